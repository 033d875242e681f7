/*
 * Turns raw request callbacks into HttpResult objects and hands each one to the abstract
 * onNext(HttpResult). Fresh and cached responses unwrap getData into a new MutableLiveData tagged
 * SUCCESS or CACHE. Errors are mapped to a Status from their type and HTTP code.
 */
package com.teldezo.common.retrofit_rx.listener;

import android.arch.lifecycle.MutableLiveData;

import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.common.tools.NetWorkUtils;

import io.reactivex.Observable;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class HttpOnNextListener<T extends BaseResultEntity<R>, R> {
    public void onNext(T t) {
        HttpResult<R> result = new HttpResult<R>();
        result.setStatus(HttpResult.Status.SUCCESS);
        MutableLiveData<R> model = new MutableLiveData<R>();
        // MutableLiveData.setValue must run on the main thread, so this and onCacheNext are
        // expected to be called there; a null t throws here.
        model.setValue(t.getData());
        result.setModel(model);
        onNext(result);

    }

    public void onCacheNext(T t) {
        HttpResult<R> result = new HttpResult<R>();
        result.setStatus(HttpResult.Status.CACHE);
        MutableLiveData<R> model = new MutableLiveData<R>();
        model.setValue(t.getData());
        result.setModel(model);
        onNext(result);
    }

    public void onNext(Observable observable) {

    }

    /**
     * 请求结果回调
     */
    public abstract void onNext(HttpResult<R> result);

    public void onError(Throwable e) {

        HttpResult<R> result = new HttpResult<R>();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // Codes of 500 and up are server errors, 400 to 499 are client errors, and anything
            // else, such as 304, is UNKOWN_ERROR.
            if (code >= 500) {
                result.setStatus(HttpResult.Status.SERVER_ERROR);
            } else if (code <= 499 && code >= 400) {
                result.setStatus(HttpResult.Status.CLIENT_ERROR);
            } else {
                result.setStatus(HttpResult.Status.UNKOWN_ERROR);
            }
            MutableLiveData<R> model = new MutableLiveData<R>();
            model.setValue(null);
            result.setModel(model);
            onNext(result);
        } else if (!(e instanceof IOException) && NetWorkUtils.isNetworkEnable(AppSession.getInstance().getAppContext())) {
            result.setStatus(HttpResult.Status.NO_NETWORK);
            onNext(result);
        } else {
            result.setStatus(HttpResult.Status.NO_NETWORK);
            onNext(result);
        }

    }

    /**
     * 取消回调
     */
    public void onCancel() {
    }
}
