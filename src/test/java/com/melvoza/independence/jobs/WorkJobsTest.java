/*
 * Robolectric tests of the work tab's sign-up lists, run against the server the class shares
 * through ServerPerClass, so fresh empties the sign-up tables before each test. Each test seeds
 * rows with signedUp, starts the app logged in as user 1 and opens the ordinary or program list
 * with openWork. It then taps rows and buttons and builds each started screen from its recorded
 * intent. Server effects are read back from the store through stored and find. Refreshes are
 * driven by handing the back intent to mainController.newIntent or a result to receiveResult, and
 * settle waits until OkGo has no call running or queued, so a cached page shown first has been
 * replaced before anything is asserted.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mvp.activity.ApplyForLeaveActivity;
import com.melvoza.independence.mvp.activity.sign.SignDetailsMvpActivity;
import com.melvoza.independence.ui.activity.TestActivity1;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.home.CancelReasonActivity;
import com.melvoza.independence.ui.activity.home.ChangeAdressActivity;
import com.melvoza.independence.ui.activity.home.ReportListActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The "my work" jobs of tab 2 (J21-J27) from the app's start, logged in as the seed account:
 * the sign-up list, cancelling, deleting and tracking a sign-up with its address change, the
 * program jobs with their buttons, punching in and resigning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkJobsTest extends ServerPerClass {

    /** The server holds no sign-ups of an earlier test. */
    @Before
    public void fresh() {
        // Every table a sign-up test writes into is emptied, including logs, punches, reminders
        // and leave applications; the predicate that is always true deletes every row.
        for (String table : new String[]{"sign_ups", "sign_up_logs", "punch_cards", "pay_reminders", "leave_applications"}) {
            server.store().delete(table, row -> true);
        }
    }

    /** A sign-up of the seed account (user 1) as the server keeps it, with its first log entry. */
    private static JSONObject signedUp(int job, int address, int status, long updateAt) {
        // Constructed with true so the fastjson object keeps its keys in insertion order.
        JSONObject row = new JSONObject(true);
        row.put("user_id", 1);
        row.put("job_id", job);
        row.put("job_address_id", address);
        row.put("sign_up_status_id", status);
        row.put("evaluate", 0);
        row.put("update_at", updateAt);
        row.put("signed_at", 1796000000L);
        server.store().insert("sign_ups", row);
        JSONObject log = new JSONObject(true);
        // Relies on insert having written the new row's id into row, which links the log entry to
        // the sign-up.
        log.put("sign_up_id", row.get("id"));
        log.put("sign_up_status_id", 1);
        log.put("create_at", 1796000000L);
        server.store().insert("sign_up_logs", log);
        // The returned object is the one the store holds, so later puts on it change the server's
        // data; the address test relies on this.
        return row;
    }

    /** Tab 2, then the "兼职" or "尖职" list; waits until the list shows the title. */
    private static View openWork(MainActivity main, boolean mvp, String title) throws Exception {
        main.findViewById(R.id.relative_main_find).performClick();
        AppHost.idle();
        // The tab's root view is taken before switching to the program list, so both lists return
        // the same root.
        final View tab = main.findViewById(R.id.work_tab_mvp).getRootView();
        if (mvp) {
            main.findViewById(R.id.work_tab_mvp).performClick();
        }
        final ListView list = list(main, mvp);
        // The title can first come from a cached page, so settle then waits for the server's own
        // answer before asserting.
        AppHost.waitFor(() -> AppHost.titled(list, title) != null);
        settle();
        assertNotNull(title + " not in " + AppHost.texts(list), AppHost.titled(list, title));
        return tab;
    }

    /** Waits until no request of the app is under way (a cached page is followed by the server's). */
    private static void settle() throws Exception {
        // Both counts must be zero: a call still waiting in the queue would be missed by checking
        // only the running count.
        AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
    }

    private static ListView list(Activity main, boolean mvp) {
        // The ListView is looked up inside the chosen container, since the list itself is nested
        // in it.
        return AppHost.find(main.findViewById(mvp ? R.id.mvp_job_list : R.id.work_list), ListView.class);
    }

    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started, " + screen.getSimpleName() + " expected", intent);
        // Compares the class names, so a screen started under a different class fails with both
        // names shown.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static JSONObject stored(JSONObject signUp) {
        // Reads the current state of the sign-up from the store by its id, not the object passed
        // in.
        return server.store().find("sign_ups", "id", signUp.get("id"));
    }

    private static void tapPositive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The app uses both the support and the framework AlertDialog, so the positive button is
        // found on whichever one is showing.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppHost.idle();
    }

    // ---- J21, J22: the list and a cancel with its reason ----

    /**
     * J21/J22: the tab lists the user's ordinary sign-ups (the cancelled one not), each with its
     * status; "取消报名" asks for a reason (none chosen: refused), sends status 2 with it, and the
     * tab, refreshed through MainActivity's new intent, no longer lists the job.
     */
    @Test
    public void cancelASignUpWithAReason() throws Exception {
        // Statuses 1, 7 and 2: the first shows 已报名 with 取消报名, the second 待结算 with 删除 and 评价, and
        // the cancelled third is not listed; update_at orders them newest first.
        JSONObject waiting = signedUp(4, 1, 1, 1796000300L);
        signedUp(5, 4, 7, 1796000200L);
        signedUp(2, 6, 2, 1796000100L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, false, "火锅店传菜员");
        ListView list = list(main, false);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("火锅店传菜员", "已报名", "取消报名", "超市理货员", "待结算", "删除", "评价")));
        assertFalse(texts.toString(), texts.contains("商场促销员"));

        AppHost.titled(list, "火锅店传菜员").findViewById(R.id.button).performClick();
        Intent intent = next(main, CancelReasonActivity.class);
        ActivityController<CancelReasonActivity> controller = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup();
        CancelReasonActivity cancel = controller.get();
        AppHost.click(cancel, "完成");
        // Without a chosen reason, 完成 is refused with a toast and nothing is sent.
        assertEquals("请选择取消理由!!!", ShadowToast.getTextOfLatestToast());

        ListView reasons = (ListView) cancel.findViewById(R.id.mylistview);
        // Position 1 is the reason the server then stores, 距离太远.
        reasons.performItemClick(null, 1, 1);
        AppHost.click(cancel, "完成");
        AppHost.waitFor(() -> cancel.isFinishing());
        assertEquals(2, stored(waiting).getIntValue("sign_up_status_id"));
        assertEquals("距离太远", stored(waiting).getString("reason"));

        Intent back = next(cancel, MainActivity.class);
        assertTrue(back.getBooleanExtra("Refresh", false));
        // The cancel screen's intent back to MainActivity carries Refresh; delivering it as a new
        // intent reloads the list.
        AppHost.mainController.newIntent(back);
        AppHost.waitFor(() -> AppHost.titled(list, "火锅店传菜员") == null);
        settle();
        assertFalse(AppHost.texts(list).toString(), AppHost.texts(list).contains("火锅店传菜员"));
        assertTrue(AppHost.texts(list).contains("超市理货员"));
    }

    /**
     * J21: the list pages (here two rows a page): the next page is added once the first shows,
     * each sign-up once (the cached first page is not handed out again as the next page).
     */
    @Test
    public void listSignUpsByPage() throws Exception {
        signedUp(4, 1, 1, 1796000300L);
        signedUp(5, 4, 4, 1796000200L);
        signedUp(1, 5, 5, 1796000100L);
        // With two rows a page, the three sign-ups come back as pages of 2 and 1; the finally
        // block restores 10 because the server stays up for the rest of the class.
        server.store().object("settings").put("page_size", 2);
        try {
            MainActivity main = AppHost.startLoggedIn("13800000001");
            openWork(main, false, "火锅店传菜员");
            final ListView list = list(main, false);
            AppHost.waitFor(() -> AppHost.titled(list, "周末餐厅服务员") != null);
            settle();
            AppHost.titled(list, "周末餐厅服务员");
            List<String> titles = new java.util.ArrayList<>();
            // Rows without a title view are skipped, so the list of titles shows each sign-up once
            // and in order, with no row of the first page repeated.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.title);
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
            assertEquals(Arrays.asList("火锅店传菜员", "超市理货员", "周末餐厅服务员"), titles);
        } finally {
            server.store().object("settings").put("page_size", 10);
        }
    }

    // ---- J23 (ordinary) ----

    /** J23: a finished sign-up's "删除", confirmed, sends status 12 and leaves the list; the server keeps a live one. */
    @Test
    public void deleteAFinishedSignUp() throws Exception {
        // Status 7 gives the row a 删除 button; confirming it sets status 12 on the server, and the
        // row stays in the store.
        JSONObject done = signedUp(5, 4, 7, 1796000200L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, false, "超市理货员");
        ListView list = list(main, false);
        AppHost.titled(list, "超市理货员").findViewById(R.id.button).performClick();
        AppHost.idle();
        tapPositive();
        AppHost.waitFor(() -> AppHost.titled(list, "超市理货员") == null);
        assertEquals(12, stored(done).getIntValue("sign_up_status_id"));
        assertEquals("删除工作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts(list).contains("超市理货员"));
    }

    // ---- J24 ----

    /**
     * J24: a row opens the sign-up's tracking: the job, its log and the stages reached; the work
     * address changes through ChangeAdressActivity (nothing picked: refused; a full address: the
     * server's refusal shown; a free one: moved).
     */
    @Test
    public void trackASignUpAndChangeItsAddress() throws Exception {
        JSONObject waiting = signedUp(4, 1, 4, 1796000300L);
        // Two live sign-ups of users 2 and 3 at address 2 make the server refuse a move there;
        // cancelling one of them below lets the move through.
        JSONObject other = signedUp(4, 2, 1, 1796000100L);
        other.put("user_id", 2);
        // Changes the returned row itself, which is the stored one, so user 3 owns it on the
        // server.
        signedUp(4, 2, 1, 1796000100L).put("user_id", 3);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, false, "火锅店传菜员");
        ListView list = list(main, false);
        View row = AppHost.titled(list, "火锅店传菜员");
        // The position is taken from the row's view; the id passed is 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Intent intent = next(main, ReportListActivity.class);
        assertEquals("4", intent.getStringExtra("id"));
        assertEquals(310100, intent.getIntExtra("cityid", 0));
        ActivityController<ReportListActivity> controller = Robolectric.buildActivity(ReportListActivity.class, intent).setup();
        final ReportListActivity report = controller.get();
        // Both the address and the reached stage come from the server, so the test waits for both
        // before settling.
        AppHost.waitFor(() -> AppHost.texts(report).contains("上海市黄浦区南京东路300号") && AppHost.texts(report).contains("已录用"));
        settle();
        List<String> texts = AppHost.texts(report);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("火锅店传菜员", "上海市黄浦区南京东路300号",
                "已报名", "报名成功，等待企业审核", "   已录用", "   已上岗", "   已完成")));

        report.findViewById(R.id.tv_workadress).performClick();
        AppHost.idle();
        Intent change = next(report, ChangeAdressActivity.class);
        // The picker is given the own sign-up's id, not the job's.
        assertEquals((int) waiting.getInteger("id"), change.getIntExtra("sign_up_id", 0));
        final ChangeAdressActivity picker = Robolectric.buildActivity(ChangeAdressActivity.class, change).setup().get();
        AppHost.click(picker, "完成");
        assertEquals("请选择工作地址", ShadowToast.getTextOfLatestToast());

        ListView addresses = (ListView) picker.findViewById(R.id.address_list);
        View second = addressRow(addresses, "上海市徐汇区漕溪北路1111号");
        second.findViewById(R.id.iv_selected).performClick();
        AppHost.click(picker, "完成");
        AppHost.waitFor(() -> "该地址名额已满".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该地址名额已满", ShadowToast.getTextOfLatestToast());
        // The refused move leaves the sign-up at address 1.
        assertEquals(1, stored(waiting).getIntValue("job_address_id"));

        // Cancelling the other user's sign-up through the stored object frees a place at address 2
        // without restarting the screen.
        other.put("sign_up_status_id", 2);
        AppHost.click(picker, "完成");
        AppHost.waitFor(() -> picker.isFinishing());
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored(waiting).getIntValue("job_address_id"));
    }

    // ---- J25, J22 and J23 for program jobs ----

    /**
     * J25: the "尖职" list holds the program sign-ups only, with the buttons of their group:
     * "提醒支付" on a finished one asks the employer once ("已提醒"); "取消报名" on a new one goes
     * through the reason screen and MainActivity's refresh of the program list, after which
     * "删除" removes it (/mvp/job/remove).
     */
    @Test
    public void manageProgramJobs() throws Exception {
        // Jobs 101 and 102 are program jobs; ordinary job 4 must not appear in this list.
        JSONObject fresh = signedUp(101, 101, 1, 1796000300L);
        JSONObject finished = signedUp(102, 102, 7, 1796000200L);
        signedUp(4, 1, 1, 1796000100L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, true, "精品咖啡店店员");
        ListView list = list(main, true);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("精品咖啡店店员", "已报名", "联系方式", "取消报名",
                "商场导购（尖职）", "查看考勤", "未评价", "提醒支付")));
        assertFalse(texts.toString(), texts.contains("火锅店传菜员"));

        // btn3 on the finished row sends the reminder; the label turns to 已提醒 and a pay_reminders
        // row is stored for that sign-up.
        AppHost.titled(list, "商场导购（尖职）").findViewById(R.id.btn3).performClick();
        AppHost.waitFor(() -> AppHost.texts(list).contains("已提醒"));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("已提醒"));
        assertNotNull(server.store().find("pay_reminders", "sign_up_id", finished.get("id")));

        AppHost.titled(list, "精品咖啡店店员").findViewById(R.id.btn2).performClick();
        Intent intent = next(main, CancelReasonActivity.class);
        // The mvp extra travels to the cancel screen and back, so the refresh goes to the program
        // list.
        assertTrue(intent.getBooleanExtra("mvp", false));
        CancelReasonActivity cancel = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        ListView reasons = (ListView) cancel.findViewById(R.id.mylistview);
        reasons.performItemClick(null, 0, 0);
        AppHost.click(cancel, "完成");
        AppHost.waitFor(() -> cancel.isFinishing());
        assertEquals(2, stored(fresh).getIntValue("sign_up_status_id"));
        Intent back = next(cancel, MainActivity.class);
        assertTrue(back.getBooleanExtra("mvp", false));
        AppHost.mainController.newIntent(back);
        // After the refresh the cancelled row stays listed, but its btn2 now reads 删除 instead of
        // 取消报名.
        AppHost.waitFor(() -> "删除".contentEquals(((TextView) AppHost.titled(list, "精品咖啡店店员").findViewById(R.id.btn2)).getText()));
        settle();

        AppHost.titled(list, "精品咖啡店店员").findViewById(R.id.btn2).performClick();
        AppHost.waitFor(() -> AppHost.titled(list, "精品咖啡店店员") == null);
        // The second btn2 tap removes it: status 12, and the list only keeps the finished job.
        assertEquals(12, stored(fresh).getIntValue("sign_up_status_id"));
        assertTrue(AppHost.texts(list).contains("商场导购（尖职）"));
    }

    // ---- J26 ----

    /**
     * J26: "签到打卡" on a job being worked opens the attendance screen: the day opened shows its
     * punch, whose details open SignDetailsMvpActivity; the job switcher changes to another job
     * being worked; a punch without a position is refused
     * with the server's message; the relocate tap (R.id.addresstv) asks for the location with the
     * GPS off and offers the punch window with it on.
     */
    @Test
    public void punchAndViewAttendance() throws Exception {
        // Two program jobs being worked (status 5); one punch for the first, 60 seconds before now
        // in seconds, so it falls on the day the screen opens.
        JSONObject working = signedUp(101, 101, 5, 1796000300L);
        signedUp(102, 102, 5, 1796000200L);
        JSONObject card = new JSONObject(true);
        card.put("user_id", 1);
        card.put("sign_up_id", working.get("id"));
        card.put("job_id", 101);
        card.put("job_address_id", 101);
        card.put("punch_type", 1);
        card.put("address", "上海市静安区南京西路1266号附近");
        card.put("latitude", 31.2304);
        card.put("longitude", 121.4585);
        card.put("create_at", System.currentTimeMillis() / 1000 - 60);
        server.store().insert("punch_cards", card);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, true, "精品咖啡店店员");
        ListView list = list(main, true);
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).containsAll(Arrays.asList("已上岗1天", "申请离职", "签到打卡")));
        AppHost.titled(list, "精品咖啡店店员").findViewById(R.id.btn2).performClick();
        Intent intent = next(main, TestActivity1.class);
        final TestActivity1 attendance = Robolectric.buildActivity(TestActivity1.class, intent).setup().get();
        settle();
        final android.support.v7.widget.RecyclerView days = attendance.findViewById(R.id.recyclerView);
        // The RecyclerView has no children until it is measured and laid out, so that is done by
        // hand here and before every poll below.
        layout(days);
        days.getChildAt(0).findViewById(R.id.button).performClick();
        AppHost.waitFor(() -> {
            layout(days);
            return days.getChildCount() > 1;
        });
        assertTrue(AppHost.texts(days).toString(), AppHost.texts(days).containsAll(Arrays.asList("上班", "上海市静安区南京西路1266号附近")));
        days.getChildAt(1).findViewById(R.id.btn_signdetails).performClick();
        Intent details = next(attendance, SignDetailsMvpActivity.class);
        assertEquals("上海市静安区南京西路1266号附近", ((SignListBean) details.getSerializableExtra("SignListBean")).address);

        // the job switcher lists the jobs being worked; the other one's day has no punch
        attendance.findViewById(R.id.jobtv).performClick();
        AppHost.idle();
        // The job switcher is a PopupWindow, found through the application's shadow.
        PopupWindow switcher = shadowOf(attendance.getApplication()).getLatestPopupWindow();
        assertTrue(switcher.isShowing());
        ListView jobs = switcher.getContentView().findViewById(R.id.listView);
        View other = addressRow(jobs, "商场导购（尖职）");
        jobs.performItemClick(other, jobs.getPositionForView(other), 0);
        // The other job has no punch, so its day shows the nodata view.
        AppHost.waitFor(() -> attendance.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertFalse(switcher.isShowing());
        assertEquals("商场导购（尖职）", ((TextView) attendance.findViewById(R.id.jobtv)).getText().toString());
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.nodata).getVisibility());
        assertFalse(AppHost.texts(days).contains("上班"));

        // A punch with no position is refused with the server's message, and the store still holds
        // only the seeded punch.
        attendance.findViewById(R.id.dakaview).performClick();
        AppHost.waitFor(() -> "定位失败，请开启定位后打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("定位失败，请开启定位后打卡", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().all("punch_cards").size());

        LocationManager locations = (LocationManager) attendance.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, the relocate tap shows the dialog asking for location.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        attendance.findViewById(R.id.addresstv).performClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).toString(), AppHost.texts(dialog.getWindow().getDecorView()).contains("定位失败，请开启定位权限"));
        dialog.dismiss();

        // with the GPS on, the relocate tap offers the punch window
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        attendance.findViewById(R.id.addresstv).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("上班打卡"));
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static void layout(View view) {
        // A fixed 1080 by 1920 exact size so the view lays out its rows without a real window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    // ---- J27 ----

    /**
     * J27: "申请离职" opens the resignation screen: its first tap shows the rules, then a reason
     * must be chosen; the application sets the sign-up waiting (13) and the program list,
     * refreshed on the result, shows "已申请".
     */
    @Test
    public void applyToResign() throws Exception {
        // A program job being worked (status 5), which gives the row its 申请离职 button.
        JSONObject working = signedUp(101, 101, 5, 1796000300L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        openWork(main, true, "精品咖啡店店员");
        ListView list = list(main, true);
        AppHost.titled(list, "精品咖啡店店员").findViewById(R.id.btn1).performClick();
        Intent intent = next(main, ApplyForLeaveActivity.class);
        ActivityController<ApplyForLeaveActivity> controller = Robolectric.buildActivity(ApplyForLeaveActivity.class, intent).setup();
        final ApplyForLeaveActivity leave = controller.get();
        // The first tap only opens the rules page in WebActivity; the second one checks for a
        // chosen reason.
        leave.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("https://m.jobs.example/mvp/resign-rule", next(leave, WebActivity.class).getStringExtra("url"));
        leave.findViewById(R.id.edit_bt_id).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());

        ((ListView) leave.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        ((EditText) leave.findViewById(R.id.et)).setText("开学了");
        leave.findViewById(R.id.edit_bt_id).performClick();
        AppHost.waitFor(() -> leave.isFinishing());
        // The application sets status 13 and stores the remark typed with the first reason.
        assertEquals(13, stored(working).getIntValue("sign_up_status_id"));
        assertEquals("开学了", server.store().find("leave_applications", "sign_up_id", working.get("id")).getString("remark"));

        // The leave screen's result is handed to main, which reloads the program list and shows
        // 已申请.
        shadowOf(main).receiveResult(intent, shadowOf(leave).getResultCode(), null);
        AppHost.waitFor(() -> AppHost.texts(list).contains("已申请"));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("已申请"));
    }

    private static View addressRow(ListView list, String name) {
        // The list is laid out first so its child rows exist to be searched.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails with the list's texts when no row contains the name.
        throw new AssertionError(name + " not in " + AppHost.texts(list));
    }
}
