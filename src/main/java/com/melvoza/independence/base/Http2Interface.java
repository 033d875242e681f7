/*
 * Request callback base: subclasses handle the body in ok, while error by default toasts any
 * non-null message through VdsAgent.
 */
package com.melvoza.independence.base;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

/**
 * 通知接口
 */

public abstract class Http2Interface {
    public abstract void ok(String content);
    public  void error(Context context, int status, String str){
        if(str!=null)
            VdsAgent.showToast(Toast.makeText(context, str, Toast.LENGTH_SHORT));
    }
}
