// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) size helpers: dp and
// px conversion by the display's density, rounded.
package com.blankj.utilcode.utils;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
