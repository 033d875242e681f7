package com.melvoza.independence.tools.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lzy.okgo.OkGo;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * An image address that Glide loads with the session cookies of the app's HTTP client, so files
 * that need a login can be shown. When the file's MD5 is given it is the cache key, so the same
 * file asked for again hits Glide's cache.
 */
public class GlideUrlWithToken extends GlideUrl {
    private String md5;

    public GlideUrlWithToken(String url) {
        super(url, sessionHeaders(url));
    }

    public GlideUrlWithToken(String url, String md5) {
        this(url);
        this.md5 = md5;
    }

    @Override
    public String getCacheKey() {
        return md5 != null ? md5 + super.getCacheKey().replaceAll("^[^?]*", "") : super.getCacheKey();
    }

    private static Headers sessionHeaders(String url) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        HttpUrl httpUrl = url != null ? HttpUrl.parse(url) : null;
        if (httpUrl != null) {
            List<Cookie> cookies = OkGo.getInstance().getCookieJar().loadForRequest(httpUrl);
            StringBuilder cookieHeader = new StringBuilder();
            for (Cookie cookie : cookies) {
                if (cookieHeader.length() > 0) cookieHeader.append("; ");
                cookieHeader.append(cookie.name()).append('=').append(cookie.value());
            }
            if (cookieHeader.length() > 0) {
                builder.addHeader("Cookie", cookieHeader.toString());
            }
        }
        return builder.build();
    }
}
