package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.ui.activity.resume.ReadingResumeActivity;
import com.melvoza.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The resume jobs (J38-J41) from the app's start: the resume overview with its photos and the
 * preview, the basic-info wizard, the education pickers, and the experience, self-evaluation,
 * bonus and health-certificate screens. Each test logs in with an account of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResumeJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void freshCookies() {
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
    }

    // ---- J38 ----

    @Test
    public void theAvatarOpensTheResumeWithItsCompletionsPhotosAndPreview() throws Exception {
        JSONObject resume = account("13900000011");
        resume.put("photos", JSONArray.parseArray("[\"aaa\",\"bbb\"]"));
        resume.put("evaluation", "认真负责");
        EditResumeActivity edit = openResume(AppHost.startApp(), "13900000011");

        // the five rows with the server's completions: basic info without an avatar, the evaluation
        assertTrue(AppHost.texts(edit).containsAll(java.util.Arrays.asList("基本信息 (必填)", "教育经历", "兼职经验", "自我评价")));
        assertEquals(0.8f, ResumeBean.getResume(edit).getExtra().getCompletions().get(0), 0.001f);
        assertEquals(1f, ResumeBean.getResume(edit).getExtra().getCompletions().get(3), 0.001f);

        // the photos: two and the add tile; a tap offers the large view, which shows them all
        AppHost.scroll(edit.findViewById(R.id.resumelist));
        GridView grid = (GridView) edit.findViewById(R.id.gridview);
        assertEquals(3, grid.getAdapter().getCount());
        grid.getChildAt(1).findViewById(R.id.resume_photo).performClick();
        AppHost.idle();
        popupClick(R.id.tv_large);
        Intent large = assertStarted(edit, Picture_Activity.class);
        assertEquals("bbb", large.getStringExtra("url"));
        Picture_Activity picture = Robolectric.buildActivity(Picture_Activity.class, large).setup().get();
        assertTrue(AppHost.texts(picture).toString(), AppHost.texts(picture).contains("2/2"));

        // removing the first photo saves the rest
        grid.getChildAt(0).findViewById(R.id.resume_photo).performClick();
        AppHost.idle();
        popupClick(R.id.tv_detele);
        AppHost.waitFor(() -> server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").size() == 1);
        assertEquals("[\"bbb\"]", server.store().find("resumes", "id", resume.get("id")).getJSONArray("photos").toJSONString());
        assertEquals(2, grid.getAdapter().getCount());

        // the preview
        AppHost.click(edit, "  预览");
        Intent preview = assertStarted(edit, ReadingResumeActivity.class);
        ReadingResumeActivity reading = Robolectric.buildActivity(ReadingResumeActivity.class, preview).setup().get();
        AppHost.idle();
        assertTrue(AppHost.texts(reading).toString(), AppHost.texts(reading).contains("认真负责"));
    }

    // ---- helpers ----

    /** A new account (password 123456) with a resume holding a name, sex, birthday and city. */
    private static JSONObject account(String phone) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("passwd", "123456");
        server.store().insert("users", user);
        JSONObject resume = new JSONObject(true);
        resume.put("user_id", user.get("id"));
        resume.put("name", "王五");
        resume.put("gender_id", 1);
        resume.put("birthday", 946684800);
        resume.put("city_id", 310100);
        resume.put("credit", 100);
        resume.put("identity_card_status_id", 1);
        server.store().insert("resumes", resume);
        return resume;
    }

    /** Logs in, then the avatar in the personal center opens the resume. */
    private static EditResumeActivity openResume(MainActivity main, String phone) throws Exception {
        AppHost.logIn(main, phone, "123456");
        main.findViewById(R.id.iv_head).performClick();
        AppHost.idle();
        Intent intent = assertStarted(main, EditResumeActivity.class);
        EditResumeActivity edit = Robolectric.buildActivity(EditResumeActivity.class, intent).setup().get();
        AppHost.waitFor(() -> AppHost.texts(edit).size() > 5);
        return edit;
    }

    /** Taps the view of the latest popup window (the photo menu). */
    private static void popupClick(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
        AppHost.idle();
    }

    private static Intent assertStarted(Activity activity, Class<?> target) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started; the screen shows " + AppHost.texts(activity), intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
