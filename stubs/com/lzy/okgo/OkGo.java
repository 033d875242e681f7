// Replaces com.lzy.okgo.OkGo: one shared okhttp3 client (with a cookie jar) and a response cache
// keyed by cache key, in memory and, once init(context) has run, in SharedPreferences "okgo_cache".
package com.lzy.okgo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkGo {
    private static OkGo instance;

    private final CookieJarImpl cookieJar = new CookieJarImpl(new CookieStore());
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(cookieJar).build();
    private final Map<String, String> cache = new HashMap<>();
    private SharedPreferences cachePreferences;

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    /** Keeps the cache on disk from now on; may be called again with any context. */
    public synchronized OkGo init(Context context) {
        // OkGo's own init takes an Application, while this one accepts any Context and only opens
        // the disk cache, once.
        if (cachePreferences == null) {
            cachePreferences = context.getApplicationContext().getSharedPreferences("okgo_cache", Context.MODE_PRIVATE);
        }
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    /** The stored body for the key, or null. */
    public synchronized String getCache(String cacheKey) {
        String body = cache.get(cacheKey);
        if (body == null && cachePreferences != null) {
            body = cachePreferences.getString(cacheKey, null);
        }
        return body;
    }

    public synchronized void putCache(String cacheKey, String body) {
        cache.put(cacheKey, body);
        if (cachePreferences != null) {
            cachePreferences.edit().putString(cacheKey, body).apply();
        }
    }

    /**
     * Sends the request with the shared client. With a cache mode and key, a stored copy is handed
     * to callback.onResponse first (code 200, on the calling thread, before this returns), then
     * the network's response (on OkHttp's thread); a successful network body is stored under the
     * key. Without a cache mode this is a plain enqueue.
     */
    public Call enqueue(Request request, final CacheMode cacheMode, final String cacheKey, final Callback callback) {
        Call call = okHttpClient.newCall(request);
        if (cacheMode == null || cacheKey == null) {
            call.enqueue(callback);
            return call;
        }
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            String cached = getCache(cacheKey);
            if (cached != null) {
                Response cachedResponse = new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), cached))
                        .build();
                try {
                    // OkGo hands a stored copy to its callback's onCacheSuccess, but here it goes
                    // to the same okhttp3 onResponse as a network answer. It arrives as a locally
                    // built 200 with a JSON content type, so the callback is called twice when a
                    // copy exists.
                    callback.onResponse(call, cachedResponse);
                } catch (IOException e) {
                    callback.onFailure(call, e);
                }
            }
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    MediaType contentType = response.body().contentType();
                    String body = response.body().string();
                    putCache(cacheKey, body);
                    response = response.newBuilder().body(ResponseBody.create(contentType, body)).build();
                }
                callback.onResponse(call, response);
            }
        });
        return call;
    }
}
