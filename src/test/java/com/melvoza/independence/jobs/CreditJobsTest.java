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

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.ui.activity.credit.CreditActivity;
import com.melvoza.independence.ui.activity.credit.CreditListActivity;
import com.melvoza.independence.ui.activity.credit.CreditMainActivity;
import com.melvoza.standin.StandInServer;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The credit and evaluation jobs (J46-J49) from the app's start, logged in as the seed account:
 * the credit score and its log, rating an employer after a finished job, the user's own
 * evaluations and a company's or a brand's reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreditJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A fresh start of the app holds no session and the server no evaluation of an earlier test. */
    @Before
    public void fresh() {
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        for (String table : new String[]{"evaluates", "sign_ups", "sign_up_logs"}) {
            server.store().delete(table, row -> true);
        }
    }

    private static MainActivity startLoggedIn() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13800000001", "123456");
        return main;
    }

    // ---- J46 ----

    /** J46: row "我的信用" shows the score and its band; the log lists the changes newest first. */
    @Test
    public void theCreditScoreAndItsLogNewestFirst() throws Exception {
        MainActivity main = startLoggedIn();
        row(main, "我的信用");
        CreditMainActivity credit = Robolectric.buildActivity(CreditMainActivity.class, started(main, CreditMainActivity.class)).setup().get();
        AppHost.waitFor(() -> AppHost.texts(credit).contains("信用中等"));
        assertTrue(AppHost.texts(credit).toString(), AppHost.texts(credit).contains("信用中等"));

        AppHost.click(credit, "信用记录");
        CreditListActivity log = Robolectric.buildActivity(CreditListActivity.class, started(credit, CreditListActivity.class)).setup().get();
        ListView list = (ListView) log.findViewById(R.id.lv_content);
        AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("无故缺勤", text(first, R.id.credit_remarks));
        assertEquals("-5", text(first, R.id.credit_value));
        View last = list.getAdapter().getView(2, null, list);
        assertEquals("注册送信用分", text(last, R.id.credit_remarks));
        assertEquals("+90", text(last, R.id.credit_value));
        assertEquals(View.GONE, log.findViewById(R.id.av_abnormal_view).getVisibility());

        AppHost.click(credit, "信用解读");
        Robolectric.buildActivity(CreditActivity.class, started(credit, CreditActivity.class)).setup();
    }

    /** A user with no credit changes sees the empty page of the log. */
    @Test
    public void anEmptyCreditLogShowsTheEmptyPage() throws Exception {
        List<JSONObject> saved = server.store().where("credit_logs", l -> true);
        server.store().delete("credit_logs", l -> true);
        try {
            MainActivity main = startLoggedIn();
            row(main, "我的信用");
            CreditMainActivity credit = Robolectric.buildActivity(CreditMainActivity.class, started(main, CreditMainActivity.class)).setup().get();
            AppHost.click(credit, "信用记录");
            CreditListActivity log = Robolectric.buildActivity(CreditListActivity.class, started(credit, CreditListActivity.class)).setup().get();
            AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            AppHost.idle();
            ListView list = (ListView) log.findViewById(R.id.lv_content);
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(View.VISIBLE, log.findViewById(R.id.av_abnormal_view).getVisibility());
        } finally {
            for (JSONObject row : saved) {
                server.store().insert("credit_logs", row);
            }
        }
    }

    // ---- helpers ----

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the center's row with the title (its ly_btn). */
    private static void row(Activity activity, String title) {
        View view = find(activity.getWindow().getDecorView(), title);
        while (view != null && view.getId() != R.id.ly_btn) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no row " + title + " in " + AppHost.texts(activity), view);
        view.performClick();
        AppHost.idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the activity started last, waiting for it; it must be the target. */
    private static Intent started(Activity activity, Class<?> target) throws Exception {
        AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started; the screen shows " + AppHost.texts(activity), intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
