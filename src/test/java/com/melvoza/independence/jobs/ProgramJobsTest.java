package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.teldezo.dlrbase.bean.RouteBean;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.auditing.AuditingPassActivity;
import com.melvoza.independence.mvp.activity.auditing.RefuseActivity;
import com.melvoza.independence.mvp.activity.auditing.ResumeNoPassActivity;
import com.melvoza.independence.mvp.activity.information.PerfectFourMvpActivity;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The job program (J52-J56) from the app's start: applying, the intention, following the
 * application and answering the interview, program jobs near the planned addresses and signing
 * up for one with insurance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A fresh start of the app holds no session or program state of an earlier test. */
    @Before
    public void fresh() {
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        MvpStateBean.setInstance(null);
    }

    // ---- J54 ----

    @Test
    public void anInvitedApplicantSeesTheInterviewAndAcceptsIt() throws Exception {
        int userId = account("13700000541", "王五");
        invite(userId);
        MainActivity main = login("13700000541");
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 2);

        AuditingPassActivity notice = route(main, RouteUtil.MVP_REVIEW_THROUGH, AuditingPassActivity.class).setup().get();
        assertTrue(AppHost.texts(notice).toString(), AppHost.texts(notice).containsAll(
                java.util.Arrays.asList("陈经理", "13912345678", "上海市静安区南京西路1266号", "带上身份证")));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btnLl).getVisibility());

        notice.findViewById(R.id.jsyq).performClick();
        AppHost.waitFor(() -> notice.findViewById(R.id.jieshou).getVisibility() == View.VISIBLE);
        assertEquals(10, mvpResume(userId).getIntValue("new_status_id"));
        assertEquals(View.GONE, notice.findViewById(R.id.btnLl).getVisibility());
    }

    @Test
    public void refusingTheInterviewNeedsAReasonAndIsShownOnTheNotice() throws Exception {
        int userId = account("13700000542", "赵六");
        invite(userId);
        MainActivity main = login("13700000542");
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 2);
        AuditingPassActivity notice = route(main, RouteUtil.MVP_REVIEW_THROUGH, AuditingPassActivity.class).setup().get();

        notice.findViewById(R.id.jjyq).performClick();
        Intent intent = started(notice, RefuseActivity.class);
        assertEquals("13912345678", intent.getStringExtra("phone"));
        RefuseActivity refuse = Robolectric.buildActivity(RefuseActivity.class, intent).setup().get();
        // no reason chosen: nothing is sent
        refuse.findViewById(R.id.edit_bt_id).performClick();
        AppHost.idle();
        assertEquals("请选择理由", ShadowToast.getTextOfLatestToast());
        assertFalse(refuse.isFinishing());
        assertEquals(2, mvpResume(userId).getIntValue("new_status_id"));

        ListView reasons = refuse.findViewById(R.id.listview);
        int distance = AppHost.texts(reasons).indexOf("距离太远");
        assertTrue(AppHost.texts(reasons).toString(), distance >= 0);
        reasons.performItemClick(reasons.getChildAt(distance), distance, distance);
        refuse.findViewById(R.id.edit_bt_id).performClick();
        AppHost.waitFor(refuse::isFinishing);
        assertEquals(9, mvpResume(userId).getIntValue("new_status_id"));
        JSONObject answer = server.store().find("mvp_resume_answers", "user_id", userId);
        assertEquals(2, answer.getIntValue("reason_id"));

        shadowOf(notice).receiveResult(intent, shadowOf(refuse).getResultCode(), null);
        AppHost.idle();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.jujue).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.btnLl).getVisibility());
    }

    @Test
    public void aRejectedResumeLeadsBackToTheFirstStep() throws Exception {
        account("13700000543", "孙七");
        MainActivity main = login("13700000543");
        ResumeNoPassActivity rejected = route(main, RouteUtil.MVP_REVIEW_NO_THROUGH, ResumeNoPassActivity.class).setup().get();
        rejected.tijiao(null);
        started(rejected, PerfectFourMvpActivity.class);
    }

    // ---- helpers ----

    /** The user's application, invited to an interview (as the program's review leaves it). */
    private static void invite(int userId) {
        JSONObject inform = new JSONObject();
        inform.put("link_man", "陈经理");
        inform.put("link_phone", "13912345678");
        inform.put("interview_address", "上海市静安区南京西路1266号");
        inform.put("interview_time", 1796083200L);
        inform.put("remark", "带上身份证");
        JSONObject mvp = new JSONObject();
        mvp.put("user_id", userId);
        mvp.put("new_status_id", 2);
        mvp.put("interview_inform", inform);
        server.store().insert("mvp_resumes", mvp);
    }

    private static JSONObject mvpResume(int userId) {
        return server.store().find("mvp_resumes", "user_id", userId);
    }

    /** Follows a route (as a message or banner of the app does) and gives the screen it opens. */
    private static <T extends Activity> ActivityController<T> route(Activity from, int view, Class<T> type) {
        RouteBean route = new RouteBean();
        route.view = view;
        assertTrue(RouteUtil.startActivity(route, from));
        return Robolectric.buildActivity(type, started(from, type));
    }

    private static Intent started(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** An account with its resume on the server; gives the user id. */
    private static int account(String phone, String name) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("passwd", "123456");
        server.store().insert("users", user);
        JSONObject resume = new JSONObject();
        resume.put("user_id", user.get("id"));
        resume.put("name", name);
        resume.put("identity_card_status_id", 1);
        resume.put("photos", new JSONArray());
        server.store().insert("resumes", resume);
        return user.getIntValue("id");
    }

    private static MainActivity login(String phone) throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, phone, "123456");
        return main;
    }
}
