/*
 * Maps from names to class names, and DlrRouterBean objects, are turned into calls on the Router
 * library. Class names are resolved by reflection and registered with Router. A bean's path,
 * Bundle and interceptor names become a Router request that the caller then starts.
 */
package com.teldezo.dlrbase.router;

import com.chenenyu.router.RouteInterceptor;
import com.chenenyu.router.Router;

import java.util.Map;

/**
 * The app's router. Routes and interceptors registered here by class name go to Router, which
 * also knows the screens and interceptors of the app's router tables; a DlrRouterBean becomes a
 * Router request that go(context) starts.
 */
public class DlrRouter {

    /**
     * Registers routes: each key is a route name, each value the class name of its Activity.
     */
    public static void addDymicRouter(Map<String, String> routers) {
        for (Map.Entry<String, String> entry : routers.entrySet()) {
            // Each class is loaded just before it is registered. One unknown class name throws and
            // stops the loop, and the entries before it stay registered.
            Router.addRoute(entry.getKey(), load(entry.getValue()));
        }
    }

    /**
     * Registers interceptors: each key is an interceptor name, each value the class name of a
     * RouteInterceptor.
     */
    public static void addDymicIntercepter(Map<String, String> intercepters) {
        for (Map.Entry<String, String> entry : intercepters.entrySet()) {
            // asSubclass throws ClassCastException when the named class is not a RouteInterceptor,
            // so such an entry is never registered.
            Router.addInterceptor(entry.getKey(), load(entry.getValue()).asSubclass(RouteInterceptor.class));
        }
    }

    /**
     * The request for bean: its path, its extras and its interceptors.
     */
    public static Router router(DlrRouterBean bean) {
        Router router = Router.build(bean.path).with(bean.bundle);
        if (bean.intercepters != null) {
            // A null list adds no interceptors, while an empty list passes a zero-length array.
            router.addInterceptors(bean.intercepters.toArray(new String[0]));
        }
        return router;
    }

    private static Class<?> load(String className) {
        try {
            // Wrapping ClassNotFoundException in an unchecked exception lets both registration
            // loops run without a throws clause.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + className, e);
        }
    }
}
