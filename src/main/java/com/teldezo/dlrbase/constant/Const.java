package com.teldezo.dlrbase.constant;

/**
 * Values shared by the app's requests.
 */
public class Const {

    /**
     * The server address that every request path is joined to. It starts at the production host;
     * ApplicationI and TestActivity.initBaseUrl replace it with the saved test address, if any.
     */
    public static String BASE_URL = "https://api.jobs.example";
}
