/*
 * Maps two activity classes to the interceptor names that apply to them; both use only
 * "CommonInterceptor", the key registered in AppInterceptorTable.
 */
package com.chenenyu.router;

import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.picture.SelectPictureActivity;

import java.util.Map;

public class AppTargetInterceptors implements TargetInterceptors {
  @Override
  public void handle(Map<Class<?>, String[]> interceptorMap) {
    interceptorMap.put(SelectPictureActivity.class, new String[] {"CommonInterceptor"});
    interceptorMap.put(LoginActivity.class, new String[] {"CommonInterceptor"});
  }
}
