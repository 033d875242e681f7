package com.teldezo.common.retrofit_rx.utils;

import android.content.Context;

/**
 * Holds the application context and the server address that every Retrofit call is built on.
 */
public class AppSession {
    private static AppSession instance;

    private Context appContext;
    private String baseUrl;
    private String token;

    private AppSession(Context context, String baseUrl, String token) {
        this.appContext = context.getApplicationContext();
        this.baseUrl = baseUrl;
        this.token = token;
    }

    public static void init(Context context, String baseUrl, String token) {
        instance = new AppSession(context, baseUrl, token);
    }

    /**
     * Null until init is called.
     */
    public static AppSession getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Takes effect for requests whose Retrofit is built after this call.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
