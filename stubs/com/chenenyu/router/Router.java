// Replaces com.chenenyu.router.Router: starts Activities by route name, after running the named
// interceptors of the target (AppTargetInterceptors, @Route) and of the request, as registered
// by AppInterceptorTable and addInterceptor.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chenenyu.router.annotation.Route;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Router {
    private static final String TAG = "Router";
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static final Map<String, Class<? extends RouteInterceptor>> interceptorClasses = new HashMap<>();
    private static final Map<Class<?>, String[]> targetInterceptors = new HashMap<>();
    private static final Map<String, RouteInterceptor> interceptors = new HashMap<>();
    private static boolean tablesLoaded;

    private final RouteRequest request;

    private Router(String path) {
        request = new RouteRequest(path);
    }

    public static synchronized void addRoute(String path, Class<?> target) {
        routes.put(path, target);
    }

    public static synchronized void addRouteTable(Map<String, Class<?>> table) {
        routes.putAll(table);
    }

    public static synchronized void addInterceptor(String name, Class<? extends RouteInterceptor> interceptor) {
        interceptorClasses.put(name, interceptor);
    }

    public static Router build(String path) {
        return new Router(path);
    }

    public Router with(Bundle extras) {
        if (extras != null) {
            request.getExtras().putAll(extras);
        }
        return this;
    }

    public Router requestCode(int requestCode) {
        request.setRequestCode(requestCode);
        return this;
    }

    public Router addInterceptors(String... names) {
        Collections.addAll(request.getInterceptors(), names);
        return this;
    }

    /** Returns whether the target was started: false for an unknown name or a stopped route. */
    public boolean go(Context context) {
        Class<?> target;
        Set<String> names = new LinkedHashSet<>();
        synchronized (Router.class) {
            loadTables();
            target = routes.get(request.getPath());
            if (target == null) {
                Log.w(TAG, "no route for " + request.getPath());
                return false;
            }
            String[] fromTable = targetInterceptors.get(target);
            if (fromTable != null) {
                Collections.addAll(names, fromTable);
            }
            Route route = target.getAnnotation(Route.class);
            if (route != null) {
                Collections.addAll(names, route.interceptors());
            }
        }
        names.addAll(request.getInterceptors());
        for (String name : names) {
            RouteInterceptor interceptor = interceptor(name);
            if (interceptor != null && interceptor.intercept(context, request)) {
                return false;
            }
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(request.getExtras());
        if (context instanceof Activity) {
            if (request.getRequestCode() >= 0) {
                ((Activity) context).startActivityForResult(intent, request.getRequestCode());
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    private static synchronized RouteInterceptor interceptor(String name) {
        RouteInterceptor interceptor = interceptors.get(name);
        if (interceptor == null) {
            Class<? extends RouteInterceptor> cls = interceptorClasses.get(name);
            if (cls == null) {
                Log.w(TAG, "no interceptor " + name);
                return null;
            }
            try {
                interceptor = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create interceptor " + name, e);
            }
            interceptors.put(name, interceptor);
        }
        return interceptor;
    }

    /**
     * Reads the app's generated tables once. Each target they name that carries @Route is also
     * routed by its route name.
     */
    private static void loadTables() {
        if (tablesLoaded) {
            return;
        }
        tablesLoaded = true;
        InterceptorTable interceptorTable = (InterceptorTable) table("com.chenenyu.router.AppInterceptorTable");
        if (interceptorTable != null) {
            interceptorTable.handle(interceptorClasses);
        }
        TargetInterceptors targetTable = (TargetInterceptors) table("com.chenenyu.router.AppTargetInterceptors");
        if (targetTable != null) {
            targetTable.handle(targetInterceptors);
        }
        for (Class<?> target : targetInterceptors.keySet()) {
            Route route = target.getAnnotation(Route.class);
            if (route != null && !routes.containsKey(route.value())) {
                routes.put(route.value(), target);
            }
        }
    }

    private static Object table(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + className, e);
        }
    }
}
