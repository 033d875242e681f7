/*
 * Registers two interceptor classes in the supplied map under string keys; other tables use these
 * keys to refer to the interceptors.
 */
package com.chenenyu.router;

import com.melvoza.independence.CommonInterceptor;
import com.melvoza.independence.LoginInterceptor;

import java.util.Map;

public class AppInterceptorTable implements InterceptorTable {
  @Override
  public void handle(Map<String, Class<? extends RouteInterceptor>> interceptorMap) {
    interceptorMap.put("CommonInterceptor", CommonInterceptor.class);
    interceptorMap.put("LoginInterceptor", LoginInterceptor.class);
  }
}
