package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.listener.HttpOnNextListener;

/**
 * Listener for requests whose body is a BaseResult holding T.
 */
public abstract class HttpBaseListener<T> extends HttpOnNextListener<BaseResult<T>, T> {
}
