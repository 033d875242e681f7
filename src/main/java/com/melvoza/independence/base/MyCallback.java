/*
 * Base for MyRequst callbacks. Only onSuccess must be written; the other defaults just log.
 */
package com.melvoza.independence.base;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;

/**
 * Callbacks of a MyRequst, all on the main thread. A 2xx answer goes to onSuccess, any other
 * status to onFail; an exception thrown by either goes to onError. A failed connection goes to
 * onFailure, which by default hands it on to onError.
 */
public abstract class MyCallback {
    private static final String TAG = "MyCallback";

    public abstract void onSuccess(MyResponse response) throws Exception;

    public void onFail(MyResponse response) throws Exception {
        // Logs -1 as the status when the response is null.
        Log.e(TAG, "onFail: " + (response != null ? response.getStatusCode() : -1));
    }

    public void onFailure(Call call, IOException e) {
        // Overriding onError alone handles both failed connections and thrown exceptions in one
        // place.
        onError(e);
    }

    public void onError(Exception e) {
        Log.e(TAG, "onError: " + e);
    }
}
