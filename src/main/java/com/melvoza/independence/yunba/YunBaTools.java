/*
 * Binds this device's YunBa push connection to a resume by setting its alias to C_BM followed by
 * the resume id.
 */
package com.melvoza.independence.yunba;

import android.content.Context;
import android.util.Log;

import io.yunba.android.manager.YunBaManager;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class YunBaTools {

    public final static String C_BM = "end_c_id_";
    public final static String C_PD = "end_c";

    public final static String B_PD = "end_b";

    /**
     * For example, resume 57 gives the alias "end_c_id_57". The outcome is only logged; a failure
     * is not retried or reported to the caller.
     */
    public static void setAlias(Context context, int resume_id) {
        YunBaManager.setAlias(context, C_BM + resume_id, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                Log.d("YunBaManager", "Subscribe topic succeed");
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                Log.d("YunBaManager", "Subscribe topic failed");

            }
        });
    }
}
