/*
 * Mutable holder of one route request, which DlrRouter.router reads field by field. The fields are
 * package-private, so only the router package sees them directly.
 */
package com.teldezo.dlrbase.router;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

/**
 * One route for DlrRouter: the route name of the target screen, the extras it gets and the
 * names of the interceptors the route passes first.
 */
public class DlrRouterBean {

    /**
     * The route name of the login screen.
     */
    private static final String LOGIN = "LoginActivity";

    String path;
    /**
     * Created eagerly, so neither addBundleValue nor DlrRouter.router ever sees a null Bundle.
     */
    Bundle bundle = new Bundle();
    /**
     * Stays null until setIntercepters is called, and DlrRouter.router adds no interceptors while
     * it is null.
     */
    List<String> intercepters;

    /**
     * A route to the login screen.
     */
    public static DlrRouterBean login(Context context) {
        // No extras or interceptors are set here; callers may add them before routing.
        DlrRouterBean bean = new DlrRouterBean();
        bean.setPath(LOGIN);
        return bean;
    }

    /**
     * Adds a String extra for the target screen.
     */
    public void addBundleValue(String key, String value) {
        bundle.putString(key, value);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIntercepters(List<String> intercepters) {
        this.intercepters = intercepters;
    }
}
