// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) screen helpers: the
// display size in pixels from the platform's DisplayMetrics.
package com.blankj.utilcode.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
