package com.teldezo.dlrbase;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * The application base: keeps the running instance and the list of open activities.
 */
public class ApplicationBase extends Application {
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
