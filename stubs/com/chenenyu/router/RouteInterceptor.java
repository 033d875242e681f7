// Replaces com.chenenyu.router.RouteInterceptor: a step of Router's chain; returning true stops the route.
package com.chenenyu.router;

import android.content.Context;

public interface RouteInterceptor {
    boolean intercept(Context context, RouteRequest request);
}
