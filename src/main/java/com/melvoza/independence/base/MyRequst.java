/*
 * Builds a request from the stored method, url and optional body, adds the identity headers, and
 * queues it through OkGo. Each outcome is posted to the main thread and handed to a MyCallback. To
 * send a body, call writeForm or writeJson before fire; whichever is called last wins. Each fire
 * builds a new Request from the current fields, so one object can be fired again.
 */
package com.melvoza.independence.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP request (GET, form POST or JSON POST) sent through OkGo's shared client, so it carries
 * the session cookies. Every request gets the app's identity headers. With a cache mode and key,
 * OkGo may answer from its cache first and then from the network.
 */
public class MyRequst {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every callback, including early errors, is posted through this handler, so MyCallback
     * methods always run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both stay null with the two-argument constructor and are passed to OkGo unchanged.
     */
    private CacheMode cacheMode;
    private String cacheKey;
    private String method;
    private String url;
    private RequestBody body;

    public MyRequst(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public MyRequst(CacheMode cacheMode, String cacheKey, String method, String url) {
        this(method, url);
        this.cacheMode = cacheMode;
        this.cacheKey = cacheKey;
    }

    public MyRequst writeForm(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives an empty form, and pairs with a null key or value are skipped: {a=1,
        // b=null} sends only "a=1".
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        body = builder.build();
        return this;
    }

    public MyRequst writeJson(Object object) {
        body = RequestBody.create(JSON_TYPE, JSON.toJSONString(object));
        return this;
    }

    public void fire(Context context, final MyCallback callback) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .header("Teldezo-Agent", "2")
                    .header("Teldezo-Agent-Version", AppUtils.getAppVersionCode(context) + "")
                    .header("Teldezo-Device-Code", DeviceUtils.getModel())
                    .header("Teldezo-OS-Version", DeviceUtils.getSDKVersion() + "");
            // The Device-Id header is sent only when an Android ID is available.
            String deviceId = DeviceUtils.getAndroidID(context);
            if (deviceId != null) {
                builder.header("Teldezo-Device-Id", deviceId);
            }
            // The comparison is exact, so only "GET" drops the body; every other method is sent
            // with one.
            if ("GET".equals(method)) {
                builder.get();
            } else {
                // OkHttp rejects POST and similar methods without a body, so an empty one is used
                // when none was written.
                builder.method(method, body != null ? body : RequestBody.create(null, new byte[0]));
            }
            request = builder.build();
        } catch (final Exception e) {
            // A malformed url is reported like any other error, on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
            return;
        }
        // Initialised with this context on every fire, just before the request is queued.
        OkGo.getInstance().init(context);
        OkGo.getInstance().enqueue(request, cacheMode, cacheKey, new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read before close, so the posted task never touches the closed response. Any 2xx
                // counts as successful: 204 goes to onSuccess and 404 to onFail.
                final boolean successful = response.isSuccessful();
                final MyResponse myResponse;
                try {
                    // The whole body is read into memory here, on the network thread. The headers
                    // become one string of "Name: value" lines.
                    myResponse = new MyResponse(response.code(),
                            response.headers().toString(),
                            response.body() != null ? response.body().bytes() : new byte[0]);
                } catch (IOException e) {
                    response.close();
                    // A body that fails to read is treated like a failed connection, so the caller
                    // sees onFailure and, by default, onError.
                    onFailure(call, e);
                    return;
                }
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (successful) {
                                callback.onSuccess(myResponse);
                            } else {
                                callback.onFail(myResponse);
                            }
                        } catch (Exception e) {
                            // An exception from either handler ends here instead of escaping the
                            // main-thread task.
                            callback.onError(e);
                        }
                    }
                });
            }
        });
    }
}
