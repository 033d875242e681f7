package com.teldezo.common.retrofit_rx.Api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * One request: builds its Retrofit from the settings below, runs the observable on an io thread,
 * checks each answer with apply, and hands the result or the error to the listener on the main
 * thread.
 */
public abstract class BaseApi implements Function<BaseResultEntity, BaseResultEntity> {
    private static final String TAG = "BaseApi";

    protected Retrofit retrofit;
    private HttpOnNextListener listener;
    private BaseActivity activity;
    private Map<String, String> params;
    /*是否显示进度框*/
    private boolean showProgress = true;
    /*是否使用缓存*/
    private boolean cache = false;
    /*请求的方法名，用作缓存的键*/
    private String path = "";
    /*连接超时，秒*/
    private int connectionTime = 6;
    /*有网时缓存的有效时间，秒*/
    private int cookieNetWorkTime = 60;
    private ProgressDialog progressDialog;
    private Disposable disposable;

    public BaseApi(HttpOnNextListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
        setParams();
        setRetrofit();
    }

    protected abstract void setParams();

    public abstract Interceptor headerInterceptor();

    public abstract Interceptor bodyInterceptor();

    /**
     * Builds the retrofit field.
     */
    public abstract void setRetrofit();

    public abstract void restartLogin(Context content, int isState, String msg);

    public abstract void openGuidePage(int systemAuth);

    public abstract Object getAdapter();

    public abstract Observable getObservable();

    /**
     * Runs getObservable and delivers the checked result, or the error, to the listener.
     */
    @SuppressWarnings("unchecked")
    public void execute() {
        Observable observable = getObservable();
        if (observable == null) {
            return;
        }
        showProgressDialog();
        disposable = observable
                .subscribeOn(Schedulers.io())
                .map(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissProgressDialog();
                    if (listener != null) {
                        listener.onNext((BaseResultEntity) result);
                    }
                }, error -> {
                    dismissProgressDialog();
                    Log.e(TAG, "request failed", (Throwable) error);
                    if (listener != null) {
                        listener.onError((Throwable) error);
                    }
                });
    }

    private void showProgressDialog() {
        if (!showProgress || activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            });
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs each request line and the answer's code.
     */
    public Interceptor getHttpLoggingInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                Log.d(TAG, "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                Log.d(TAG, "<-- " + response.code() + " " + request.url());
                return response;
            }
        };
    }

    /**
     * The cache key of this request: the server address followed by the path.
     */
    public String getUrl() {
        return AppSession.getInstance().getBaseUrl() + path;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpOnNextListener listener) {
        this.listener = listener;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }


    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getConnectionTime() {
        return connectionTime;
    }


    public void setCookieNetWorkTime(int cookieNetWorkTime) {
        this.cookieNetWorkTime = cookieNetWorkTime;
    }
}
