/*
 * Receives push broadcasts and fans each valid message out to registered handlers. Every incoming
 * message is first persisted and parsed by the storage helper. It is then delivered to each
 * handler whose type list contains the message's type. Each handler listening to more than five
 * types is also refreshed with the unread count on registration and the main-page summary after
 * each message. Finally a status-bar notification is posted unless a handler listens to type 8
 * alone.
 */
package com.melvoza.independence.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.msg.MainNewBean;
import com.melvoza.independence.R;
import com.melvoza.independence.yunba.YuBaBean;
import com.melvoza.independence.yunba.YuBaTitle;
import com.melvoza.independence.yunba.YunBaSugarTool;

import io.reactivex.functions.Consumer;
import io.yunba.android.manager.YunBaManager;

import java.util.ArrayList;
import java.util.List;

/**
 * im消息接受类
 */

public class ImReceiver extends BroadcastReceiver {
    public static final String TAG = "ImReceiver";
    //存放消息的处理类
    private List<Messager> messagers = new ArrayList<>();

    /**
     * 新增一个处理消息的方法
     *
     * @param messager
     */
    public void setMessager(Context context, Messager messager) {
        // Duplicates are not checked: a handler added twice is called twice per message and
        // removed one entry at a time.
        messagers.add(messager);

        // Pushes the current state to a new handler immediately instead of waiting for the next
        // broadcast.
        initMsg(context, messager);
    }

    private void initMsg(Context context, final Messager messager) {

        // Only handlers declaring more than five types receive unread counts; errors from the
        // query are swallowed.
        if (messager.messageType().length > 5) {
            YunBaSugarTool.getUnreadMsg().subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    messager.onUnRead(integer);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }

        setMainView(context, messager);

    }

    /**
     * Uses the same more-than-five-types rule and runs both at registration and after every
     * successfully parsed message.
     */
    private void setMainView(Context context, final Messager messager) {

        if (messager.messageType().length > 5) {

            YunBaSugarTool.getCMainMsg(context).subscribe(new Consumer<MainNewBean>() {
                @Override
                public void accept(MainNewBean mainNewBean) throws Exception {
                    messager.findMainNewBean(mainNewBean);

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    /**
     * 移除一个处理消息的类
     *
     * @param msg
     */
    public void clearMessager(Messager msg) {
        messagers.remove(msg);
    }

    public ImReceiver() {
    }

    @Override
    public void onReceive(final Context context, Intent intent) {


        String action = intent.getAction();
        if ("io.yunba.android.MESSAGE_RECEIVED_ACTION".equals(action)) {
            final String topic = intent.getStringExtra("topic");
            final String msg = intent.getStringExtra("message");

            Log.e(TAG, "save:" + msg);
            /**
             * 存入数据
             */
            YuBaBean userBean = YunBaSugarTool.saveCMsg(msg, context);

            if (userBean == null) {
                Log.e(TAG, "消息解析错误");
            } else {

                /**
                 * 监听对应的消息类型
                 */
                YuBaBean finalUserBean = userBean;
                for (Messager m : messagers) {

                    // The break stops after the first match, so a handler whose type list repeats
                    // a type still gets the message once.
                    for (int mType : m.messageType()) {

                        if (mType == finalUserBean.getType().intValue()) {
                            m.onMessage(finalUserBean);
                            break;
                        }
                    }
                }

                // Runs after all onMessage calls, so summary views see data that includes this
                // message.
                for (Messager m : messagers) {

                    setMainView(context, m);

                }

                // Notification comes last and only for messages that parsed.
                setNotifation(context, topic, msg);
            }


        } else if ("io.yunba.android.PRESENCE_RECEIVED_ACTION".equals(action)) {
            final String presenceTopic = intent.getStringExtra("topic");
            final String presenceMsg = intent.getStringExtra("message");
            StringBuilder showMsg = new StringBuilder();
            showMsg.append("Received message presence: ").append("topic").append(" = ").append(presenceTopic)
                    .append(" ").append("message").append(" = ").append(presenceMsg);
            Log.d("DemoReceiver", showMsg.toString());

        }
    }

    /**
     * 设置消息栏消息
     */
    private void setNotifation(Context context, String topic, String msg) {

        boolean setted = false;
        for (Messager m : messagers) {
            int[] type = m.messageType();
            // Only a handler whose list is exactly {8} suppresses the notification; for example
            // {8, 3} does not.
            if (m.messageType().length == 1) {
                if (type[0] == 8) {
                    setted = true;
                    break;
                }
            }
        }

        /**
         * 如果没有只监听类型8的处理类 , 调用showNotifation 发消息到通知栏 ;
         */
        if (!setted) {
            // A missing bean, content or alert throws NullPointerException, which is caught and
            // logged, so no notification is shown.
            try {
                HttpJsonBean<YuBaTitle> yuBaBean = new HttpJsonBean<>(msg, YuBaTitle.class);
                showNotifation(context, topic, yuBaBean.getBean().getContent().getAlert());
                Log.e(TAG, "消息发送到通知栏");
            } catch (NullPointerException e) {
                Log.e(TAG, "数据错误");
            }
        }
    }


    public interface Messager {
        //监听的消息类型
        int[] messageType();

        //接受消息
        void onMessage(YuBaBean userBean);

        //监听未读消息
        void onUnRead(int unRead);

        //主页面消息
        void findMainNewBean(MainNewBean mainNewBean);

    }

    /***
     * 向云巴上报开关状态
     *
     * @param pushConnEnable
     */
    public void up(String topic, Context context, boolean pushConnEnable) {
        // Reports the switch state as "1000" for enabled and "1001" for disabled on the given
        // topic.
        if (pushConnEnable) {
            YunBaManager.report(context, "1000", topic);

        } else {
            YunBaManager.report(context, "1001", topic);
        }
    }

    // 仅支持API 11或更高
    public static boolean showNotifation(Context context, String type, String msg) {

        boolean isShowNotfation = false;
        try {
            System.out
                    .println("showNotifation:" + type + msg + "-------");

            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // 点击后跳转
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // Tapping the notification fires a VIEW intent for this custom-scheme URI, so an
            // activity with a matching intent filter opens.
            Uri data = Uri.parse("parttime".concat("://").concat("c.jobs.example/"));

            notificationIntent.setData(data);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, 0);

            // 通知主体内容

            String title = "零工助手";
            String toCotent = msg;

            Notification notify1 = new Notification.Builder(context)

                    .setSmallIcon(R.drawable.circle_default).setTicker("您有新短消息，请注意查收！")
                    .setContentTitle(title).setContentText(toCotent).setContentIntent(pendingIntent)
                    .getNotification(); // build()是在API level 16及之后增加的，在API level 11中可以使用getNotification()来代替
            notify1.flags |= Notification.FLAG_AUTO_CANCEL;
            // The millisecond clock truncated to int is the notification id, so each call normally
            // adds a new entry instead of replacing the previous one.
            nm.notify((int) System.currentTimeMillis(), notify1);
            isShowNotfation = true;
        } catch (Exception e) {
            System.out.println("notifycation------error");
        }

        // Returns true only when the notification was posted without any exception.
        return isShowNotfation;
    }

    /**
     * 按分隔符把字符串数据连接起来
     *
     * @param array
     * @param separator
     * @return
     */
    public static <T> String join(T[] array, String separator) {
        // Returns null for a null or empty array. Otherwise each element is appended with a
        // trailing separator, and the last one is then removed. For example, ["a","b"] with ","
        // builds "a,b," and returns "a,b". Null elements appear as "null".
        String result = null;
        if (array != null && array.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (T s : array) {
                builder.append(s).append(separator);
            }
            builder.delete(builder.length() - separator.length(), builder.length());
            result = builder.toString();
        }
        return result;
    }

}
