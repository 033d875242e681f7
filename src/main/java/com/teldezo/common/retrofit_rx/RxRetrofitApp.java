package com.teldezo.common.retrofit_rx;

import android.app.Application;

/**
 * Global settings of the request layer: the application and whether requests are logged.
 */
public class RxRetrofitApp {
    private static Application application;
    private static boolean debug = true;

    public static void init(Application app, boolean debug) {
        application = app;
        RxRetrofitApp.debug = debug;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }
}
