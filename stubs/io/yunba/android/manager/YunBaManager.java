// Stand-in for the YunBa push SDK: the push service is not rebuilt. Subscribing and setting an
// alias succeed at once, with a token that gives the topics or alias asked for. Messages reach the
// app as the SDK's broadcast: action "io.yunba.android.MESSAGE_RECEIVED_ACTION", category the app's
// package, extras "topic" and "message".
package io.yunba.android.manager;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttToken;

public class YunBaManager {

    public static void start(Context context) {
    }

    public static void subscribe(Context context, String[] topics, IMqttActionListener listener) {
        listener.onSuccess(token(topics));
    }

    public static void setAlias(Context context, String alias, IMqttActionListener listener) {
        listener.onSuccess(token(new String[]{alias}));
    }

    /** Reports a state to the service, which is not rebuilt. */
    public static void report(Context context, String state, String topic) {
    }

    private static IMqttToken token(final String[] topics) {
        return new MqttToken("YunBaManager") {
            @Override
            public String[] getTopics() {
                return topics;
            }
        };
    }
}
