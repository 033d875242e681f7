/*
 * Base for API requests that builds a Retrofit client over OkHttp and checks each response entity.
 * setRetrofit first runs configParams, then adds the cookie, debug-only logging, header and body
 * interceptors in that order, and sets up a Gson that reads and writes Date as epoch milliseconds.
 * apply passes entities whose error code is null or non-negative and turns every other case into
 * an HttpTimeException. Subclasses supply getObservable(Retrofit). getObservable() and getService
 * both read the retrofit field that setRetrofit assigns, so they need it to have run first.
 */
package com.melvoza.independence.http.base;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.DeviceUtils;
import com.lzy.okgo.OkGo;
import com.teldezo.common.http.BaseEntityAdapter;
import com.teldezo.common.http.BaseResult;
import com.teldezo.common.retrofit_rx.Api.BaseApi;
import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;
import com.teldezo.common.retrofit_rx.RxRetrofitApp;
import com.teldezo.common.retrofit_rx.http.cookie.CookieInterceptor;
import com.teldezo.common.retrofit_rx.http.exception.HttpTimeException;
import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.common.tools.StringUtils;
import com.teldezo.dlrbase.base.BaseActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.http.RxRetrofitService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装Api
 */

public abstract class ReqBaseApi extends BaseApi {
    /**
     * Created from retrofit on the first getService call and reused after that, unless setService
     * replaces it.
     */
    protected RxRetrofitService service;
    protected Observable targetObervable;

    /**
     * The activity is cast to BaseActivity, so passing any other Activity subclass fails here with
     * ClassCastException.
     */
    public ReqBaseApi(Activity activity) {
        super(null, (BaseActivity) activity);
    }

    @Override
    protected void setParams() {

    }

    @Override
    public Interceptor headerInterceptor() {
        // header() replaces any value of the same name already on the request. The version code
        // and SDK number become strings by concatenation with an empty string. The activity is
        // read each time a request runs.
        Interceptor headerInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request requestBuilder = originalRequest.newBuilder()
                    .header("Teldezo-Agent", "2")
                    .header("Teldezo-Agent-Version", AppUtils.getAppVersionCode(getActivity()) + "")
                    .header("Teldezo-Device-Code", DeviceUtils.getModel())
                    .header("Teldezo-OS-Version", DeviceUtils.getSDKVersion() + "")
                    .header("Teldezo-Device-Id", DeviceUtils.getAndroidID(getActivity()))
                    .build();
            return chain.proceed(requestBuilder);
        };
        return headerInterceptor;
    }

    @Override
    public Interceptor bodyInterceptor() {
        Interceptor bodyInterceptor = chain -> {
            Request request = chain.request();
            return chain.proceed(request);
        };
        return bodyInterceptor;
    }

    @Override
    public void setRetrofit() {
        // Runs first so that a subclass override of configParams takes effect before the client is
        // built; the default override turns the progress display off.
        configParams();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(getConnectionTime(), TimeUnit.SECONDS);
        // Shares OkGo's cookie jar, so cookies saved by OkGo requests are also sent with calls
        // made through this client, and the other way round.
        builder.cookieJar(OkGo.getInstance().getCookieJar());
        // Application interceptors run in the order they are added. Interceptors placed before the
        // header interceptor see the request without the Teldezo headers.
        builder.addInterceptor(new CookieInterceptor(isCache(), getUrl()));
        if (RxRetrofitApp.isDebug()) {
            builder.addInterceptor(getHttpLoggingInterceptor());
        }
        builder.addInterceptor(headerInterceptor());
        builder.addInterceptor(bodyInterceptor());

        // Dates travel as epoch milliseconds: new Date(1500) is written as the number 1500, and
        // the deserializer below turns 1500 back into the same instant.
        JsonSerializer<Date> ser = (Date src, Type typeOfSrc, JsonSerializationContext context) -> src == null ? null : new JsonPrimitive(src.getTime());

        JsonDeserializer<Date> deser = (JsonElement json, Type typeOfT, JsonDeserializationContext context) -> json == null ? null : new Date(json.getAsLong());

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BaseResult.class, new BaseEntityAdapter())
                .registerTypeAdapter(Date.class, ser)
                .registerTypeAdapter(Date.class, deser)
                .create();

        // The base URL is read from AppSession only here, so a later change there applies only
        // after setRetrofit runs again.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppSession.getInstance().getBaseUrl())
                .client(builder.build())
                .build();
    }

    protected void configParams() {
        setShowProgress(false);
    }

    /**
     * An error code of 0 returns the entity unchanged. Code -3 with message "x" throws
     * HttpTimeException("x"). A null entity throws the common server error string when both a
     * listener and an activity exist; otherwise it reaches the final throw with an empty message.
     */
    @Override
    public BaseResultEntity apply(BaseResultEntity httpResult) {
        if (httpResult == null) {
            if (getListener() != null && getActivity() != null) {
                throw new HttpTimeException(getActivity().getString(R.string.common_server_error));
            }
        } else {
            if (httpResult.getErrorCode() == null || httpResult.getErrorCode() >= 0) {
                return httpResult;
            }
            // With only a default branch, every negative code goes on to the message-based throws
            // below.
            switch (httpResult.getErrorCode()) {
                default:
                    break;
            }
        }
        if (httpResult != null && httpResult.getErrorMsg() != null) {
            throw new HttpTimeException(StringUtils.getStringWithEmpty(httpResult.getErrorMsg()));
        }
        throw new HttpTimeException("");
    }

    @Override
    public void restartLogin(Context content, int isState, String msg) {

    }

    @Override
    public void openGuidePage(int systemAuth) {

    }

    @Override
    public Object getAdapter() {
        return new BaseEntityAdapter();
    }

    /**
     * The listener is set before the inherited execute() starts the request, so the callback is
     * already in place.
     */
    public void execute(HttpOnNextListener baseListener) {
        setListener(baseListener);
        execute();
    }

    public abstract Observable getObservable(Retrofit retrofit);

    @Override
    public Observable getObservable() {
        return getObservable(retrofit);
    }

    /**
     * Copies the body into an Okio buffer and reads it back as UTF-8. A null body gives an empty
     * string, and an IOException while writing gives the fixed text "did not work".
     */
    protected static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Calling this while retrofit is still null throws NullPointerException.
     */
    public RxRetrofitService getService() {
        if (service == null) {
            service = retrofit.create(RxRetrofitService.class);
        }
        return service;
    }

    public void setService(RxRetrofitService service) {
        this.service = service;
    }

    /**
     * Replaces rather than merges: existing entries are cleared before the new map is copied in,
     * so adding {a} and then {b} leaves only b. Returns this for chaining.
     */
    public ReqBaseApi addParams(Map objects) {
        if (getParams() == null) {
            setParams(new HashMap<String, String>());
        }
        getParams().clear();
        getParams().putAll(objects);
        return this;
    }
}
