package com.teldezo.dlrbase;

import android.app.Activity;

import com.orm.SugarApp;

import java.util.LinkedList;
import java.util.List;

/**
 * The application base: keeps the running instance and the list of open activities. It is a
 * SugarApp, which opens the Sugar ORM database that the app keeps its records in.
 */
public class ApplicationBase extends SugarApp {
    protected static ApplicationBase baseApplication;

    private final List<Activity> activities = new LinkedList<>();

    public static ApplicationBase getBaseApplication() {
        return baseApplication;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
