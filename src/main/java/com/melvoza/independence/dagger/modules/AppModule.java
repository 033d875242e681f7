/*
 * Holds the context passed in and returns that same object from provideContext; null is not
 * rejected here.
 */
package com.melvoza.independence.dagger.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application context to the app component.
 */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }
}
