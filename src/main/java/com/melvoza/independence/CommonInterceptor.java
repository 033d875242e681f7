/*
 * Registers a router interceptor named CommonInterceptor that inspects nothing and returns false
 * for every route request.
 */
package com.melvoza.independence;

import android.content.Context;

import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.RouteRequest;
import com.chenenyu.router.annotation.Interceptor;

/**
 * 通用全局拦截器.
 *
 */
@Interceptor("CommonInterceptor")
public class CommonInterceptor implements RouteInterceptor {
    @Override
    public boolean intercept(Context context, RouteRequest routeRequest) {
        return false;
    }
}
