// Replaces com.chenenyu.router.TargetInterceptors: fills Router's map of target Activity to interceptor names.
package com.chenenyu.router;

import java.util.Map;

public interface TargetInterceptors {
    void handle(Map<Class<?>, String[]> interceptorMap);
}
