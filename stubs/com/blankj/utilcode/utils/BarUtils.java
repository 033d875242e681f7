// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) bar helpers: reads
// the platform's status bar height.
package com.blankj.utilcode.utils;

import android.content.Context;

public class BarUtils {

    /** The status bar height in pixels, 0 when the platform gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
