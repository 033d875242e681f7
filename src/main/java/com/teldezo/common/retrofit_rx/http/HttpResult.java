/*
 * Carries the outcome of a request as a Status, a LiveData holding the response data, and an int
 * request type set by callers.
 */
package com.teldezo.common.retrofit_rx.http;

import android.arch.lifecycle.MutableLiveData;

public class HttpResult<T> {
    /**
     * 默认网络请求返回的数据
     */
    MutableLiveData<T> model = new MutableLiveData<>();

    public enum Status {
        SUCCESS,//网络请求成功，data属性是靠谱的，可以使用
        CACHE,//缓存
        NO_NETWORK,//网络不可用，网络请求都会失败
        CLIENT_ERROR,//客户端错误，发生4xx错误，必须检查客户端代码
        SERVER_ERROR,//后台服务器错误
        BUSSINESS_ERROR,//网络请求成功，但是业务状态码不对，请检查BaseResult以及其子类
        TIMEOUT,//网络超时
        CANCEL,//网络请求被取消
        UNKOWN_ERROR;//未知错误

        public boolean isSuccess() {
            // Cached data counts as success alongside a fresh response.
            return this == SUCCESS || this == CACHE;
        }
    }

    /**
     * 请求状态码
     */
    Status status;

    public boolean isLoading() {
        return status == Status.CACHE;
    }

    public boolean isError() {
        // A status that was never set is null and therefore counts as an error.
        return status != Status.SUCCESS && status != Status.CACHE;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public MutableLiveData<T> getModel() {
        return model;
    }

    public void setModel(MutableLiveData<T> model) {
        this.model = model;
    }


    int requestType;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
