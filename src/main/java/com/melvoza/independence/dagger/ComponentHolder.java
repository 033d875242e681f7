/*
 * Keeps the application's AppComponent and SharePreferenceManager in static fields so code without
 * injection can reach them from anywhere. Each getter returns null until its matching setter has
 * run, so the setters must be called before any getter is used.
 */
package com.melvoza.independence.dagger;

import com.melvoza.independence.base.SharePreferenceManager;
import com.melvoza.independence.dagger.components.ActivityComponent;
import com.melvoza.independence.dagger.components.AppComponent;

public class ComponentHolder {
    private static SharePreferenceManager sharedManager;
    private static AppComponent sAppComponent;
    private static ActivityComponent sActivityComponent;
    //注入到Application中
    public static void setAppComponent(AppComponent appComponent) {
        sAppComponent = appComponent;
    }
    public static AppComponent getAppComponent(){
        return sAppComponent;
    }

    public static void setSharedManager(SharePreferenceManager sharedManager) {
        ComponentHolder.sharedManager = sharedManager;
    }

    public static SharePreferenceManager getSharedManager() {
        return sharedManager;
    }
}
