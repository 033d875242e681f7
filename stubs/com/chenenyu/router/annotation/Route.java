// Replaces com.chenenyu.router.annotation.Route: the route name of an Activity and the interceptors its routes pass.
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String value();

    String[] interceptors() default {};
}
