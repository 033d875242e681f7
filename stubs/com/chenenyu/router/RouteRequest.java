// Replaces com.chenenyu.router.RouteRequest: one route as Router builds it (name, extras, request code, interceptors).
package com.chenenyu.router;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RouteRequest {
    private final String path;
    private final Bundle extras = new Bundle();
    private int requestCode = -1;
    private final List<String> interceptors = new ArrayList<>();

    public RouteRequest(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** -1 when the target is started without a result. */
    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /** Interceptor names added to this request, on top of those of its target. */
    public List<String> getInterceptors() {
        return interceptors;
    }
}
