// Stand-in for the GrowingIO analytics SDK's entry point: the analytics service is not rebuilt,
// so user variables and page names are accepted and recorded nowhere.
package com.growingio.android.sdk.collection;

import android.app.Activity;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setCS1(String key, String value) {
    }

    public void setCS3(String key, String value) {
    }

    public void setCS4(String key, String value) {
    }

    public void setCS6(String key, String value) {
    }

    public void setPageName(Activity activity, String pageName) {
    }
}
