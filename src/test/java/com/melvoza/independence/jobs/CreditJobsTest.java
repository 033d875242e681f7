/*
 * Drives the app's credit and evaluation screens under Robolectric against the server that
 * ServerPerClass keeps for the whole class. Tests seed rows straight into its store and read back
 * what the screens post. Each test starts at MainActivity through AppHost and follows every click
 * to the Intent it started, then builds that activity itself. It waits for network calls to finish
 * before asserting on texts, list rows or toasts. The helpers evaluated and signedUp insert rows
 * in the shape the server stores; rows and item read a ListView's data rows past its header and
 * footer views.
 */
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

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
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
public class CreditJobsTest extends ServerPerClass {

    /** The server holds no evaluation of an earlier test. */
    @Before
    public void fresh() {
        // Only these tables are wiped, with an always-true predicate. Seeded tables such as
        // credit_logs and jobs stay for the whole class, so a test that changes them must put them
        // back itself, as the empty-log test does.
        for (String table : new String[]{"evaluates", "sign_ups", "sign_up_logs", "mvp_profiles"}) {
            server.store().delete(table, row -> true);
        }
    }

    // ---- J46 ----

    /** J46: row "我的信用" shows the score and its band; the log lists the changes newest first. */
    @Test
    public void theCreditScoreAndItsLogNewestFirst() throws Exception {
        // Logging in as user 1 is what makes the credit screen and the later sign-up rows (user_id
        // 1) belong to the shown account.
        MainActivity main = AppHost.startLoggedIn("13800000001");
        AppHost.row(main, "我的信用");
        // Robolectric only records the Intent a click starts. The test builds CreditMainActivity
        // from that Intent and runs setup (create, start, resume) to get a live screen.
        CreditMainActivity credit = Robolectric.buildActivity(CreditMainActivity.class, AppHost.started(main, CreditMainActivity.class)).setup().get();
        // The score arrives by an asynchronous request, so the band text is polled for first. The
        // assertion repeats the check so a timeout fails with all shown texts in its message.
        AppHost.waitFor(() -> AppHost.texts(credit).contains("信用中等"));
        assertTrue(AppHost.texts(credit).toString(), AppHost.texts(credit).contains("信用中等"));
        assertTrue(AppHost.texts(credit).toString(), AppHost.texts(credit).contains("评估时间:2026-11-30"));

        AppHost.click(credit, "信用记录");
        CreditListActivity log = Robolectric.buildActivity(CreditListActivity.class, AppHost.started(credit, CreditListActivity.class)).setup().get();
        ListView list = (ListView) log.findViewById(R.id.lv_content);
        // The log fills once its response is handled; 3 is the number of seeded credit_logs rows
        // for this user.
        AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
        // getView with a null convertView binds a fresh row, so the check does not depend on which
        // rows the ListView has laid out. Position 0 must be the newest change and position 2 the
        // oldest.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("无故缺勤", text(first, R.id.credit_remarks));
        assertEquals("-5", text(first, R.id.credit_value));
        View last = list.getAdapter().getView(2, null, list);
        assertEquals("注册送信用分", text(last, R.id.credit_remarks));
        assertEquals("+90", text(last, R.id.credit_value));
        // With rows present the empty/error view stays hidden; the empty-log test checks the
        // opposite case.
        assertEquals(View.GONE, log.findViewById(R.id.av_abnormal_view).getVisibility());

        // Only that the explanation screen builds and runs setup without throwing; nothing on it
        // is asserted.
        AppHost.click(credit, "信用解读");
        Robolectric.buildActivity(CreditActivity.class, AppHost.started(credit, CreditActivity.class)).setup();
    }

    /** A user with no credit changes sees the empty page of the log. */
    @Test
    public void anEmptyCreditLogShowsTheEmptyPage() throws Exception {
        // All credit_logs rows are copied before the wipe so the finally block can put them back;
        // @Before does not refill this table, so later tests would otherwise see an empty log.
        List<JSONObject> saved = server.store().where("credit_logs", l -> true);
        server.store().delete("credit_logs", l -> true);
        try {
            MainActivity main = AppHost.startLoggedIn("13800000001");
            AppHost.row(main, "我的信用");
            CreditMainActivity credit = Robolectric.buildActivity(CreditMainActivity.class, AppHost.started(main, CreditMainActivity.class)).setup().get();
            AppHost.click(credit, "信用记录");
            CreditListActivity log = Robolectric.buildActivity(CreditListActivity.class, AppHost.started(credit, CreditListActivity.class)).setup().get();
            // An empty answer changes nothing that could be waited for, so the test waits until
            // OkGo's OkHttp dispatcher has no running call. It then idles the main looper so the
            // response callback has run before the count is read.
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

    // ---- J48 ----

    /** An evaluation as the server keeps it, with the job's company and brand. */
    private static JSONObject evaluated(int userId, int job, int star, int hidden, String content, long at) {
        // new JSONObject(true) makes fastjson keep key order.
        JSONObject row = new JSONObject(true);
        // The job row must exist in the seeded jobs table, or shown is null and the next line
        // throws. Its enterprise_id and organization_id are copied so a company's or a brand's
        // reviews find this evaluation.
        JSONObject shown = server.store().find("jobs", "id", job);
        row.put("user_id", userId);
        row.put("job_id", job);
        row.put("enterprise_id", shown.get("enterprise_id"));
        row.put("organization_id", shown.get("organization_id"));
        // One star value fills all four scores, because these tests vary only a single number per
        // evaluation.
        row.put("star", star);
        row.put("env", star);
        row.put("desp", star);
        row.put("eff", star);
        row.put("hidden", hidden);
        row.put("content", content);
        row.put("create_at", at);
        return server.store().insert("evaluates", row);
    }

    /**
     * With header or footer views the ListView's adapter counts them too, so they are subtracted.
     * For example, one header and two evaluations give a count of 3 and 2 rows.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The list's data row at the position (headers skipped), bound afresh. */
    private static View item(ListView list, int position) {
        // Shifts the data position past the headers and binds a fresh row, the same way as in the
        // credit log test.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** J48: row "我的评价" lists the user's evaluations newest first; a company opens its page. */
    @Test
    public void myEvaluationsNewestFirstOpenTheirCompany() throws Exception {
        // User 1 gets two evaluations and user 2 one that must not show. The job-2 evaluation has
        // the larger create_at, so it is expected at position 0.
        evaluated(1, 1, 8, 1, "老板很好，工作氛围轻松", 1796000000L);
        evaluated(1, 2, 4, 2, null, 1796100000L);
        evaluated(2, 5, 10, 1, "别人的评价不在这里", 1796200000L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        AppHost.row(main, "我的评价");
        com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity mine = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity.class,
                AppHost.started(main, com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity.class)).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.lt_view);
        // Two rows, not three, proves that user 2's evaluation is filtered out.
        AppHost.waitFor(() -> rows(list) == 2);
        assertEquals(2, rows(list));
        View first = item(list, 0);
        assertEquals("优选商贸有限公司", text(first, R.id.tv_companyname));
        assertTrue(text(first, R.id.tv_title), text(first, R.id.tv_title).endsWith("商场促销员"));
        // Star 4 must read as the low label and star 8 (the second row) as the high one; these two
        // points pin the app's star-to-label mapping.
        assertEquals("差", text(first, R.id.tv_state));
        // The null content of this evaluation must hide the content view rather than show an empty
        // text.
        assertEquals(View.GONE, first.findViewById(R.id.tv_content).getVisibility());
        View second = item(list, 1);
        assertEquals("老板很好，工作氛围轻松", text(second, R.id.tv_content));
        assertEquals("好", text(second, R.id.tv_state));

        // The company part of the older row (job 1) must start the company page with that job's
        // enterprise_id, which is 11 in the seeded jobs.
        second.findViewById(R.id.tv_Relative).performClick();
        Intent company = AppHost.started(mine, com.melvoza.independence.ui.activity.home.CompanyDetailsActivity.class);
        assertEquals(11, company.getIntExtra("id", 0));
    }

    /** A user with no evaluations sees the empty page. */
    @Test
    public void noEvaluationsShowTheEmptyPage() throws Exception {
        MainActivity main = AppHost.startLoggedIn("13800000001");
        AppHost.row(main, "我的评价");
        com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity mine = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity.class,
                AppHost.started(main, com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity.class)).setup().get();
        // Same settling as in the empty-log test: no running call, then an idle looper, before the
        // empty state is read.
        AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        AppHost.idle();
        ListView list = (ListView) mine.findViewById(R.id.lt_view);
        assertEquals(0, rows(list));
        // no_data is this screen's empty view; it must be visible when the list has no rows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no_data).getVisibility());
    }

    // ---- J49 ----

    /** J49: a company's page opens its reviews: the count, each reviewer's name or "anonymous". */
    @Test
    public void aCompanysReviewsShowNamedAndAnonymousReviewers() throws Exception {
        // Jobs 1 and 4 belong to enterprise 11 and job 2 does not, so only the first two count.
        // The hidden-2 evaluation is newer and must show as anonymous; hidden 1 shows the
        // reviewer's name.
        evaluated(1, 1, 8, 1, "老板很好，工作氛围轻松", 1796000000L);
        evaluated(1, 4, 6, 2, "传菜有点累，但是很充实", 1796100000L);
        evaluated(1, 2, 4, 1, "别家公司的评价", 1796200000L);
        // No login here: a company's reviews are reached logged out.
        MainActivity main = AppHost.startApp();
        Intent intent = new Intent(main, com.melvoza.independence.ui.activity.home.CompanyDetailsActivity.class).putExtra("id", 11);
        com.melvoza.independence.ui.activity.home.CompanyDetailsActivity company = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.home.CompanyDetailsActivity.class, intent).setup().get();
        // Two waits: the company name comes with one response, and the second wait ensures every
        // request has finished before tv_evaluate is clicked.
        AppHost.waitFor(() -> AppHost.texts(company).contains("好味餐饮管理有限公司"));
        AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        company.findViewById(R.id.tv_evaluate).performClick();
        AppHost.idle();
        com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity reviews = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity.class,
                AppHost.started(company, com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity.class)).setup().get();
        // The count is asserted right after setup, before any wait for the list.
        assertTrue(AppHost.texts(reviews).toString(), AppHost.texts(reviews).contains("评价(2)"));
        ListView list = (ListView) reviews.findViewById(R.id.lt_view);
        AppHost.waitFor(() -> rows(list) == 2);
        assertEquals(2, rows(list));
        // The reviewer must be a whole text, while the comment is only matched inside the joined
        // texts of the row.
        List<String> newest = AppHost.texts(item(list, 0));
        assertTrue(newest.toString(), newest.contains("匿名用户") && newest.toString().contains("传菜有点累，但是很充实"));
        List<String> older = AppHost.texts(item(list, 1));
        assertTrue(older.toString(), older.contains("张三") && older.toString().contains("老板很好，工作氛围轻松"));
    }

    /** J49: a brand's page opens the reviews of the brand's jobs, whatever company posted them. */
    @Test
    public void aBrandsReviewsComeFromItsJobs() throws Exception {
        // Job 4 is a job of the tapped brand and job 2 is not, so exactly one review must list.
        evaluated(1, 4, 8, 1, "传菜员工作很有意思", 1796000000L);
        evaluated(1, 2, 6, 1, "别的品牌的评价", 1796100000L);
        MainActivity main = AppHost.startApp();
        // The home list must have finished refreshing and show the brand before the tap, or the
        // tap would find nothing.
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成") && AppHost.texts(main).contains("好味餐饮"));
        HomeJobsTest.tap(main, "好味餐饮");
        // getNextStartedActivity removes the Intent from the queue, so it is read once here and
        // reused to build the brand screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        com.melvoza.independence.ui.activity.brand.BrandDetailsActivity brand = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.brand.BrandDetailsActivity.class, intent).setup().get();
        AppHost.idle();
        brand.findViewById(R.id.pj_rl).performClick();
        AppHost.idle();
        Intent open = AppHost.started(brand, com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity.class);
        // isPp true is what marks the reviews screen as opened for a brand; the company path in
        // the previous test sends no such extra.
        assertTrue(open.getBooleanExtra("isPp", false));
        com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity reviews = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity.class, open).setup().get();
        ListView list = (ListView) reviews.findViewById(R.id.lt_view);
        AppHost.waitFor(() -> rows(list) == 1);
        assertEquals(1, rows(list));
        assertTrue(AppHost.texts(item(list, 0)).toString().contains("传菜员工作很有意思"));
    }

    // ---- J47 ----

    /** A sign-up of the seed account as the server keeps it (evaluate 1: not yet evaluated). */
    private static JSONObject signedUp(int job, int address, int status, long updateAt) {
        // evaluate 1 marks a sign-up not yet rated; status 7 is the status the tests give finished
        // jobs, and the rated path turns evaluate into 2.
        JSONObject row = new JSONObject(true);
        row.put("user_id", 1);
        row.put("job_id", job);
        row.put("job_address_id", address);
        row.put("sign_up_status_id", status);
        row.put("evaluate", 1);
        row.put("update_at", updateAt);
        row.put("signed_at", 1796000000L);
        return server.store().insert("sign_ups", row);
    }

    /**
     * Reads MainActivity's private selectedIndex by reflection, because no public way to get the
     * shown tab is used here.
     */
    private static int shownTab(MainActivity main) throws Exception {
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("selectedIndex");
        field.setAccessible(true);
        return field.getInt(main);
    }

    /**
     * J47: a finished job's "评价" on the work tab opens the rating of its employer; stars and the
     * three smiles are needed, a comment needs 8 characters; once posted, the success screen lists
     * what is left to rate, and "更多兼职" goes back to the home tab, the work tab refreshed.
     */
    @Test
    public void aFinishedJobsEmployerIsRatedOnceAndMoreJobsOpensHome() throws Exception {
        // The job-4 sign-up has the later update_at and is the one rated; the job-5 one stays
        // unrated and must be the single job left on the success screen.
        JSONObject done = signedUp(4, 1, 7, 1796000300L);
        signedUp(5, 4, 7, 1796000200L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        // relative_main_find opens the tab that holds work_list.
        main.findViewById(R.id.relative_main_find).performClick();
        AppHost.idle();
        ListView work = AppHost.find(main.findViewById(R.id.work_list), ListView.class);
        // The row alone is not enough: all requests must be done so the row's button shows its
        // final state.
        AppHost.waitFor(() -> AppHost.titled(work, "火锅店传菜员") != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        View row = AppHost.titled(work, "火锅店传菜员");
        assertEquals("评价", text(row, R.id.button2));
        row.findViewById(R.id.button2).performClick();
        AppHost.idle();
        Intent rate = AppHost.started(main, com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity.class);
        // The extra must carry the id the store gave the job-4 sign-up when it was inserted.
        assertEquals(done.getIntValue("id"), rate.getIntExtra("sign_up_id", 0));
        com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity form = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity.class, rate).setup().get();
        assertEquals("好味餐饮管理有限公司", text(form.getWindow().getDecorView(), R.id.tv_companyname));

        // The form checks in a fixed order: stars first, then the three smiles, then a content
        // length of at least 8. Each failed check only shows a toast.
        form.findViewById(R.id.tv_publish).performClick();
        AppHost.idle();
        assertEquals("请先勾选星级再提交评价呦~", ShadowToast.getTextOfLatestToast());
        ((com.teldezo.dlrbase.uiview.bar.StarBar) form.findViewById(R.id.starbar)).setStarMark(4);
        form.findViewById(R.id.tv_publish).performClick();
        AppHost.idle();
        assertEquals("请先选择满意度再提交评价呦~", ShadowToast.getTextOfLatestToast());
        ((com.teldezo.dlrbase.uiview.bar.SmileBar) form.findViewById(R.id.smilebar)).setRating(5);
        ((com.teldezo.dlrbase.uiview.bar.SmileBar) form.findViewById(R.id.smilebar1)).setRating(4);
        ((com.teldezo.dlrbase.uiview.bar.SmileBar) form.findViewById(R.id.smilebar2)).setRating(3);
        ((android.widget.EditText) form.findViewById(R.id.ed_content)).setText("很好");
        // The two-character content fails the 8-character minimum even though stars and smiles are
        // now set.
        form.findViewById(R.id.tv_publish).performClick();
        AppHost.idle();
        assertEquals("最少8个字才能提交呦~", ShadowToast.getTextOfLatestToast());
        // peek does not consume the queue, and the empty evaluates table shows that nothing
        // reached the server.
        assertNull(shadowOf(form).peekNextStartedActivity());
        assertTrue(server.store().all("evaluates").isEmpty());

        ((android.widget.EditText) form.findViewById(R.id.ed_content)).setText("老板很好，工作氛围轻松");
        // tv_select is what turns hidden from 1 into 2 in the posted row.
        form.findViewById(R.id.tv_select).performClick();
        form.findViewById(R.id.tv_publish).performClick();
        Intent success = AppHost.started(form, com.melvoza.independence.ui.activity.evaluate.EvaluateSuccessActivity.class);
        JSONObject posted = server.store().find("evaluates", "sign_up_id", done.get("id"));
        assertNotNull(posted);
        // Worked values: star mark 4 is posted as 8, and smiles 5, 4, 3 as 10, 8, 6, so each is
        // doubled. Hidden is 2 from tv_select, and enterprise_id is job 4's 11.
        assertEquals(Arrays.asList(8, 10, 8, 6, 2, 11), Arrays.asList(posted.getInteger("star"), posted.getInteger("env"),
                posted.getInteger("desp"), posted.getInteger("eff"), posted.getInteger("hidden"), posted.getInteger("enterprise_id")));
        // done is the object insert returned; the assertion relies on the server marking that same
        // stored row as evaluated (2).
        assertEquals(2, done.getIntValue("evaluate"));

        com.melvoza.independence.ui.activity.evaluate.EvaluateSuccessActivity after = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.EvaluateSuccessActivity.class, success).setup().get();
        ListView left = (ListView) after.findViewById(R.id.lt_view);
        // The one job left to rate is the job-5 sign-up.
        AppHost.waitFor(() -> rows(left) == 1);
        assertEquals(1, rows(left));
        assertTrue(AppHost.texts(item(left, 0)).contains("超市理货员"));
        after.findViewById(R.id.tv_More).performClick();
        AppHost.idle();
        // tv_More starts MainActivity and finishes the success screen. Robolectric does not route
        // that Intent, so it is handed to the existing main activity through its controller's
        // newIntent.
        Intent back = AppHost.started(after, MainActivity.class);
        assertTrue(after.isFinishing());
        AppHost.mainController.newIntent(back);
        AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // After the new Intent the main activity's selected index must be 1.
        assertEquals(1, shownTab(main));
        main.findViewById(R.id.relative_main_find).performClick();
        // Reopening the work tab reloads the list; the rated job's button must now be gone.
        AppHost.waitFor(() -> AppHost.titled(work, "火锅店传菜员") != null
                && AppHost.titled(work, "火锅店传菜员").findViewById(R.id.button2).getVisibility() == View.GONE);
        assertEquals(View.GONE, AppHost.titled(work, "火锅店传菜员").findViewById(R.id.button2).getVisibility());
    }

    /**
     * J47 for a program job: its "未评价" on the "尖职" list rates it; the success screen lists the
     * dated job still to rate as signed up, with its dates, places and travel time.
     */
    @Test
    public void aRatedProgramJobListsTheOneLeftWithItsData() throws Exception {
        // The program tab needs a profile for user 1 with plan addresses. The row is given as a
        // JSON literal, and @Before removes it for the next test.
        server.store().insert("mvp_profiles", JSONObject.parseObject("{\"user_id\":1,\"plan_addresses\":[{\"id\":901,\"latitude\":31.2295,\"longitude\":121.46,\"scope\":30}]}"));
        // Program jobs 101 and 102: the newer one (101) is rated and 102 must be listed as left.
        signedUp(101, 101, 7, 1796000300L);
        signedUp(102, 102, 7, 1796000200L);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        main.findViewById(R.id.relative_main_find).performClick();
        AppHost.idle();
        // work_tab_mvp switches to the program list, whose rows use btn2 for the rating.
        main.findViewById(R.id.work_tab_mvp).performClick();
        ListView work = AppHost.find(main.findViewById(R.id.mvp_job_list), ListView.class);
        AppHost.waitFor(() -> AppHost.titled(work, "精品咖啡店店员") != null
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        AppHost.titled(work, "精品咖啡店店员").findViewById(R.id.btn2).performClick();
        com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity form = Robolectric.buildActivity(
                com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity.class,
                AppHost.started(main, com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity.class)).setup().get();
        ((com.teldezo.dlrbase.uiview.bar.StarBar) form.findViewById(R.id.starbar)).setStarMark(4);
        // All three smiles get rating 4; only their presence matters here.
        for (int smile : new int[]{R.id.smilebar, R.id.smilebar1, R.id.smilebar2}) {
            ((com.teldezo.dlrbase.uiview.bar.SmileBar) form.findViewById(smile)).setRating(4);
        }
        ((android.widget.EditText) form.findViewById(R.id.ed_content)).setText("老板很好，工作氛围轻松");
        // A program job's success screen is EvaluateSuccessMvpActivity, not the
        // EvaluateSuccessActivity of the plain path.
        form.findViewById(R.id.tv_publish).performClick();
        com.melvoza.independence.mvp.activity.home.EvaluateSuccessMvpActivity after = Robolectric.buildActivity(
                com.melvoza.independence.mvp.activity.home.EvaluateSuccessMvpActivity.class,
                AppHost.started(form, com.melvoza.independence.mvp.activity.home.EvaluateSuccessMvpActivity.class)).setup().get();
        ListView left = (ListView) after.findViewById(R.id.lt_view);
        AppHost.waitFor(() -> rows(left) == 1);
        List<String> shown = AppHost.texts(item(left, 0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("商场导购（尖职）", "12.01-12.15", "已报名", "路程 17分钟")));
        // The recruit count shares its text with other words, so only the end of that text is
        // matched.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("招募2人")));
    }

    // ---- helpers ----

    private static String text(View view, int id) {
        // The id must name a TextView inside the view, or the cast or the getText call fails.
        return ((TextView) view.findViewById(id)).getText().toString();
    }


}
