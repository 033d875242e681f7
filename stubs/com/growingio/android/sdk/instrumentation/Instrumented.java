// Stand-in for the GrowingIO analytics SDK's marker annotation that its build plugin put on
// instrumented callbacks. It marks nothing here.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
