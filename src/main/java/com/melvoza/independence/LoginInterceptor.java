/*
 * When LoginUtil reports that login is not shown, starts the login route; it returns false in
 * every case.
 */
package com.melvoza.independence;

import android.content.Context;

import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.RouteRequest;
import com.chenenyu.router.annotation.Interceptor;
import com.teldezo.dlrbase.router.DlrRouter;
import com.teldezo.dlrbase.router.DlrRouterBean;
import com.melvoza.independence.tools.LoginUtil;

/**
 * 登录拦截器.
 *
 */
@Interceptor("LoginInterceptor")
public class LoginInterceptor implements RouteInterceptor {
    @Override
    public boolean intercept(Context context, RouteRequest request) {
        if (!LoginUtil.isShowLogin(context)) {
            // Builds the login route bean from the same context and navigates to it straight away.
            DlrRouterBean bean = DlrRouterBean.login(context);
            DlrRouter.router(bean).go(context);
        }
        return false;
    }
}
