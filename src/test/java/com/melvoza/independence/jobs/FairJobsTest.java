/*
 * Drives the app under Robolectric against the per-class test server to check job fair sign-up and
 * the fair resume form end to end. Each test seeds or edits rows in the server store and starts
 * the app logged in. It then walks from the home tab through openFairs and openFair to a
 * FairDetailActivity, taps buttons, and asserts which of btn1 to btn5 show and which rows the
 * server stored. Screens never launch by themselves, so every started intent is read back with
 * AppHost.started and built into an activity by hand. The J51 test also feeds each edit screen's
 * result back to its host through confirm.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.fair.EditBaseDataActivity;
import com.melvoza.independence.mvp.activity.fair.EditFairAddressActivity;
import com.melvoza.independence.mvp.activity.fair.EditFairTimeActivity;
import com.melvoza.independence.mvp.activity.fair.EditSfActivity;
import com.melvoza.independence.mvp.activity.fair.FairDetailActivity;
import com.melvoza.independence.mvp.activity.fair.FairOkActivity;
import com.melvoza.independence.mvp.activity.fair.FairResumeActivity;
import com.melvoza.independence.mvp.activity.information.PerfectDataActivity;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.ui.activity.resume.SearchSchoolActivity;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.teldezo.dlrbase.location.AddressInfo;
import com.melvoza.independence.mvp.activity.fair.FairListActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The job fair jobs (J50, J51) from the app's start, logged in as the seed account: finding a fair
 * from the home strip's "more", signing up for it, the waiting list, switching and cancelling,
 * and the fair resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FairJobsTest extends ServerPerClass {

    /** The server holds no fair sign-up of an earlier test. */
    @Before
    public void fresh() {
        // Every row matches, so all sign-ups go; mySignUp looks a row up by user_id alone and
        // would otherwise find a row left by an earlier test.
        server.store().delete("fair_sign_ups", row -> true);
        server.store().delete("fair_resumes", row -> true);
        // Fairs with ids up to 2 are the seeded ones the tests open by title; only rows added by a
        // test, such as fair 3 in the switch test, are dropped.
        server.store().delete("fairs", row -> row.getIntValue("id") > 2);
    }

    /** Home tab, the fair strip's "more", and the list of fairs once it shows the title. */
    private static FairListActivity openFairs(MainActivity main, String title) throws Exception {
        main.findViewById(R.id.relative_main_homePage).performClick();
        AppHost.idle();
        // Under Robolectric this click only records the started intent, so the list activity is
        // built from that intent on the next line.
        main.findViewById(R.id.zsjz_more).performClick();
        AppHost.idle();
        FairListActivity fairs = Robolectric.buildActivity(FairListActivity.class, AppHost.started(main, FairListActivity.class)).setup().get();
        ListView list = (ListView) fairs.findViewById(R.id.listview);
        // The list fills asynchronously from the server; the assertion after the wait repeats the
        // check with the shown texts as its message, so a failure says what was listed instead.
        AppHost.waitFor(() -> AppHost.texts(list).contains(title));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains(title));
        return fairs;
    }

    /** The fair's row in the list tapped; its detail screen once loaded. */
    private static FairDetailActivity openFair(FairListActivity fairs, String title) throws Exception {
        // find returns some view holding the title text, which may sit deep inside the row; the
        // loop climbs parents until one contains R.id.bg, and the click goes to that view.
        View row = AppHost.find(fairs.findViewById(R.id.listview), title);
        while (row.findViewById(R.id.bg) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.bg).performClick();
        AppHost.idle();
        return detail(AppHost.started(fairs, FairDetailActivity.class), title);
    }

    /**
     * Builds the detail screen from the intent the tap started and waits until it has fully loaded
     * from the server.
     */
    private static FairDetailActivity detail(Intent intent, String title) throws Exception {
        FairDetailActivity detail = Robolectric.buildActivity(FairDetailActivity.class, intent).setup().get();
        // a cached answer of an earlier visit shows first; the server's follows
        AppHost.waitFor(() -> AppHost.texts(detail).contains(title) && !loading(detail)
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains(title));
        return detail;
    }

    /**
     * Reads the screen's private isLoading flag by reflection, so renaming that field makes every
     * wait here fail with NoSuchFieldException.
     */
    private static boolean loading(FairDetailActivity detail) throws Exception {
        java.lang.reflect.Field field = FairDetailActivity.class.getDeclaredField("isLoading");
        field.setAccessible(true);
        return field.getBoolean(detail);
    }

    /** Waits until the screen has reloaded after a change (the tap's request and the reload). */
    private static void reloaded(FairDetailActivity detail, int shownButton) throws Exception {
        // Waiting for the button alone is not enough, because the tap's request and the reload run
        // one after the other; loading must be off and no call running as well.
        AppHost.waitFor(() -> !loading(detail) && detail.findViewById(shownButton).getVisibility() == View.VISIBLE
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /**
     * Checks all five buttons: the listed ids must be VISIBLE and every other one GONE, so
     * INVISIBLE also fails. For example, visible(detail, R.id.btn2, R.id.btn4) expects btn1, btn3
     * and btn5 GONE, and a failure names the button by its resource entry name.
     */
    private static void visible(FairDetailActivity detail, int... ids) {
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5}) {
            boolean wanted = false;
            for (int want : ids) {
                wanted |= want == id;
            }
            assertEquals(detail.getResources().getResourceEntryName(id), wanted ? View.VISIBLE : View.GONE, detail.findViewById(id).getVisibility());
        }
    }

    /** The name dialog of a first sign-up: the name typed and "确定". */
    private static Dialog nameDialog(FairDetailActivity detail, String name) {
        // Takes whatever dialog was shown last, so calling it again while a rejected name dialog
        // is still open types into that same dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.getWindow().findViewById(R.id.name)).setText(name);
        dialog.getWindow().findViewById(R.id.ok).performClick();
        AppHost.idle();
        return dialog;
    }

    private static JSONObject mySignUp() {
        // Throughout these tests the account logged in with the seed phone number is user_id 1.
        return server.store().find("fair_sign_ups", "user_id", 1);
    }

    /**
     * Adds a sign-up for user 99, another person, on the given fair; status 1 is the waiting list
     * and status 2 a held place, as the tests' own assertions show.
     */
    private static JSONObject otherSignUp(int fair, int status) {
        JSONObject row = new JSONObject();
        row.put("user_id", 99);
        row.put("fair_id", fair);
        row.put("name", "赵六");
        row.put("status", status);
        return server.store().insert("fair_sign_ups", row);
    }

    // ---- J50 ----

    /** J50: more -> the fairs -> one fair; its real name signs the user up, and the screen shows the place. */
    @Test
    public void aFairFromTheHomeStripSignsUpWithTheRealName() throws Exception {
        MainActivity main = AppHost.startLoggedIn("13800000001");
        FairListActivity fairs = openFairs(main, "大学生兼职双选会");
        FairDetailActivity detail = openFair(fairs, "大学生兼职双选会");
        List<String> shown = AppHost.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("沪上名企兼职双选专场", "上海市徐汇区漕溪北路398号", "现场面试，请准时到场")));
        ListView jobs = (ListView) detail.findViewById(R.id.fair_list_view);
        // Headers and footers are subtracted so only the job rows count: fair 2 lists two jobs.
        assertEquals(2, jobs.getAdapter().getCount() - jobs.getHeaderViewsCount() - jobs.getFooterViewsCount());
        assertTrue(shown.toString(), shown.contains("精品咖啡店店员"));
        // Before any sign-up only btn1 shows, the button the tap below reaches by its text.
        visible(detail, R.id.btn1);

        AppHost.click(detail, "立即报名");
        // An empty name is refused with a toast; the dialog stays open and no sign-up row is
        // stored.
        Dialog dialog = nameDialog(detail, "");
        assertEquals("请输入本人的真实姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(mySignUp());

        nameDialog(detail, "张三");
        assertFalse(dialog.isShowing());
        // After a valid name the screen reloads, and btn4 is the button that appears once the
        // place is the user's.
        reloaded(detail, R.id.btn4);
        // the fair's one place is the user's: phone and the fair resume
        visible(detail, R.id.btn2, R.id.btn4);
        assertEquals("张三", mySignUp().getString("name"));
        // The fair titled 大学生兼职双选会 in the list is fair 2 in the store.
        assertEquals(2, mySignUp().getIntValue("fair_id"));
        assertTrue(AppHost.texts(detail).toString(), ((TextView) detail.findViewById(R.id.count_tv)).getText().toString().contains("已有1人报名"));
        AppHost.click(detail, "完善简历");
        AppHost.started(detail, FairResumeActivity.class);
    }

    /** A full fair puts the user on its waiting list; that place is cancelled only on "确定". */
    @Test
    public void aFullFairWaitListsAndTheWaitingPlaceCanBeCancelled() throws Exception {
        // User 99 already holds the single place of fair 2, so the seed user's sign-up can only go
        // to the waiting list, which is status 1.
        otherSignUp(2, 2);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        FairDetailActivity detail = openFair(openFairs(main, "大学生兼职双选会"), "大学生兼职双选会");
        AppHost.click(detail, "立即报名");
        nameDialog(detail, "张三");
        reloaded(detail, R.id.btn3);
        visible(detail, R.id.btn2, R.id.btn3);
        assertEquals(1, mySignUp().getIntValue("status"));

        AppHost.click(detail, "取消报名");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps the waiting place, so the sign-up row must still exist
        // afterwards.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertNotNull(mySignUp());
        AppHost.click(detail, "取消报名");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only after the positive button does the screen reload to the unsigned state with btn1
        // alone.
        reloaded(detail, R.id.btn1);
        visible(detail, R.id.btn1);
        assertNull(mySignUp());
    }

    /** A waiting place elsewhere is switched to this fair only when the user confirms. */
    @Test
    public void aWaitingPlaceElsewhereIsSwitchedOnConfirmation() throws Exception {
        // Fair 3 only exists for this test; fresh deletes it again before the next one.
        JSONObject fair = new JSONObject();
        fair.put("id", 3);
        fair.put("title", "春季实习招聘会");
        fair.put("address", "上海市浦东新区世纪大道100号");
        fair.put("city_id", 310100);
        server.store().insert("fairs", fair);
        if (server.store().find("fair_details", "fair_id", 3) == null) {
            // Serialising and parsing gives a separate copy, so removing id and changing fair_id
            // and quota leave fair 2's own details row untouched.
            JSONObject details = JSONObject.parseObject(server.store().find("fair_details", "fair_id", 2).toJSONString());
            details.remove("id");
            details.put("fair_id", 3);
            details.put("quota", 0);
            server.store().insert("fair_details", details);
        }
        // The seed user's waiting place (status 1) on fair 3 is what makes the tap below ask about
        // switching instead of asking for a name.
        JSONObject waiting = otherSignUp(3, 1);
        waiting.put("user_id", 1);
        MainActivity main = AppHost.startLoggedIn("13800000001");
        FairDetailActivity detail = openFair(openFairs(main, "大学生兼职双选会"), "大学生兼职双选会");
        // A place on another fair still shows btn1 here, since nothing ties the user to fair 2
        // yet.
        visible(detail, R.id.btn1);
        AppHost.click(detail, "立即报名");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("你已经报名过一场专场招聘了，需要改成当前这场吗？"));
        ask.getWindow().findViewById(R.id.btn_positive).performClick();
        reloaded(detail, R.id.btn4);
        visible(detail, R.id.btn2, R.id.btn4);
        assertEquals(2, mySignUp().getIntValue("fair_id"));
        // After confirming, the row now points to fair 2 with status 2, as fair 2 has its place
        // free.
        assertEquals(2, mySignUp().getIntValue("status"));
    }

    /** A fair past its sign-up date refuses a sign-up before asking for the name. */
    @Test
    public void aClosedFairRefusesTheSignUp() throws Exception {
        MainActivity main = AppHost.startLoggedIn("13800000001");
        // 冬季兼职招聘会 is a seeded fair whose sign-up date has passed.
        FairDetailActivity detail = openFair(openFairs(main, "冬季兼职招聘会"), "冬季兼职招聘会");
        // Keeping the last dialog lets the identity check below prove that no name dialog was
        // opened by the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        AppHost.click(detail, "立即报名");
        assertEquals("此招聘会已截止报名", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertNull(mySignUp());
    }

    // ---- J51 ----

    /** The edit screen started by the tap, run, confirmed with "确定", and its result handed back. */
    private static void confirm(Activity host, Intent intent, Activity edit) {
        // Robolectric never hands a finished activity's result back by itself; this helper does it
        // through receiveResult, so the host's result handling runs as if the edit screen had
        // returned.
        AppHost.click(edit, "确定");
        AppHost.idle();
        // The edit screen must have finished on 确定, otherwise its result code and intent would not
        // be final.
        assertTrue(edit.isFinishing());
        shadowOf(host).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppHost.idle();
    }

    /**
     * J51: a signed-up user's "fill in the resume" opens the fair resume drawn from the resume;
     * its identity rows open their pickers and its name is typed; saving needs an address and
     * free times, which their editors add; the saved resume opens FairOkActivity and is what the
     * server then gives back.
     */
    @Test
    public void theFairResumeNeedsAnAddressAndTimesAndIsHandedIn() throws Exception {
        // The resume's figure_id is set to 2 for this test and put back in the finally block, so
        // tests run after it still see the seeded value.
        JSONObject resume = server.store().find("resumes", "user_id", 1);
        Object figure = resume.get("figure_id");
        resume.put("figure_id", 2);
        try {
            // The seed user holds fair 2's place with status 2, which shows btn2 and btn4 and
            // enables 完善简历.
            JSONObject signed = otherSignUp(2, 2);
            signed.put("user_id", 1);
            MainActivity main = AppHost.startLoggedIn("13800000001");
            FairDetailActivity detail = openFair(openFairs(main, "大学生兼职双选会"), "大学生兼职双选会");
            visible(detail, R.id.btn2, R.id.btn4);
            AppHost.click(detail, "完善简历");
            FairResumeActivity form = Robolectric.buildActivity(FairResumeActivity.class, AppHost.started(detail, FairResumeActivity.class)).setup().get();
            AppHost.waitFor(() -> "张三".contentEquals(((TextView) form.findViewById(R.id.name_tv)).getText()));
            assertEquals("张三", ((TextView) form.findViewById(R.id.name_tv)).getText().toString());
            // With figure_id set to 2 the form shows 在职 as the identity.
            assertEquals("在职", ((TextView) form.findViewById(R.id.figure_name_tv)).getText().toString());

            // the identity rows open their pickers: a student gets the school rows, whose school opens its search
            form.findViewById(R.id.edit_sf_btn).performClick();
            EditSfActivity sf = Robolectric.buildActivity(EditSfActivity.class, AppHost.started(form, EditSfActivity.class)).setup().get();
            sf.findViewById(R.id.figure_tv).performClick();
            AppHost.idle();
            // Picking value 0 in the identity picker selects 学生, which switches the screen to the
            // school rows checked next.
            AppHost.find(sf.getWindow().getDecorView(), NumberPicker.class).setValue(0);
            AppHost.click(sf, "确定");
            assertEquals("学生", ((TextView) sf.findViewById(R.id.figure_tv)).getText().toString());
            assertEquals(View.VISIBLE, sf.findViewById(R.id.university_tv).getVisibility());
            assertEquals(View.GONE, sf.findViewById(R.id.degree_work_tv).getVisibility());
            sf.findViewById(R.id.university_tv).performClick();
            // Only that the school search starts is checked; its result is not fed back.
            AppHost.started(sf, SearchSchoolActivity.class);

            // the basic data: the name is typed, and checked before the height
            form.findViewById(R.id.edit_base_btn).performClick();
            EditBaseDataActivity base = Robolectric.buildActivity(EditBaseDataActivity.class, AppHost.started(form, EditBaseDataActivity.class)).setup().get();
            EditText name = base.findViewById(R.id.name_tv);
            // A name of only a space counts as blank and is refused on 返回.
            name.setText(" ");
            AppHost.click(base, "返回");
            assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
            name.setText("李四");
            AppHost.click(base, "返回");
            // With a valid name the next check, the height, refuses instead, so the name check
            // comes first.
            assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());

            // Saving with no address shows a toast and starts nothing, as the null peek afterwards
            // checks.
            AppHost.click(form, "保存");
            AppHost.idle();
            assertEquals("请添加意向工作地址", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).peekNextStartedActivity());

            form.findViewById(R.id.address_btn).performClick();
            Intent addressIntent = AppHost.started(form, EditFairAddressActivity.class);
            EditFairAddressActivity address = Robolectric.buildActivity(EditFairAddressActivity.class, addressIntent).setup().get();
            // with no address yet the map opens at once; it hands back the picked place
            Intent map = AppHost.started(address, GaoDeMapActivity.class);
            // The picked place is handed back as the map screen would return it, under the extra
            // key address with result code 100.
            AddressInfo picked = new AddressInfo();
            picked.city_id = 310100;
            picked.region_id = 310104;
            picked.address = "上海市徐汇区漕溪北路398号";
            picked.latitude = 31.19;
            picked.longitude = 121.43;
            shadowOf(address).receiveResult(map, 100, new Intent().putExtra("address", picked));
            AppHost.idle();
            confirm(form, addressIntent, address);
            // Once an address is held, the add button hides.
            assertEquals(View.GONE, form.findViewById(R.id.address_btn).getVisibility());

            form.findViewById(R.id.time_btn).performClick();
            Intent timeIntent = AppHost.started(form, EditFairTimeActivity.class);
            EditFairTimeActivity times = Robolectric.buildActivity(EditFairTimeActivity.class, timeIntent).setup().get();
            AppHost.click(times, "添加时间");
            // Adding a time opens PerfectDataActivity, whose answer is faked the same way, with an
            // MvpTimeBean extra and result code 200.
            Intent pick = AppHost.started(times, PerfectDataActivity.class);
            MvpTimeBean time = new MvpTimeBean();
            time.start = 32400;
            time.end = 64800;
            shadowOf(times).receiveResult(pick, 200, new Intent().putExtra("MvpTimeBean", time));
            AppHost.idle();
            confirm(form, timeIntent, times);
            assertEquals(View.GONE, form.findViewById(R.id.time_btn).getVisibility());

            AppHost.click(form, "保存");
            // A complete form saves, opens FairOkActivity and finishes itself.
            AppHost.started(form, FairOkActivity.class);
            assertTrue(form.isFinishing());
            JSONObject handedIn = server.store().find("fair_resumes", "user_id", 1);
            // The stored resume keeps the picked address and the time's end value of 64800 exactly
            // as they were handed back.
            assertEquals("上海市徐汇区漕溪北路398号", handedIn.getJSONArray("addresses").getJSONObject(0).getString("address"));
            assertEquals(64800, handedIn.getJSONArray("plan_times").getJSONObject(0).getIntValue("end"));

            // opened again, the form shows what was handed in
            FairResumeActivity again = Robolectric.buildActivity(FairResumeActivity.class, new Intent(detail, FairResumeActivity.class)).setup().get();
            // This new form is opened straight from an intent, not a tap, and must load the
            // handed-in resume from the server.
            AppHost.waitFor(() -> "张三".contentEquals(((TextView) again.findViewById(R.id.name_tv)).getText()));
            assertEquals(View.GONE, again.findViewById(R.id.address_btn).getVisibility());
            assertEquals(View.VISIBLE, again.findViewById(R.id.time_list_view).getVisibility());
        } finally {
            // Runs even when an assertion fails, so the changed figure_id never leaks into other
            // tests.
            resume.put("figure_id", figure);
        }
    }
}
