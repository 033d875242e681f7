/*
 * Shows a short toast by handing it to GrowingIO's VdsAgent.showToast instead of calling show()
 * directly.
 */
package com.melvoza.independence.tools;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class ToastShow {
    public static void Show(Context context, String str) {
        VdsAgent.showToast(Toast.makeText(context, str, Toast.LENGTH_SHORT));
    }
}
