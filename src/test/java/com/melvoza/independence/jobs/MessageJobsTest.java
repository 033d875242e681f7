/*
 * Drives the app's message screens under Robolectric against the per-class test server: each test
 * starts MainActivity, usually logged in and on the message tab, then seeds server rows or
 * broadcasts push messages, and checks shown texts, stored YuBaBean rows, posted notifications and
 * server records. Robolectric only records an activity start, so a test takes the Intent that
 * MainActivity or a list tried to start and builds that child screen itself. Before a child is
 * built, the main controller is paused and stopped, and it is restarted afterwards to replay the
 * return path. AppHost.idle and AppHost.waitFor let queued work finish between steps.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.ui.activity.chat.ConsultationActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.news2_0.JobMsgActivity;
import com.melvoza.independence.ui.activity.news2_0.KeFuActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.activity.news2_0.SystemMsgActivity;
import com.melvoza.independence.ui.activity.news2_0.business.BusinessActivity;
import com.melvoza.independence.ui.activity.news2_0.business.BusinessNoticeActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.yunba.YuBaBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The message jobs (J28-J32, J60) from the app's start: a pushed message kept, counted on the
 * badge and the message menu, handed on and notified; the system notices, the chat with customer
 * service, the businesses' notices and their receipts, the sign-up tracking messages and the jobs
 * the user asked about, each opened from tab 3's menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobsTest extends ServerPerClass {

    // ---- J60 and J28 ----

    @Test
    public void aPushedNoticeIsKeptCountedNotifiedAndReadInTheSystemNotices() throws Exception {
        final MainActivity main = loggedInOnTheMessageTab();
        final View badge = main.findViewById(R.id.unread_customer);
        // No push has arrived yet, so the unread badge must settle hidden before the test counts
        // anything.
        AppHost.waitFor(() -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, badge.getVisibility());

        // Type 1 with view 0 and no parameters; push() wraps it and broadcasts it. The checks
        // below need one stored YuBaBean row, a visible badge, the text on the tab, the
        // system-notices row marked unread, and one notification.
        push(1, "{\"alert\":\"系统将于今晚维护\"}", 0, null);

        assertEquals(1, YuBaBean.count(YuBaBean.class));
        assertEquals(View.VISIBLE, badge.getVisibility());
        AppHost.waitFor(() -> AppHost.texts(main).contains("系统将于今晚维护"));
        assertEquals(View.VISIBLE, unreadOf(main, "系统通知").getVisibility());
        List<Notification> notifications = notifications(main);
        assertEquals(1, notifications.size());
        assertEquals("系统将于今晚维护", shadowOf(notifications.get(0)).getContentText());
        // getSavedIntent gives the Intent wrapped in the notification's PendingIntent, and
        // resolving it shows that tapping the notification leads back to MainActivity.
        Intent open = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), main.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        clickRow(main, "系统通知");
        // The row click only records a start request; AppHost.started hands back that recorded
        // Intent for SystemMsgActivity so the same Intent can build the screen.
        Intent intent = AppHost.started(main, SystemMsgActivity.class);
        // Main is stopped as Android would stop it under a new screen, so that restarting it later
        // runs the refresh a user's return triggers.
        AppHost.mainController.pause().stop();
        ActivityController<SystemMsgActivity> notices = Robolectric.buildActivity(SystemMsgActivity.class, intent).setup();
        AppHost.waitFor(() -> AppHost.texts(notices.get()).contains("系统将于今晚维护"));
        assertTrue(AppHost.texts(notices.get()).toString(), AppHost.texts(notices.get()).contains("系统将于今晚维护"));

        // Closing the notices and restarting main must hide both the badge and the row marker,
        // which shows that opening the notices marked the pushed message read.
        notices.pause().stop().destroy();
        AppHost.mainController.restart().resume();
        AppHost.waitFor(() -> badge.getVisibility() == View.GONE && unreadOf(main, "系统通知").getVisibility() == View.GONE);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.GONE, unreadOf(main, "系统通知").getVisibility());
    }

    @Test
    public void aSystemNoticeThatNamesAScreenOpensItFromTheNotices() throws Exception {
        // No login here; the system notices are reached from the message tab without one.
        MainActivity main = AppHost.startApp();
        main.findViewById(R.id.relative_main_attention).performClick();
        AppHost.idle();
        // Type 5 with view 12 and parameters naming job_id 2; tapping that notice must open
        // DetailsActivity with the id extra "2", a String taken from the parameters.
        push(5, "{\"alert\":\"新岗位上线\"}", 12, "{\"job_id\":2}");

        clickRow(main, "系统通知");
        Intent intent = AppHost.started(main, SystemMsgActivity.class);
        final SystemMsgActivity notices = Robolectric.buildActivity(SystemMsgActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(notices).contains("新岗位上线"));
        clickRow(notices, "新岗位上线");

        assertEquals("2", AppHost.started(notices, DetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void aPushOfAnUnknownTypeOrUnreadableTextIsDroppedWithoutANotification() throws Exception {
        MainActivity main = AppHost.startApp();
        // Type 3 has readable JSON but an unknown type, and pushText sends text that is not JSON
        // at all; neither may be stored or notified.
        push(3, "{\"alert\":\"不认识的消息\"}", 0, null);
        pushText("不是消息");

        assertEquals(0, YuBaBean.count(YuBaBean.class));
        assertTrue(notifications(main).isEmpty());
    }

    @Test
    public void theMenuRowsBesideTheSystemNoticesAskForALogin() throws Exception {
        MainActivity main = AppHost.startApp();
        main.findViewById(R.id.relative_main_attention).performClick();
        AppHost.idle();

        // Without a login, the customer-service row starts LoginActivity rather than the chat.
        clickRow(main, "客服小独");

        AppHost.started(main, LoginActivity.class);
    }

    // ---- J29 ----

    @Test
    public void theChatWithCustomerServiceSendsTheUsersWordsAndShowsAPushedAnswerLive() throws Exception {
        MainActivity main = loggedInOnTheMessageTab();
        clickRow(main, "客服小独");
        Intent intent = AppHost.started(main, KeFuActivity.class);
        AppHost.mainController.pause().stop();
        final KeFuActivity chat = Robolectric.buildActivity(KeFuActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(chat).contains("您好，有问题可以随时问我"));
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).contains("您好，有问题可以随时问我"));

        final EditText input = (EditText) chat.findViewById(R.id.editText);
        // Sending with an empty input only shows a toast, and nothing is sent.
        chat.findViewById(R.id.image).performClick();
        AppHost.idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        input.setText("工资什么时候发？");
        chat.findViewById(R.id.image).performClick();
        // A send clears the input and shows the words in the chat; the wait covers both because
        // they happen after the request returns.
        AppHost.waitFor(() -> input.length() == 0 && AppHost.texts(chat).contains("工资什么时候发？"));
        assertEquals("", input.getText().toString());
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).contains("工资什么时候发？"));
        // The server row must hold the words with from_type_id 2, and the app must keep one local
        // YuBaBean row whose isRead is 2.
        JSONObject sent = last(server.store().where("kefu_messages", m -> m.getIntValue("user_id") == 1));
        assertEquals("工资什么时候发？", sent.getString("content"));
        assertEquals(2, sent.getIntValue("from_type_id"));
        AppHost.waitFor(() -> YuBaBean.count(YuBaBean.class) == 1);
        assertEquals(2, YuBaBean.listAll(YuBaBean.class).get(0).isRead);

        // The service's answer reaches the server, and its push brings it to the open chat.
        JSONObject answer = new JSONObject(true);
        answer.put("user_id", 1);
        answer.put("from_type_id", 1);
        answer.put("content", "每周五结算");
        // One second past the current second, so the answer's time is not earlier than the user's
        // message sent just now.
        answer.put("create_at", System.currentTimeMillis() / 1000 + 1);
        server.store().insert("kefu_messages", answer);
        // Type 8 tells the open chat to reload from the server, where the answer row was inserted
        // just above.
        push(8, "{\"alert\":\"每周五结算\"}", 0, null);

        AppHost.waitFor(() -> AppHost.texts(chat).contains("每周五结算"));
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).contains("每周五结算"));
        // The open chat alone listens to type 8: no notification, and the message counts as read.
        assertTrue(notifications(main).isEmpty());
        // Every stored row must end with is_Read other than "0"; the condition is a SQL
        // where-clause on the local table.
        AppHost.waitFor(() -> YuBaBean.find(YuBaBean.class, "is_Read = ?", "0").isEmpty());
        assertTrue(YuBaBean.find(YuBaBean.class, "is_Read = ?", "0").isEmpty());
    }

    // ---- J30 ----

    @Test
    public void aBusinessNoticeThatAsksForAReceiptIsAnsweredOnce() throws Exception {
        MainActivity main = loggedInOnTheMessageTab();
        clickRow(main, "商家通知");
        Intent intent = AppHost.started(main, BusinessActivity.class);
        AppHost.mainController.pause().stop();
        ActivityController<BusinessActivity> controller = Robolectric.buildActivity(BusinessActivity.class, intent).setup();
        final BusinessActivity list = controller.get();
        // The list comes from the server's business notices; one of them is marked as needing a
        // receipt.
        AppHost.waitFor(() -> AppHost.texts(list).contains("本周六加班，工资另计"));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("明天上午9点到店培训，请回执"));
        assertTrue(texts.toString(), texts.contains("需要回执"));

        // A notice that asks for nothing opens nothing.
        clickItem(list, 2);
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // Position 1 is the notice that asks for a receipt.
        clickItem(list, 1);
        Intent noticeIntent = AppHost.started(list, BusinessNoticeActivity.class);
        // Only paused, not stopped, since the list is resumed again below to take the result.
        controller.pause();
        final BusinessNoticeActivity notice = Robolectric.buildActivity(BusinessNoticeActivity.class, noticeIntent).setup().get();
        // The notice shows its job as the server details it.
        AppHost.waitFor(() -> AppHost.texts(notice).contains("180"));
        List<String> job = AppHost.texts(notice);
        assertTrue(job.toString(), job.contains("商场促销员") && job.contains("180") && job.contains("女"));
        assertTrue(job.toString(), job.contains("明天上午9点到店培训，请回执"));
        notice.findViewById(R.id.linearlayout_details).performClick();
        assertEquals("2", AppHost.started(notice, DetailsActivity.class).getStringExtra("id"));
        // Committing records the receipt on the server (result becomes 2 on business notice 1),
        // sets result code 200 and finishes the notice screen.
        notice.findViewById(R.id.tv_commit).performClick();
        AppHost.waitFor(notice::isFinishing);
        assertTrue(notice.isFinishing());
        assertEquals(200, shadowOf(notice).getResultCode());
        assertEquals(2, server.store().find("business_notifications", "id", 1).getIntValue("result"));

        // Robolectric does not pass results back by itself, so the 200 is handed to the list by
        // hand before it resumes and shows the receipt state.
        shadowOf(list).receiveResult(noticeIntent, 200, null);
        controller.resume();
        AppHost.waitFor(() -> AppHost.texts(list).contains("已回执"));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("已回执"));

        // The same notice as it was first listed can't be answered twice.
        final BusinessNoticeActivity again = Robolectric.buildActivity(BusinessNoticeActivity.class, noticeIntent).setup().get();
        again.findViewById(R.id.tv_commit).performClick();
        AppHost.waitFor(() -> "已回执".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已回执", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    // ---- J31 ----

    @Test
    public void aSignUpTrackingMessageOpensTheTrackingOrTheScreenItNames() throws Exception {
        MainActivity main = loggedInOnTheMessageTab();
        // Two type 2 pushes: one with view 5 and empty parameters, one with job_id in its content
        // and city_id in its parameters.
        push(2, "{\"alert\":\"请完善简历\"}", 5, "{}");
        push(2, "{\"alert\":\"您的报名已通过\",\"job_id\":2}", 0, "{\"city_id\":310100}");
        // The tracking row's unread marker is a TextView that shows the count, here "2" for the
        // two pushes.
        AppHost.waitFor(() -> "2".contentEquals(((TextView) unreadOf(main, "报名跟踪")).getText()));
        assertEquals("2", ((TextView) unreadOf(main, "报名跟踪")).getText().toString());
        // Both pushes are stored as type "2" with resumeid "1".
        assertEquals(2, YuBaBean.find(YuBaBean.class, "type = ? and resumeid = ?", "2", "1").size());

        clickRow(main, "报名跟踪");
        Intent intent = AppHost.started(main, JobMsgActivity.class);
        AppHost.mainController.pause().stop();
        final JobMsgActivity messages = Robolectric.buildActivity(JobMsgActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(messages).contains("您的报名已通过"));
        assertTrue(AppHost.texts(messages).toString(), AppHost.texts(messages).contains("请完善简历"));

        // Opening the tracking list must have marked every stored message read.
        assertTrue(YuBaBean.find(YuBaBean.class, "is_Read = ?", "0").isEmpty());
        // Positions are looked up by text because the list's order is not assumed.
        int passed = rowOf(messages, "您的报名已通过");
        int resume = rowOf(messages, "请完善简历");
        clickItem(messages, passed);
        Intent tracking = AppHost.started(messages, ReportListActivity.class);
        assertEquals("2", tracking.getStringExtra("id"));
        // The tracking screen gets the job id "2" from the content and cityid 310100 as an int
        // taken from the parameters.
        assertEquals(310100, tracking.getIntExtra("cityid", 0));

        clickItem(messages, resume);
        // The view-5 message opens EditResumeActivity instead of the tracking.
        AppHost.started(messages, EditResumeActivity.class);
    }

    // ---- J32 ----

    @Test
    public void theJobsAskedAboutShowTheLatestQuestionAndTheUnreadAnswersAndOpenTheQuestions() throws Exception {
        // Job 3 gets one question with an answer, and job 1 gets two questions; the one at
        // 1796000200 is the later of the two.
        question(3, "需要穿工服吗？", 1796000000L, "需要，店里发");
        question(1, "几点上班？", 1796000100L, null);
        question(1, "周日也要去吗？", 1796000200L, null);

        MainActivity main = loggedInOnTheMessageTab();
        clickRow(main, "我的咨询");
        Intent intent = AppHost.started(main, ConsultationActivity.class);
        AppHost.mainController.pause().stop();
        final ConsultationActivity list = Robolectric.buildActivity(ConsultationActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(list).contains("周末餐厅服务员"));
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("周日也要去吗？"));
        // For job 1 only the later question may be listed, so "几点上班？" must be absent.
        assertFalse(texts.toString(), texts.contains("几点上班？"));
        assertTrue(texts.toString(), texts.contains("需要穿工服吗？"));
        // Job 3's one answer is the only answer seeded, so "1" is expected among the list's texts.
        assertTrue(texts.toString(), texts.contains("1"));
        assertTrue(texts.indexOf("周末餐厅服务员") < texts.indexOf("需要穿工服吗？"));

        // Position 2, counting the header as 0, is the entry for job 3, so SendMsgActivity must
        // get id "3".
        clickItem(list, 2);
        Intent questions = AppHost.started(list, SendMsgActivity.class);
        assertEquals("3", questions.getStringExtra("id"));
        final SendMsgActivity asked = Robolectric.buildActivity(SendMsgActivity.class, questions).setup().get();
        // The questions screen shows the answer after the prefix "商家回复：".
        AppHost.waitFor(() -> AppHost.texts(asked).contains("商家回复：需要，店里发"));
        assertTrue(AppHost.texts(asked).toString(), AppHost.texts(asked).contains("需要穿工服吗？"));
        assertTrue(AppHost.texts(asked).toString(), AppHost.texts(asked).contains("商家回复：需要，店里发"));
    }

    // ---- helpers ----

    private static MainActivity loggedInOnTheMessageTab() throws Exception {
        // Logs in as user 1 on the test server, the user whose rows the tests seed and query.
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13800000001", "123456");
        // This tap shows the tab that holds the message menu rows; idle lets the tab finish
        // loading before rows are looked up.
        main.findViewById(R.id.relative_main_attention).performClick();
        AppHost.idle();
        return main;
    }

    /** The broadcast the push SDK sends for a message on the app's topic. */
    private static void push(int type, String content, int view, String parameters) {
        // An ordered JSONObject keeps the keys in insertion order in the serialized text.
        JSONObject message = new JSONObject(true);
        message.put("type", type);
        // The content is parsed so it nests as an object rather than an escaped string; malformed
        // content fails here, which is why pushText exists for raw text.
        message.put("content", JSONObject.parseObject(content));
        // Seconds, not milliseconds.
        message.put("time", System.currentTimeMillis() / 1000);
        message.put("view", view);
        // Parameters stay a JSON string; a null value is left out of the text by fastjson's
        // default serialization.
        message.put("parameters", parameters);
        pushText(message.toJSONString());
    }

    private static void pushText(String message) {
        Intent intent = new Intent("io.yunba.android.MESSAGE_RECEIVED_ACTION");
        // Action and category address the broadcast to the app's receiver; the topic extra is the
        // one the app listens on.
        intent.addCategory("com.melvoza.independence");
        intent.putExtra("topic", "end_c");
        intent.putExtra("message", message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling runs the receiver before the test
        // checks anything.
        AppHost.idle();
    }

    private static List<Notification> notifications(Context context) {
        // The shadow NotificationManager lists every notification posted so far in this test.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A question of user 1 about the job (job_comments, as the job details keep them). */
    private static void question(int jobId, String content, long at, String answer) {
        JSONObject comment = new JSONObject(true);
        comment.put("job_id", jobId);
        comment.put("user_id", 1);
        comment.put("content", content);
        comment.put("create_at", at);
        // The owner object and the follows array go into the same row as the question.
        JSONObject owner = new JSONObject(true);
        owner.put("name", "张三");
        owner.put("avatar", "");
        comment.put("owner", owner);
        JSONArray follows = new JSONArray();
        // With no answer, follows stays an empty array rather than missing.
        if (answer != null) {
            JSONObject follow = new JSONObject(true);
            follow.put("content", answer);
            follows.add(follow);
        }
        comment.put("follows", follows);
        // Inserted straight into the server's store, so the app sees it on its next request.
        server.store().insert("job_comments", comment);
    }

    private static JSONObject last(List<JSONObject> rows) {
        // The newest of the matching rows by list order; an empty list throws.
        return rows.get(rows.size() - 1);
    }

    /** Taps the row that shows the text, as a user does. */
    private static void clickRow(Activity activity, String title) {
        View view = AppHost.find(activity.getWindow().getDecorView(), title);
        assertNotNull("no row " + title + " in " + AppHost.texts(activity), view);
        // The text sits in a child TextView while the click listener is on the row around it, so
        // the search climbs parents until it reaches one with a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    private static View unreadOf(Activity activity, String title) {
        View view = AppHost.find(activity.getWindow().getDecorView(), title);
        // Climbs to the enclosing menu row so the unread marker found is that row's own and not
        // another row's.
        while (view.getId() != R.id.linear_btn) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.un_single);
    }

    /** The list's position (header counted) of the row that shows the text. */
    private static int rowOf(Activity activity, String text) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.listview);
        // Only rows that are laid out are searched; adding the first visible position turns the
        // child index into the adapter position, header included.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.find(list.getChildAt(i), text) != null) {
                return list.getFirstVisiblePosition() + i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the list's row at the position (the header is position 0). */
    private static void clickItem(Activity activity, int position) {
        // Uses the first AdapterView in the window, so each screen is expected to show a single
        // list.
        AdapterView<?> list = AppHost.find(activity.getWindow().getDecorView(), AdapterView.class);
        // Adapter position minus the first visible position gives the child index, and the row
        // must be laid out.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // performItemClick calls the list's item listener with the row, position and id, as a tap
        // on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppHost.idle();
    }
}
