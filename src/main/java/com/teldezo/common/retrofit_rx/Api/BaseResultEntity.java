package com.teldezo.common.retrofit_rx.Api;

/**
 * A server answer: the data, with the error code and message that subclasses read from the body.
 */
public class BaseResultEntity<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A null or non-negative code means success.
     */
    public Integer getErrorCode() {
        return null;
    }

    public String getErrorMsg() {
        return null;
    }
}
