// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) toast helpers, on
// the platform's Toast.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
