package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.ui.activity.home.ChangeAdressActivity;
import com.melvoza.independence.ui.activity.home.ComplaintActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.activity.home.SignUpActivity;
import com.melvoza.independence.ui.activity.home.WorkDayActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J16-J20: a job's details from the home list, saving it, contacting and complaining about the
 * employer, signing up, and asking the employer a question, against the stand-in server
 * (DetailsRoutes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailsJobsTest {

    @Rule
    public final TestRule settle = AppHost.settleRequests();

    private TimeZone zone;

    /**
     * A fresh server for each test: what one test stores does not reach the next. Times show in
     * the app's own time zone (China), whatever the machine's.
     */
    @Before
    public void server() throws Exception {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        AppHost.startServer();
    }

    @After
    public void stop() {
        AppHost.server.stop();
        TimeZone.setDefault(zone);
    }

    /** The list row (a RecyclerView's child) that shows the text, clicked as a tap on it. */
    static void tapRow(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + AppHost.texts(activity));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    /** A tap on the shown text: the click goes to the nearest view under it that handles clicks. */
    static void tap(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    static DetailsActivity openFromHome(String title) throws Exception {
        return openFromHome(AppHost.startApp(), title);
    }

    /** The home tab, then a tap on the job's row; the details once its addresses and the user's state are in. */
    static DetailsActivity openFromHome(final MainActivity main, String title) throws Exception {
        main.findViewById(R.id.relative_main_homePage).performClick();
        AppHost.waitFor(() -> {
            AppHost.scroll(main.getWindow().getDecorView());
            return AppHost.find(main.getWindow().getDecorView(), title) != null;
        });
        tapRow(main, title);
        final DetailsActivity details = next(main, DetailsActivity.class);
        AppHost.waitFor(() -> AppHost.texts(details).toString().matches(".*\\d个地址.*") && loaded(details));
        return details;
    }

    /** The user's state on the job (saved or not) has arrived. */
    static boolean loaded(DetailsActivity details) {
        return ((TextView) details.findViewById(R.id.tv_shoucang)).getText().length() > 0;
    }

    static MainActivity loggedIn() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13800000001", "123456");
        return main;
    }

    /** The row of the latest popup window's list that shows the text, tapped. */
    static void tapPopupRow(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup is showing", popup != null && popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lt_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.addAll(AppHost.texts(row));
            if (AppHost.texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no popup row shows " + text + " in " + rows);
    }

    /** A sign-up the user made before (as the sign-up routes store it). */
    static JSONObject signedUp(int job, int address, int status) {
        JSONObject row = new JSONObject(true);
        row.put("user_id", 1);
        row.put("job_id", job);
        row.put("job_address_id", address);
        row.put("job_time_ids", Arrays.asList(1));
        row.put("sign_up_status_id", status);
        row.put("evaluate", 0);
        row.put("update_at", 1500000000L);
        row.put("signed_at", 1500000000L);
        return AppHost.server.store().insert("sign_ups", row);
    }

    static void typeInto(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The user's position as the app's locator stores it (GaoDeInfo). */
    static void locate(double latitude, double longitude) {
        GetAddressInfo.savaLatitude(RuntimeEnvironment.getApplication(), latitude + "");
        GetAddressInfo.savaLongitude(RuntimeEnvironment.getApplication(), longitude + "");
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts shown, then those shown with the list scrolled to its end. */
    static List<String> allTexts(Activity activity, int list) {
        List<String> texts = AppHost.texts(activity);
        ListView view = (ListView) activity.findViewById(list);
        view.setSelection(view.getCount() - 1);
        AppHost.idle();
        texts.addAll(AppHost.texts(activity));
        return texts;
    }

    /**
     * J16: a Shanghai job from the home list, seen from near Xujiahui: its addresses in the city,
     * nearest first with the distance to it and its subway station, the quota, work days and the
     * employer's answered question; the day list, the address list and the share.
     */
    @Test
    public void showsAJobFromTheHomeListWithItsNearestAddressFirst() throws Exception {
        locate(31.19, 121.436);
        final DetailsActivity details = openFromHome("火锅店传菜员");
        AppHost.waitFor(() -> AppHost.texts(details).toString().contains("徐家汇站") && !AppHost.texts(details).contains("暂无咨询"));
        List<String> texts = allTexts(details, R.id.listview_de);
        System.out.println("Details: " + texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("火锅店传菜员", "22", "元/小时", "好味餐饮管理有限公司",
                "2个地址", "上海市徐汇区漕溪北路1111号", "名额(0/7)", "2026.12.01至2026.12.21，共21天", "请问需要健康证吗？", "商家回复：需要，上岗前办好即可")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("距离你\\d+m")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("距1号线徐家汇站约\\d+米")));

        tap(details, "工作时间");
        WorkDayActivity days = next(details, WorkDayActivity.class);
        assertTrue(AppHost.texts(days).toString(), AppHost.texts(days).contains("的日期表示工作日期，共21天"));

        tap(details, "查看地图");
        ChangeAdressActivity addresses = next(details, ChangeAdressActivity.class);
        List<String> shown = AppHost.texts(addresses);
        assertTrue(shown.toString(), shown.contains("查看工作路线"));
        assertTrue(shown.toString(), shown.indexOf("上海市徐汇区漕溪北路1111号") < shown.indexOf("上海市黄浦区南京东路300号"));
        assertFalse(shown.toString(), shown.contains("北京市朝阳区三里屯路19号"));

        tap(details, "分享");
        assertEquals("WEIXIN 分享取消了", ShadowToast.getTextOfLatestToast());
    }

    /** J16: a long-term job seen with no known position: no day list, no distance, addresses as stored. */
    @Test
    public void aLongTermJobSeenWithoutAPositionHasNoDaysNorDistance() throws Exception {
        locate(0, 0);
        final DetailsActivity details = openFromHome("超市理货员");
        List<String> texts = AppHost.texts(details);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("长期招聘", "暂无距离信息", "上海市浦东新区张杨路500号", "3500", "元/月")));
        tap(details, "工作时间");
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * J17 (and the saved jobs of J34): saving a job from its details, finding it among the saved
     * jobs beside one saved before in another city, whose details then show that city's address
     * (the list sends city_id), and unsaving it there.
     */
    @Test
    public void savesAJobAndFindsItAmongTheSavedJobs() throws Exception {
        JSONObject before = new JSONObject(true);
        before.put("user_id", 1);
        before.put("job_id", 1);
        AppHost.server.store().insert("job_collections", before);
        MainActivity main = loggedIn();
        final DetailsActivity details = openFromHome(main, "火锅店传菜员");
        assertTrue(AppHost.texts(details).contains("收藏"));
        tap(details, "收藏");
        AppHost.waitFor(() -> AppHost.texts(details).contains("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // as CenterAdapter's "我的收藏" row opens it
        final CollectionActivity saved = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        AppHost.waitFor(() -> AppHost.texts(saved).contains("周末餐厅服务员"));
        List<String> texts = AppHost.texts(saved);
        assertTrue(texts.toString(), texts.indexOf("火锅店传菜员") >= 0 && texts.indexOf("火锅店传菜员") < texts.indexOf("周末餐厅服务员"));
        ListView list = (ListView) saved.findViewById(R.id.real_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains("周末餐厅服务员")) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
        final DetailsActivity beijing = next(saved, DetailsActivity.class);
        AppHost.waitFor(() -> AppHost.texts(beijing).contains("1个地址") && loaded(beijing));
        assertTrue(AppHost.texts(beijing).toString(), AppHost.texts(beijing).containsAll(Arrays.asList("北京市朝阳区工体北路6号", "已收藏")));
        tap(beijing, "已收藏");
        AppHost.waitFor(() -> AppHost.texts(beijing).contains("收藏"));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(4), AppHost.server.store().all("job_collections").stream()
                .map(c -> c.getIntValue("job_id")).collect(Collectors.toList()));
    }

    /** J17, J19, J20: saving, signing up and asking need a login; logged out each opens the login screen. */
    @Test
    public void loggedOutTheUsersButtonsAskForALogin() throws Exception {
        DetailsActivity details = openFromHome("火锅店传菜员");
        for (String button : new String[]{"收藏", "报名", "咨询"}) {
            tap(details, button);
            Intent intent = shadowOf(details).getNextStartedActivity();
            assertEquals(button, LoginActivity.class.getName(), intent.getComponent().getClassName());
        }
        assertTrue(AppHost.server.store().all("job_collections").isEmpty());
    }

    /**
     * J19: the sign-up form with the day's quota; it checks the address, the time slot and the
     * answers before it sends; after the sign-up the details offer the employer's contacts.
     */
    @Test
    public void signsUpForAJob() throws Exception {
        MainActivity main = loggedIn();
        final DetailsActivity details = openFromHome(main, "火锅店传菜员");
        tap(details, "报名");
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        final SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(form).toString().contains("报名机会"));
        List<String> texts = AppHost.texts(form);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("火锅店传菜员", "请选择地址", "是否有健康证", "10:00 － 14:00", "17:00 － 21:00")));
        assertTrue(texts.toString(), texts.toString().contains("今天你还剩3次报名机会"));

        tap(form, "提交");
        assertEquals("请选择工作地址", ShadowToast.getTextOfLatestToast());
        tap(form, "请选择地址");
        tapPopupRow("上海市徐汇区漕溪北路1111号");
        tap(form, "提交");
        assertEquals("请选择工作时间段", ShadowToast.getTextOfLatestToast());
        ((View) AppHost.find(form.getWindow().getDecorView(), "17:00 － 21:00").getParent()).findViewById(R.id.btn_imaege).performClick();
        tap(form, "提交");
        assertEquals("请选择是否有健康证", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.server.store().all("sign_ups").isEmpty());
        tap(form, "是");
        tap(form, "提交");
        AppHost.waitFor(form::isFinishing);
        assertEquals(200, shadowOf(form).getResultCode());

        List<JSONObject> signUps = AppHost.server.store().all("sign_ups");
        assertEquals(1, signUps.size());
        assertEquals(4, signUps.get(0).getIntValue("job_id"));
        assertEquals(2, signUps.get(0).getIntValue("job_address_id"));
        assertEquals(1, signUps.get(0).getIntValue("sign_up_status_id"));
        assertEquals("[2]", signUps.get(0).getString("job_time_ids"));
        assertEquals(1, signUps.get(0).getJSONArray("requirements").getJSONObject(0).getIntValue("value_id"));

        shadowOf(details).receiveResult(intent, 200, null);
        AppHost.waitFor(() -> AppHost.texts(details).containsAll(Arrays.asList("查看联系方式", "名额(1/7)")));
        assertTrue(AppHost.texts(details).toString(), AppHost.texts(details).containsAll(Arrays.asList("查看联系方式", "名额(1/7)")));
    }

    /** J19: a user whose resume lacks the basic facts is refused (412) and offered the resume wizard. */
    @Test
    public void aUserWithoutTheResumeTheJobAsksForIsSentToWriteIt() throws Exception {
        AppHost.server.store().find("resumes", "user_id", 1).remove("name");
        MainActivity main = loggedIn();
        final DetailsActivity details = openFromHome(main, "超市理货员");
        tap(details, "报名");
        final SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(form).toString().contains("报名机会"));
        assertTrue(AppHost.texts(form).contains("上海市浦东新区张杨路500号"));
        tap(form, "提交");
        AppHost.waitFor(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("请先完善简历的基本信息,请去完善!"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("请先完善简历的基本信息,请去完善!"));
        dialog.getWindow().findViewById(R.id.tv_perfect).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(WriteResumeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isj", false));
        assertFalse(form.isFinishing());
        assertTrue(AppHost.server.store().all("sign_ups").isEmpty());
    }

    /**
     * J19: a cancelled sign-up shows "我要报名" again and is renewed (/sign-up/update); once the
     * day's quota is used up the form's submit is off.
     */
    @Test
    public void signsUpAgainAfterACancelUntilTheDaysQuotaIsUsedUp() throws Exception {
        JSONObject cancelled = signedUp(4, 1, 2);
        // a second question, answered the other way: each answer keeps its own question
        AppHost.server.store().find("job_details", "job_id", 4).getJSONObject("extra").getJSONArray("requirements")
                .add(JSON.parseObject("{\"id\":2,\"name\":\"是否会骑车\"}"));
        MainActivity main = loggedIn();
        final DetailsActivity details = openFromHome(main, "火锅店传菜员");
        assertTrue(AppHost.texts(details).contains("我要报名"));
        tap(details, "我要报名");
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        final SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(form).toString().contains("报名机会"));
        tap(form, "请选择地址");
        tapPopupRow("上海市黄浦区南京东路300号");
        ((View) AppHost.find(form.getWindow().getDecorView(), "10:00 － 14:00").getParent()).findViewById(R.id.btn_imaege).performClick();
        tap(form, "否");
        ((View) AppHost.find(form.getWindow().getDecorView(), "是否会骑车").getParent()).findViewById(R.id.tv_true).performClick();
        tap(form, "提交");
        AppHost.waitFor(form::isFinishing);
        assertEquals(1, AppHost.server.store().all("sign_ups").size());
        assertEquals(1, cancelled.getIntValue("sign_up_status_id"));
        JSONArray answers = cancelled.getJSONArray("requirements");
        assertEquals(2, answers.size());
        assertEquals(1, answers.getJSONObject(0).getIntValue("job_requirement_id"));
        assertEquals(2, answers.getJSONObject(0).getIntValue("value_id"));
        assertEquals(2, answers.getJSONObject(1).getIntValue("job_requirement_id"));
        assertEquals(1, answers.getJSONObject(1).getIntValue("value_id"));
        shadowOf(details).receiveResult(intent, 200, null);
        AppHost.waitFor(() -> AppHost.texts(details).contains("查看联系方式"));

        signedUp(5, 4, 1).put("signed_at", System.currentTimeMillis() / 1000);
        signedUp(1, 5, 1).put("signed_at", System.currentTimeMillis() / 1000);
        final SignUpActivity full = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(full).toString().contains("报名机会"));
        assertTrue(AppHost.texts(full).toString(), AppHost.texts(full).toString().contains("今天你还剩0次报名机会"));
        assertFalse(full.findViewById(R.id.tv_commit).isClickable());
    }

    /** J18: with a sign-up taken on, "查看联系方式" offers the employer's phone (dialled) and WeChat (copied). */
    @Test
    public void contactsTheEmployer() throws Exception {
        signedUp(4, 1, 4);
        MainActivity main = loggedIn();
        final DetailsActivity details = openFromHome(main, "火锅店传菜员");
        // the popup opens once the contacts are in
        AppHost.waitFor(() -> {
            tap(details, "查看联系方式");
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        tapPopupRow("021-63500001");
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-63500001", call.getDataString());
        tap(details, "查看联系方式");
        tapPopupRow("haowei_hr");
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("haowei_hr", clipboard.getText().toString());
        assertEquals("粘贴成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * J18: the complaint list of the sign-up's tracking screen: a template opens the complaint form,
     * which wants 15 characters before it sends; the last row dials the hotline.
     */
    @Test
    public void complainsAboutAJob() throws Exception {
        signedUp(4, 1, 1);
        loggedIn();
        Intent track = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("id", "4").putExtra("cityid", 310100);
        final ReportListActivity report = Robolectric.buildActivity(ReportListActivity.class, track).setup().get();
        AppHost.waitFor(() -> AppHost.texts(report).contains("火锅店传菜员"));
        tap(report, "投诉");
        tapPopupRow("收取费用");
        ComplaintActivity complaint = next(report, ComplaintActivity.class);
        assertTrue(AppHost.texts(complaint).contains("收取费用"));
        typeInto(complaint, R.id.ed_content, "要交押金");
        tap(complaint, "提交");
        assertTrue(ShadowToast.showedToast("诉的理由不能少于15个字"));
        typeInto(complaint, R.id.ed_content, "面试时要求先交两百元押金，说是工服费，不交不让上岗。");
        tap(complaint, "提交");
        AppHost.waitFor(complaint::isFinishing);
        assertTrue(ShadowToast.showedToast("投诉成功"));
        List<JSONObject> complaints = AppHost.server.store().all("job_complaints");
        assertEquals(1, complaints.size());
        assertEquals(4, complaints.get(0).getIntValue("job_id"));
        assertEquals(2, complaints.get(0).getIntValue("template_id"));

        tap(report, "投诉");
        tapPopupRow("000-00000000");
        Intent call = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
    }

    /** J20: the job's questions and answers; an empty question is refused, a new one shows first. */
    @Test
    public void asksTheEmployerAQuestion() throws Exception {
        MainActivity main = loggedIn();
        DetailsActivity details = openFromHome(main, "火锅店传菜员");
        tap(details, "咨询");
        final SendMsgActivity chat = next(details, SendMsgActivity.class);
        AppHost.waitFor(() -> AppHost.texts(chat).containsAll(Arrays.asList("【传菜员】火锅店传菜员", "请问需要健康证吗？")));
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).containsAll(Arrays.asList("【传菜员】火锅店传菜员", "商家回复：需要，上岗前办好即可")));
        chat.findViewById(R.id.image).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        typeInto(chat, R.id.editText, "周末两天都能来，可以只做晚班吗？");
        chat.findViewById(R.id.image).performClick();
        AppHost.waitFor(() -> ((EditText) chat.findViewById(R.id.editText)).getText().length() == 0
                && AppHost.texts(chat).contains("周末两天都能来，可以只做晚班吗？"));
        List<String> texts = AppHost.texts(chat);
        assertTrue(texts.toString(), texts.indexOf("周末两天都能来，可以只做晚班吗？") < texts.indexOf("请问需要健康证吗？"));
        assertTrue(texts.toString(), texts.contains("张三"));
        assertEquals("", ((EditText) chat.findViewById(R.id.editText)).getText().toString());
    }
}
