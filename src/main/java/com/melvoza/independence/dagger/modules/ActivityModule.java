/*
 * Keeps the activity given at construction and returns that same object from provideActivity each
 * time it is asked.
 */
package com.melvoza.independence.dagger.modules;

import android.app.Activity;

import com.melvoza.independence.base.SharePreferenceManager;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that the injected presenters, APIs and view models are built with.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Builds a new SharePreferenceManager on every call, each one wrapping the same stored
     * activity.
     */
    @Provides
    SharePreferenceManager provideSharedManager() {
        return new SharePreferenceManager(activity);
    }
}
