package com.teldezo.common.retrofit_rx.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldezo.common.retrofit_rx.utils.AppSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * When cache is on, keeps the last successful body under url and answers with it when the network
 * fails.
 */
public class CookieInterceptor implements Interceptor {
    private static final String CACHE_FILE = "rx_retrofit_cache";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private boolean cache;
    private String url;

    public CookieInterceptor(boolean cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            String cached = cache ? getCache().getString(url, null) : null;
            if (cached == null) {
                throw e;
            }
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("cache")
                    .body(ResponseBody.create(JSON, cached))
                    .build();
        }
        if (cache && response.isSuccessful() && response.body() != null) {
            ResponseBody body = response.body();
            MediaType type = body.contentType();
            String text = body.string();
            getCache().edit().putString(url, text).apply();
            return response.newBuilder().body(ResponseBody.create(type, text)).build();
        }
        return response;
    }

    private SharedPreferences getCache() {
        return AppSession.getInstance().getAppContext().getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }
}
