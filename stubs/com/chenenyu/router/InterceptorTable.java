// Replaces com.chenenyu.router.InterceptorTable: fills Router's map of interceptor name to class.
package com.chenenyu.router;

import java.util.Map;

public interface InterceptorTable {
    void handle(Map<String, Class<? extends RouteInterceptor>> interceptorMap);
}
