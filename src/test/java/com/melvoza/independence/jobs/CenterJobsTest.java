/*
 * Runs the personal center's flows end to end against the server inherited from ServerPerClass.
 * Each test seeds accounts and rows into the server's store, starts the app logged in through
 * AppHost, and drives the screens by ids and texts. It then checks both what the screens show and
 * what the store holds. Robolectric only records started activities, so the tests build each next
 * screen themselves from the intent that AppHost.started returns. Review outcomes are simulated by
 * changing the resume row and calling startApp again, so the app reads the status afresh.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.myview.TableView;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.independence.ui.activity.authentication.AuditActivity;
import com.melvoza.independence.ui.activity.authentication.AuditFailureActivity;
import com.melvoza.independence.ui.activity.authentication.AuthenticationActivity;
import com.melvoza.independence.ui.activity.authentication.AuthenticationOkActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.intention.IntentionSettingActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.activity.personal_center.SettingActivity;
import com.melvoza.independence.ui.activity.personal_center.UserFeedBackActivity;
import com.melvoza.independence.ui.activity.picture.SelectPictureActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.RouteBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The personal center jobs (J33-J37) from the app's start: the profile header and the program
 * milestone, the saved jobs, feedback, real-name verification and the older job intention form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CenterJobsTest extends ServerPerClass {

    /** A fresh start of the app holds no program state of an earlier test either. */
    @Before
    public void fresh() {
        // MvpStateBean keeps a static instance across tests. Clearing it means J33's wait only
        // succeeds on state loaded during this test.
        MvpStateBean.setInstance(null);
    }

    // ---- J33 ----

    @Test
    public void theHeaderShowsTheUserAndOpensResumeMilestoneAndSettings() throws Exception {
        int userId = AppHost.account("13700000033", "李四");
        JSONObject milestone = new JSONObject();
        milestone.put("title", "尖职计划");
        milestone.put("url", "https://m.jobs.example/mvp");
        JSONObject mvp = new JSONObject();
        mvp.put("user_id", userId);
        mvp.put("new_status_id", 1);
        mvp.put("milestone", milestone);
        // A program profile for this user whose milestone title and url must reappear as extras of
        // the header image's intent.
        server.store().insert("mvp_resumes", mvp);
        MainActivity main = AppHost.startLoggedIn("13700000033");
        View panel = main.findViewById(R.id.relativeLayout);
        // Both the loaded program state and the isperfect flag must be present before the header
        // is checked.
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).milestone != null
                && MySharedPreferences.ReadBoolean("isperfect", "isperfect"));

        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(java.util.Arrays.asList("李四", "未认证")));
        // the profile has no planned addresses yet: the intention row asks to be filled in
        assertTrue(MySharedPreferences.ReadBoolean("isperfect", "isperfect"));

        // The head image opens the resume editor. MainActivity is then cycled through stop and
        // resume as on a return, and the panel must still be visible.
        main.findViewById(R.id.iv_head).performClick();
        AppHost.started(main, EditResumeActivity.class);
        AppHost.mainController.pause().stop().restart().resume();
        AppHost.idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        main.findViewById(R.id.iv_image).performClick();
        Intent intro = AppHost.started(main, IntroduceMvpActivity.class);
        assertEquals("https://m.jobs.example/mvp", intro.getStringExtra("url"));
        assertEquals("尖职计划", intro.getStringExtra("title"));

        main.findViewById(R.id.edit_bt_id).performClick();
        AppHost.started(main, SettingActivity.class);
    }

    // ---- J34 ----

    @Test
    public void savedJobsListLastSavedFirstAndOpenTheirDetails() throws Exception {
        int userId = AppHost.account("13700000034", "周八");
        // Job 2 is saved before job 1, so "last saved first" puts job 1 on top. The assertions
        // expect "周末餐厅服务员" above "商场促销员", and the first row to open id "1".
        save(userId, 2);
        save(userId, 1);
        MainActivity main = AppHost.startLoggedIn("13700000034");
        AppHost.row(main, "我的收藏");
        CollectionActivity saved = Robolectric.buildActivity(CollectionActivity.class,
                AppHost.started(main, CollectionActivity.class)).setup().get();
        // The ListView is searched under collection_list, which may be the list itself or a view
        // around it.
        ListView list = AppHost.find(saved.findViewById(R.id.collection_list), ListView.class);
        // Footer views count in the adapter, so they are subtracted; a count of 2 means both saved
        // jobs arrived.
        AppHost.waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 2);

        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.indexOf("周末餐厅服务员") >= 0
                && shown.indexOf("周末餐厅服务员") < shown.indexOf("商场促销员"));
        // Acts as a tap on the first row, at position 0 with id 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent details = AppHost.started(saved, DetailsActivity.class);
        assertEquals("1", details.getStringExtra("id"));
        // The details intent carries the job id as a string and its city id as an int.
        assertEquals(110100, details.getIntExtra("city_id", 0));
    }

    // ---- J35 ----

    @Test
    public void feedbackNeedsItsTextAndGoesToTheServer() throws Exception {
        int userId = AppHost.account("13700000035", "王五");
        MainActivity main = AppHost.startLoggedIn("13700000035");
        AppHost.row(main, "用户反馈");
        UserFeedBackActivity feedback = Robolectric.buildActivity(UserFeedBackActivity.class,
                AppHost.started(main, UserFeedBackActivity.class)).setup().get();

        // An empty submit only shows a toast, and the screen stays open.
        feedback.findViewById(R.id.feedback_commit).performClick();
        AppHost.idle();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望多一些周末的兼职");
        GridView photos = (GridView) feedback.findViewById(R.id.feedback_photos);
        // The first cell is made afresh by the adapter to reach its picture button. After one
        // picked picture, the grid holds 2 cells.
        pick(feedback, photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_image), "screen");
        assertEquals(2, photos.getAdapter().getCount());
        feedback.findViewById(R.id.feedback_commit).performClick();
        AppHost.waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        // The row is matched by user id. Its image list must hold exactly the md5 of the uploaded
        // text, the name the server gives a stored file.
        List<JSONObject> sent = server.store().where("feedbacks", f -> f.getIntValue("user_id") == userId);
        assertEquals(1, sent.size());
        assertEquals("希望多一些周末的兼职", sent.get(0).getString("content"));
        assertEquals(java.util.Collections.singletonList(AppHost.md5("screen")), sent.get(0).get("image"));
    }

    // ---- J36 ----

    @Test
    public void identityWithItsPhotosGoesToReviewAndAVerifiedUserSeesTheVerifiedScreen() throws Exception {
        int userId = AppHost.account("13700000136", "钱九");
        MainActivity main = AppHost.startLoggedIn("13700000136");
        AppHost.row(main, "实名认证");
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class,
                AppHost.started(main, AuthenticationActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.tv_name)).setText("钱九");
        pick(form, form.findViewById(R.id.iv_positive), "front");
        pick(form, form.findViewById(R.id.iv_side), "side");
        pick(form, form.findViewById(R.id.iv_hand), "hand");
        ((EditText) form.findViewById(R.id.tv_card)).setText("11010119900101123");
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        assertEquals("您的身份信息有误，请重新修改", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.tv_card)).setText("110101199001011234");
        form.findViewById(R.id.tv_commit).performClick();
        // The submit opens the review screen and finishes the form. The stored resume then has
        // status 2, the number, and the three photos' md5 values in the order front, side, hand.
        Intent audit = AppHost.started(form, AuditActivity.class);
        assertTrue(form.isFinishing());
        JSONObject resume = resume(userId);
        assertEquals(2, resume.getIntValue("identity_card_status_id"));
        assertEquals("110101199001011234", resume.getString("identity_card_number"));
        assertEquals(java.util.Arrays.asList(AppHost.md5("front"), AppHost.md5("side"), AppHost.md5("hand")), resume.get("identity_cards"));
        // The review screen is built from the recorded intent to check its message.
        assertTrue(AppHost.texts(Robolectric.buildActivity(AuditActivity.class, audit).setup().get()).contains("实名认证审核中，请耐心等待"));

        // back in the center: status 2 reads "审核中", and the row opens the review screen
        AppHost.mainController.pause().stop().restart().resume();
        AppHost.idle();
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("审核中"));
        AppHost.row(main, "实名认证");
        AppHost.started(main, AuditActivity.class);

        // the review passes: after the next start the row opens the verified screen
        resume.put("identity_card_status_id", 3);
        // startApp builds a new MainActivity. main is reassigned, so the lambda below cannot
        // capture it and reads the new activity through AppHost.mainController instead.
        main = AppHost.startApp();
        AppHost.waitFor(() -> ResumeBean.getResume(AppHost.mainController.get()).getIdentity_card_status_id() == 3);
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("已认证"));
        AppHost.row(main, "实名认证");
        AuthenticationOkActivity ok = Robolectric.buildActivity(AuthenticationOkActivity.class,
                AppHost.started(main, AuthenticationOkActivity.class)).setup().get();
        assertTrue(AppHost.texts(ok).containsAll(java.util.Arrays.asList("钱九", "110101199001011234")));
    }

    @Test
    public void identityFormRefusesMissingPartsAndTheReviewDecidesTheScreen() throws Exception {
        // Uses a different phone from the J36 test above, so the two accounts never share a
        // resume.
        int userId = AppHost.account("13700000036", "赵六");
        MainActivity main = AppHost.startLoggedIn("13700000036");
        AppHost.row(main, "实名认证");
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class,
                AppHost.started(main, AuthenticationActivity.class)).setup().get();

        // With nothing filled in, the name is checked first.
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.tv_card)).setText("11010119900101123");
        // The card number is the refused 17-digit one, yet the photo toast shows, so missing
        // photos are reported before a wrong card number.
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // A refused submit leaves the stored status at 1.
        assertEquals(1, resume(userId).getIntValue("identity_card_status_id"));

        // the review: refused with a reason, then the row opens the failure screen after the next start
        JSONObject resume = resume(userId);
        resume.put("identity_card_status_id", 4);
        resume.put("identity_fail_reason", "照片不清晰");
        main = AppHost.startApp();
        AppHost.waitFor(() -> ResumeBean.getResume(AppHost.mainController.get()).getIdentity_card_status_id() == 4);
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("未通过"));
        AppHost.row(main, "实名认证");
        AuditFailureActivity failure = Robolectric.buildActivity(AuditFailureActivity.class,
                AppHost.started(main, AuditFailureActivity.class)).setup().get();
        // The failure screen shows its fixed line and the stored reason in one text view, joined
        // by a newline.
        assertTrue(AppHost.texts(failure).toString(), AppHost.texts(failure).contains("您申请的认证未通过审核\n照片不清晰"));
        // "重新认证" opens the form again and finishes the failure screen.
        AppHost.click(failure, "重新认证");
        AppHost.started(failure, AuthenticationActivity.class);
        assertTrue(failure.isFinishing());
    }

    // ---- J37 ----

    @Test
    public void theOldIntentionFormSavesTypesAndFreeTimesAndResets() throws Exception {
        int userId = AppHost.account("13700000037", "孙七");
        MainActivity main = AppHost.startLoggedIn("13700000037");
        IntentionSettingActivity form = openIntention(main);
        assertTrue(AppHost.texts(form).contains("暂无意向"));
        GridView types = (GridView) form.findViewById(R.id.view_type);
        // The position is looked up in the adapter's data, so the result does not depend on which
        // cells are drawn.
        int promotion = position(types, "促销");
        // performItemClick needs a row view, so the adapter makes one for that position.
        types.performItemClick(types.getAdapter().getView(promotion, null, types), promotion, promotion);
        TableView table = (TableView) form.findViewById(R.id.table_view);
        // Taps Monday morning and Wednesday evening. The assertions below expect morning 1 and
        // evening 4: one bit per weekday, with Monday as 1 and Wednesday as 4.
        tap(table, 0, TableView.MORNING);
        tap(table, 2, TableView.EVENING);
        AppHost.click(form, "保存");
        AppHost.waitFor(form::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = server.store().find("job_intentions", "user_id", userId);
        assertEquals(310100, saved.getIntValue("city_id"));
        assertEquals(201, saved.getJSONArray("types").getJSONObject(0).getIntValue("job_type_id"));
        assertEquals(1, saved.getJSONObject("free").getIntValue("morning"));
        assertEquals(4, saved.getJSONObject("free").getIntValue("evening"));
        // the center's program profile is read again afterwards, with no screen to tell
        AppHost.waitFor(() -> MySharedPreferences.ReadBoolean("isperfect", "isperfect"));
        assertTrue(MySharedPreferences.ReadBoolean("isperfect", "isperfect"));

        IntentionSettingActivity again = openIntention(main);
        GridView shown = (GridView) again.findViewById(R.id.view_type);
        // The second form is drawn before the saved intention arrives, so the test waits until the
        // promotion type's choice flag is set.
        AppHost.waitFor(() -> ((IdNameBean) dataOf(shown).get(position(shown, "促销"))).choice);
        assertTrue(((IdNameBean) dataOf(shown).get(position(shown, "促销"))).choice);
        table = (TableView) again.findViewById(R.id.table_view);
        assertEquals(1, table.getValue().getMorning());
        assertEquals(4, table.getValue().getEvening());

        // "重置" clears the types and free times. Saving after it stores an empty types list and an
        // evening value of 0.
        AppHost.click(again, "重置");
        AppHost.click(again, "保存");
        AppHost.waitFor(again::isFinishing);
        saved = server.store().find("job_intentions", "user_id", userId);
        assertTrue(saved.getJSONArray("types").isEmpty());
        assertEquals(0, saved.getJSONObject("free").getIntValue("evening"));
    }

    // ---- the rows wait for a login ----

    @Test
    public void aLoggedOutUsersRowsOpenTheLogin() throws Exception {
        // This test never logs in, so each row must start LoginActivity instead of its own screen.
        // started takes each intent, so every pass checks the start made by that row alone.
        MainActivity main = AppHost.startApp();
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        for (String title : new String[]{"我的收藏", "实名认证", "用户反馈"}) {
            AppHost.row(main, title);
            AppHost.started(main, LoginActivity.class);
        }
    }

    // ---- helpers ----

    /**
     * A tap on the picture button, and the picture screen gives back one new file holding the
     * text; returns once it is uploaded and the screen's progress dialog is gone.
     */
    private static void pick(Activity activity, View button, String content) throws Exception {
        // The click must start SelectPictureActivity. The picked file is then written with the
        // content's UTF-8 bytes so that its md5 equals AppHost.md5(content).
        button.performClick();
        AppHost.idle();
        Intent picker = AppHost.started(activity, SelectPictureActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), content + ".jpg");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Answers the picker's intent with RESULT_OK and a one-path list under
        // SelectpictureUtil.RESULT, which is where the screen reads the picked files.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(SelectpictureUtil.RESULT, paths));
        // Waits until the store holds a file with that md5 and the latest dialog is closed. It
        // reads getLatestDialog directly, so the upload must have shown a dialog.
        AppHost.waitFor(() -> server.store().find("files", "md5", AppHost.md5(content)) != null
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The user saved the job (as the job's details page does). */
    private static void save(int userId, int jobId) {
        // Adds the saved-job row straight to the store's job_collections table.
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("job_id", jobId);
        server.store().insert("job_collections", row);
    }

    /** The older intention form, as a routed message of page 9 opens it, drawn; the saved intention loads. */
    private static IntentionSettingActivity openIntention(MainActivity main) throws Exception {
        RouteBean route = new RouteBean();
        route.view = RouteUtil.INTENTION;
        // Routes with RouteUtil.INTENTION as the view, and the test requires startActivity to
        // return true.
        assertTrue(RouteUtil.startActivity(route, main));
        Intent intent = AppHost.started(main, IntentionSettingActivity.class);
        IntentionSettingActivity form;
        // the first frame is drawn before the saved intention arrives, as on a device (the
        // server's store is held meanwhile, which holds its answer back)
        synchronized (server.store()) {
            form = Robolectric.buildActivity(IntentionSettingActivity.class, intent).setup().get();
            View decor = form.getWindow().getDecorView();
            // Drawing the decor view onto an offscreen bitmap of its own size produces the first
            // frame while the store is still held.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return form;
    }

    private static List<?> dataOf(GridView grid) throws Exception {
        // Reads the adapter's private field named data by reflection. getDeclaredField ignores
        // superclasses, so the adapter's own class must declare the field, or NoSuchFieldException
        // is thrown.
        java.lang.reflect.Field data = grid.getAdapter().getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (List<?>) data.get(grid.getAdapter());
    }

    private static int position(GridView grid, String name) throws Exception {
        List<?> data = dataOf(grid);
        for (int i = 0; i < data.size(); i++) {
            // Names must match exactly; with no match, the test fails with "no " followed by the
            // name.
            if (name.equals(((IdNameBean) data.get(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** A finger on the table's cell of the weekday (0 Monday) and the part of the day. */
    private static void tap(TableView table, int day, int part) {
        // The point is the middle of a cell. The layout assumed is a first column of w/15, then 7
        // day columns of w/7.5, and a first row of h/7, then 3 rows of h/3.5. With w = 1000 and
        // day 2, x = 66.7 + 133.3 × 2.5 = 400. Only ACTION_DOWN is sent, so the table must react
        // to the press alone.
        float w = table.getWidth() - 1;
        float h = table.getHeight() - 1;
        float x = w / 15 + w / 7.5f * (day + 0.5f);
        float y = h / 7 + h / 3.5f * (part + 0.5f);
        table.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static JSONObject resume(int userId) {
        // Returns the user's resume row as the store holds it at the moment of the call.
        return server.store().find("resumes", "user_id", userId);
    }

}
