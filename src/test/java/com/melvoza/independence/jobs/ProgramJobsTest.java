/*
 * Robolectric tests that walk the app's program screens end to end against a test server, reached
 * through the inherited server field and its store. Each test seeds store records with the helpers
 * at the foot of the class, starts the app logged in, and waits until the app has loaded its
 * program state. It then builds each screen from the intent the previous one started. Results are
 * carried between screens by hand with receiveResult, because Robolectric only records started
 * activities and never launches them. Assertions read both the views and the records the server
 * saved.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.teldezo.dlrbase.bean.RouteBean;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.auditing.AuditingPassActivity;
import com.melvoza.independence.mvp.activity.auditing.RefuseActivity;
import com.melvoza.independence.mvp.activity.auditing.ResumeNoPassActivity;
import com.melvoza.independence.mvp.activity.information.PerfectFourMvpActivity;
import com.melvoza.independence.mvp.activity.information.IntentionSettingMvpActivity;
import com.melvoza.independence.mvp.activity.information.PerfectDataActivity;
import com.melvoza.independence.mvp.activity.fair.FairListActivity;
import com.melvoza.independence.mvp.activity.home.MvpListActivity;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.mvp.activity.home.SignUpMvpActivity;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.activity.auditing.InauditActivity;
import com.melvoza.independence.mvp.activity.information.PerfectFirstMvpActivity;
import com.melvoza.independence.mvp.activity.information.PerfectSecondMvpActivity;
import com.melvoza.independence.mvp.activity.information.PerfectThirdMvpActivity;
import com.melvoza.independence.mvp.myview.SeekbarWithIntervals;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.tools.Route.RouteUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The job program (J52-J56) from the app's start: applying, the intention, following the
 * application and answering the interview, program jobs near the planned addresses and signing
 * up for one with insurance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramJobsTest extends ServerPerClass {

    /** A fresh start of the app holds no program state of an earlier test either. */
    @Before
    public void fresh() {
        // MvpStateBean keeps a single instance across tests, so it is cleared here. Otherwise the
        // waits below, which poll getInstance until the loaded status appears, could pass on a
        // status left over from an earlier test.
        MvpStateBean.setInstance(null);
    }

    // ---- J54 ----

    @Test
    public void anInvitedApplicantSeesTheInterviewAndAcceptsIt() throws Exception {
        // Creates the user on the test server and returns its id, which keys every record seeded
        // and checked below.
        int userId = AppHost.account("13700000541", "王五");
        // Seeds an application at status 2 with interview details; this status is what makes the
        // review-passed notice offer its accept and refuse buttons.
        invite(userId);
        MainActivity main = AppHost.startLoggedIn("13700000541");
        // The route is followed only once the app has fetched the status from the server. Before
        // that, getInstance is null, and the notice would be built without the interview details.
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 2);

        // route() returns an unbuilt controller, so setup() runs the notice through create, start
        // and resume before its views are read.
        AuditingPassActivity notice = route(main, RouteUtil.MVP_REVIEW_THROUGH, AuditingPassActivity.class).setup().get();
        // The notice shows the interview contact, phone, address and remark from the seeded
        // interview_inform. The texts are joined into the failure message so a mismatch shows what
        // was on screen.
        assertTrue(AppHost.texts(notice).toString(), AppHost.texts(notice).containsAll(
                java.util.Arrays.asList("陈经理", "13912345678", "上海市静安区南京西路1266号", "带上身份证")));
        // The button row is visible only while the invitation is still open (status 2).
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btnLl).getVisibility());

        notice.findViewById(R.id.jsyq).performClick();
        // Accepting is a server round trip; the accepted banner appears only after the answer, so
        // the test polls for it.
        AppHost.waitFor(() -> notice.findViewById(R.id.jieshou).getVisibility() == View.VISIBLE);
        // The server record moves from status 2 to 10 when the interview is accepted.
        assertEquals(10, mvpResume(userId).getIntValue("new_status_id"));
        // Once accepted, the accept and refuse buttons are hidden so the answer can't be given
        // twice.
        assertEquals(View.GONE, notice.findViewById(R.id.btnLl).getVisibility());
    }

    @Test
    public void refusingTheInterviewNeedsAReasonAndIsShownOnTheNotice() throws Exception {
        int userId = AppHost.account("13700000542", "赵六");
        invite(userId);
        MainActivity main = AppHost.startLoggedIn("13700000542");
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 2);
        // Same setup as the accept test, with a separate account so the two tests share no
        // records.
        AuditingPassActivity notice = route(main, RouteUtil.MVP_REVIEW_THROUGH, AuditingPassActivity.class).setup().get();

        notice.findViewById(R.id.jjyq).performClick();
        // The refuse screen receives the contact phone from the notice as the "phone" extra.
        Intent intent = AppHost.started(notice, RefuseActivity.class);
        assertEquals("13912345678", intent.getStringExtra("phone"));
        // The refuse screen is built from the very intent the notice started, so it sees the same
        // extras.
        RefuseActivity refuse = Robolectric.buildActivity(RefuseActivity.class, intent).setup().get();
        // no reason chosen: nothing is sent
        refuse.findViewById(R.id.edit_bt_id).performClick();
        AppHost.idle();
        // The toast text is the only sign the refusal was rejected; the screen stays open and the
        // server status stays at 2.
        assertEquals("请选择理由", ShadowToast.getTextOfLatestToast());
        assertFalse(refuse.isFinishing());
        assertEquals(2, mvpResume(userId).getIntValue("new_status_id"));

        ListView reasons = refuse.findViewById(R.id.listview);
        // The index in the flat text list is used as the row index. This holds while each reason
        // row shows exactly one text and all rows are laid out from position 0.
        int distance = AppHost.texts(reasons).indexOf("距离太远");
        assertTrue(AppHost.texts(reasons).toString(), distance >= 0);
        // The index serves as position and id alike; the click marks the reason as chosen without
        // sending anything yet.
        reasons.performItemClick(reasons.getChildAt(distance), distance, distance);
        refuse.findViewById(R.id.edit_bt_id).performClick();
        // Sending is asynchronous; the screen finishes only after the server has answered.
        AppHost.waitFor(refuse::isFinishing);
        // A refusal moves the status from 2 to 9, and the chosen reason is stored in a separate
        // answers record.
        assertEquals(9, mvpResume(userId).getIntValue("new_status_id"));
        JSONObject answer = server.store().find("mvp_resume_answers", "user_id", userId);
        // The reason picked by its text is stored as reason_id 2.
        assertEquals(2, answer.getIntValue("reason_id"));

        // Passes the refuse screen's result code back to the notice by hand. Robolectric does not
        // deliver results between activities that were built separately.
        shadowOf(notice).receiveResult(intent, shadowOf(refuse).getResultCode(), null);
        AppHost.idle();
        // With the refusal result, the notice shows the refused banner and hides the buttons, as
        // it does after accepting.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.jujue).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.btnLl).getVisibility());
    }

    @Test
    public void aRejectedResumeLeadsBackToTheFirstStep() throws Exception {
        // No application record is seeded; the rejected-resume screen is opened straight from its
        // route.
        AppHost.account("13700000543", "孙七");
        MainActivity main = AppHost.startLoggedIn("13700000543");
        ResumeNoPassActivity rejected = route(main, RouteUtil.MVP_REVIEW_NO_THROUGH, ResumeNoPassActivity.class).setup().get();
        // Resubmitting restarts the application at PerfectFourMvpActivity, the first wizard step
        // that the J52 test also begins with.
        AppHost.click(rejected, "重新提交");
        AppHost.started(rejected, PerfectFourMvpActivity.class);
    }

    // ---- J53 ----

    @Test
    public void theIntentionKeepsItsAddressAndGainsAWorkTime() throws Exception {
        int userId = AppHost.account("13700000531", "钱八");
        // One planned address with a 60-minute scope and one work time (8:00 to 12:00, weekdays 1
        // and 2).
        plan(userId, 60);
        MainActivity main = AppHost.startLoggedIn("13700000531");
        // The intention screen reads the profile cached by InformationBean. The test waits until
        // the seeded address has been fetched, or the form would open empty.
        AppHost.waitFor(() -> InformationBean.getUserMvp(main).plan_addresses != null
                && InformationBean.getUserMvp(main).plan_addresses.size() == 1);
        IntentionSettingMvpActivity form = intention(main);
        // The seeded address and its 60-minute scope label are both shown on the form.
        assertTrue(AppHost.texts(form).toString(), AppHost.texts(form).containsAll(
                java.util.Arrays.asList("上海市静安区南京西路1000号", "60分钟之内")));

        // Adding a work time opens PerfectDataActivity, which returns the new time as its result
        // intent.
        form.findViewById(R.id.btn_addtime).performClick();
        Intent timeIntent = AppHost.started(form, PerfectDataActivity.class);
        PerfectDataActivity times = Robolectric.buildActivity(PerfectDataActivity.class, timeIntent).setup().get();
        times.findViewById(R.id.tv_start).performClick();
        AppHost.idle();
        // Confirming the start picker with its initial value sets 09:00, as the next assertion
        // checks.
        last(times.getWindow().getDecorView(), "确定").performClick();
        AppHost.idle();
        assertEquals("09:00", ((TextView) times.findViewById(R.id.tv_start)).getText().toString());
        times.findViewById(R.id.edit_bt_id).performClick();
        // Saving a time finishes the screen at once and sets a result without a server call, so no
        // wait is needed.
        assertTrue(times.isFinishing());
        // Both the result code and the data intent are passed, since the form reads the new time
        // from the data.
        shadowOf(form).receiveResult(timeIntent, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        AppHost.idle();

        form.findViewById(R.id.edit_bt_id).performClick();
        // Saving the intention is a server call; the form closes only after the answer.
        AppHost.waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        JSONObject profile = server.store().find("mvp_profiles", "user_id", userId);
        // Two times are expected: the seeded one plus the added one, which is appended at index 1.
        assertEquals(2, profile.getJSONArray("plan_times").size());
        JSONObject added = profile.getJSONArray("plan_times").getJSONObject(1);
        // Times are stored as seconds from midnight: 9 * 3600 = 32400 matches the 09:00 shown on
        // the picker, and 18 * 3600 = 64800 is the end the time screen sends.
        assertEquals(9 * 3600, added.getIntValue("start"));
        assertEquals(18 * 3600, added.getIntValue("end"));
        // The weekdays the time screen sends by default, compared as compact JSON text.
        assertEquals("[5,6]", added.getJSONArray("weekdays").toJSONString());
        JSONObject address = profile.getJSONArray("plan_addresses").getJSONObject(0);
        assertEquals("上海市静安区南京西路1000号", address.getString("address"));
        // The address and its 60-minute scope pass through the save unchanged.
        assertEquals(60, address.getIntValue("scope"));
        // editing the intention is no application to the program
        assertNull(mvpResume(userId));
    }

    @Test
    public void anIntentionWithoutAddressIsNotSaved() throws Exception {
        int userId = AppHost.account("13700000532", "李九");
        // Same seed as the previous test: exactly one planned address, which the test then
        // deletes.
        plan(userId, 60);
        MainActivity main = AppHost.startLoggedIn("13700000532");
        AppHost.waitFor(() -> InformationBean.getUserMvp(main).plan_addresses != null
                && InformationBean.getUserMvp(main).plan_addresses.size() == 1);
        IntentionSettingMvpActivity form = intention(main);
        ListView addresses = form.findViewById(R.id.mylistview1);
        // Deletes the only address row in the form; this changes only the form's local list, not
        // the server.
        addresses.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AppHost.idle();
        form.findViewById(R.id.edit_bt_id).performClick();
        AppHost.idle();
        // The save is refused on the client with this toast, so the form stays open.
        assertEquals("请选择常用位置", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The server still holds the one seeded address, which proves nothing was sent.
        assertEquals(1, server.store().find("mvp_profiles", "user_id", userId).getJSONArray("plan_addresses").size());
    }

    // ---- J55 ----

    @Test
    public void aMemberFindsProgramJobsNearAPlannedAddressFromTheHomeTab() throws Exception {
        int userId = AppHost.account("13700000551", "周一");
        plan(userId, 30);
        JSONObject far = new JSONObject();
        // The second address gets id 950 + userId so it never collides with plan()'s 900 + userId;
        // for user 7 that gives 957 and 907.
        far.put("id", 950 + userId);
        far.put("address", "上海市浦东新区张江路1号");
        far.put("city_id", 310100);
        far.put("region_id", 310115);
        far.put("latitude", 31.2040);
        far.put("longitude", 121.6000);
        far.put("scope", 30);
        // Appends the second address directly to the profile record already in the server's store,
        // before the app first loads it.
        server.store().find("mvp_profiles", "user_id", userId).getJSONArray("plan_addresses").add(far);
        // Status 115 marks a program member. For a member, the home tab's more button opens the
        // program job list and not the fairs.
        member(userId);
        MainActivity main = AppHost.startLoggedIn("13700000551");
        // The test waits for both the member status and the planned addresses. The home tab
        // decides what more opens from the status, and the list searches around the planned
        // addresses.
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 115
                && InformationBean.getUserMvp(main).plan_addresses != null);
        main.findViewById(R.id.relative_main_homePage).performClick();
        AppHost.idle();
        main.findViewById(R.id.zsjz_more).performClick();
        // The list is built from the intent that main started, so it receives the same extras.
        MvpListActivity list = Robolectric.buildActivity(MvpListActivity.class, AppHost.started(main, MvpListActivity.class)).setup().get();
        ListView jobs = list.findViewById(R.id.listview);
        // Polls until the farther job has loaded. By then the whole answer is in, so the order
        // check below sees the complete list.
        AppHost.waitFor(() -> AppHost.texts(jobs).contains("商场导购（尖职）"));
        List<String> shown = AppHost.texts(jobs);
        // nearest first: the coffee shop is a minute away, the mall 17 minutes
        assertTrue(shown.toString(), shown.indexOf("精品咖啡店店员") >= 0
                && shown.indexOf("精品咖啡店店员") < shown.indexOf("商场导购（尖职）"));
        // The travel time label of the farther job, as the list formats it.
        assertTrue(shown.toString(), shown.contains("路程 17分钟"));
        // The first planned address is the default search centre.
        assertEquals("上海市静安区南京西路1000号", ((TextView) list.findViewById(R.id.showAddressTv)).getText().toString());

        // the other planned address: nothing within its half hour
        list.findViewById(R.id.titleRl).performClick();
        AppHost.idle();
        // Tapping the title opens a popup listing the planned addresses; Robolectric records it as
        // the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView addresses = AppHost.find(popup.getContentView(), ListView.class);
        // Row 1 is the second planned address, the one seeded as far.
        addresses.performItemClick(addresses.getChildAt(1), 1, 1);
        // With no job within 30 minutes of the far address, the list shows its no-data view.
        AppHost.waitFor(() -> list.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodata).getVisibility());
        assertEquals("上海市浦东新区张江路1号", ((TextView) list.findViewById(R.id.showAddressTv)).getText().toString());
    }

    @Test
    public void beforeJoiningTheHomeTabsMoreOpensTheFairs() throws Exception {
        int userId = AppHost.account("13700000552", "吴二");
        // Status 2 is an invited applicant, not yet a member.
        invite(userId);
        MainActivity main = AppHost.startLoggedIn("13700000552");
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).new_status_id == 2);
        main.findViewById(R.id.relative_main_homePage).performClick();
        AppHost.idle();
        main.findViewById(R.id.zsjz_more).performClick();
        // Before membership, the same more button opens the fair list, not the program job list.
        AppHost.started(main, FairListActivity.class);
    }

    // ---- J56 ----

    @Test
    public void aFirstProgramSignUpBuysTheInsuranceAfterTheAgreement() throws Exception {
        int userId = AppHost.account("13700000561", "郑三");
        JSONObject resume = server.store().find("resumes", "user_id", userId);
        // The sign-up needs a sex and birthday on the resume; they are set on the resume record
        // before the app loads it.
        resume.put("gender_id", 1);
        resume.put("birthday", 946656000);
        member(userId);
        // first_signup marks the user as signing up for a program job for the first time. This is
        // the case where insurance is bought after the agreement.
        mvpResume(userId).put("first_signup", true);
        MainActivity main = AppHost.startLoggedIn("13700000561");
        // The route is followed only after the app has loaded the first-signup flag from the
        // server.
        AppHost.waitFor(() -> MvpStateBean.getInstance(main) != null && MvpStateBean.getInstance(main).isFirst_signup());

        RouteBean route = new RouteBean();
        route.view = RouteUtil.MVP_PART_TIME_DETAILS;
        // The route's parameters are a JSON string naming the job and the city the details screen
        // loads.
        route.parameters = "{\"job_id\":101,\"cityId\":310100}";
        assertTrue(RouteUtil.startActivity(route, main));
        DetailsMvpActivity details = Robolectric.buildActivity(DetailsMvpActivity.class, AppHost.started(main, DetailsMvpActivity.class)).setup().get();
        // The details are loaded asynchronously; the test waits for both the job title and its
        // work address before tapping sign.
        AppHost.waitFor(() -> AppHost.texts(details).contains("精品咖啡店店员")
                && AppHost.texts(details).contains("上海市静安区南京西路1266号"));
        details.findViewById(R.id.tv_sign).performClick();
        Intent signIntent = AppHost.started(details, SignUpMvpActivity.class);
        SignUpMvpActivity form = Robolectric.buildActivity(SignUpMvpActivity.class, signIntent).setup().get();
        AppHost.idle();
        // The phone is prefilled from the logged-in account, with spaces stripped before
        // comparing.
        assertEquals("13700000561", ((EditText) form.findViewById(R.id.ed_phone)).getText().toString().replace(" ", ""));

        // the insured's name and a well-formed id number are checked before anything is sent
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        // With an empty name, the checks stop at the first field.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_name)).setText("郑三");
        ((EditText) form.findViewById(R.id.ed_number)).setText("1101051949123");
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        assertEquals("身份证号码有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // No activity may start while the input is invalid.
        assertNull(shadowOf(form).peekNextStartedActivity());

        ((EditText) form.findViewById(R.id.ed_number)).setText("11010519491231002X");
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.idle();
        // A valid form opens the agreement screen first, with "sign" set, and sends nothing yet.
        Intent agreement = AppHost.started(form, IntroduceMvpActivity.class);
        assertTrue(agreement.getBooleanExtra("sign", false));
        // No insurance record exists before the agreement is accepted.
        assertNull(server.store().find("insurances", "user_id", userId));
        IntroduceMvpActivity intro = Robolectric.buildActivity(IntroduceMvpActivity.class, agreement).setup().get();
        // Accepting the agreement finishes that screen with a result code only.
        intro.findViewById(R.id.btn_open).performClick();
        assertTrue(intro.isFinishing());
        // Hands the agreement result back to the sign-up form, which then sends the insurance and
        // the sign-up.
        shadowOf(form).receiveResult(agreement, shadowOf(intro).getResultCode(), null);
        AppHost.waitFor(form::isFinishing);
        assertTrue(form.isFinishing());
        // The form finishes with result code 200 once both requests are answered.
        assertEquals(200, shadowOf(form).getResultCode());

        JSONObject insurance = server.store().find("insurances", "user_id", userId);
        // The insurance is stored with the id number that passed the check and the job from the
        // route's parameters.
        assertEquals("11010519491231002X", insurance.getString("id_card"));
        assertEquals(101, insurance.getIntValue("job_id"));
        JSONObject signUp = server.store().find("sign_ups", "user_id", userId);
        assertEquals(101, signUp.getIntValue("job_id"));
        assertEquals(101, signUp.getIntValue("job_address_id"));
        // The sign-up record holds the job, the job address (101 as well) and status 1.
        assertEquals(1, signUp.getIntValue("sign_up_status_id"));
    }

    // ---- J52 ----

    @Test
    public void applyingTakesTheProfileAPlaceOnTheMapATimeAndAnExperience() throws Exception {
        int userId = AppHost.account("13700000521", "冯四");
        JSONObject resume = server.store().find("resumes", "user_id", userId);
        // An avatar, sex and birthday on the resume fill the profile step, so that step offers
        // next without any input.
        resume.put("avatar", "kkhk");
        resume.put("gender_id", 1);
        resume.put("birthday", 946656000);
        MainActivity main = AppHost.startLoggedIn("13700000521");
        // The program profile must be loaded before the qualified route opens the introduction.
        AppHost.waitFor(() -> InformationBean.getUserMvp(main).profile != null);

        RouteBean route = new RouteBean();
        route.view = RouteUtil.MVP_QUALIFIED;
        // startActivity returns true when the route's view is one it handles.
        assertTrue(RouteUtil.startActivity(route, main));
        IntroduceMvpActivity intro = Robolectric.buildActivity(IntroduceMvpActivity.class, AppHost.started(main, IntroduceMvpActivity.class)).setup().get();
        intro.findViewById(R.id.btn_open).performClick();

        // the profile comes from the resume: next is offered at once
        PerfectFourMvpActivity four = Robolectric.buildActivity(PerfectFourMvpActivity.class, AppHost.started(intro, PerfectFourMvpActivity.class)).setup().get();
        // The name is copied from the resume record.
        assertEquals("冯四", ((EditText) four.findViewById(R.id.ed_name)).getText().toString());
        assertEquals(View.VISIBLE, four.findViewById(R.id.next_mvp).getVisibility());
        four.findViewById(R.id.next_mvp).performClick();

        // a place picked on the map, within half an hour
        PerfectFirstMvpActivity first = Robolectric.buildActivity(PerfectFirstMvpActivity.class, AppHost.started(four, PerfectFirstMvpActivity.class)).setup().get();
        // Next stays hidden until a place has been picked.
        assertEquals(View.GONE, first.findViewById(R.id.next_mvp).getVisibility());
        // Taps the last visible view that carries the add-address button's own text, so the test
        // does not depend on that label's wording.
        last(first.getWindow().getDecorView(), ((TextView) first.findViewById(R.id.btn_addadress)).getText().toString()).performClick();
        Intent toMap = AppHost.started(first, GaoDeMapActivity.class);
        GaoDeMapActivity map = Robolectric.buildActivity(GaoDeMapActivity.class, toMap).setup().get();
        // A single place built in the test, carrying a city, district and district code for the
        // map screen to return.
        PoiItem place = new PoiItem("B001", new LatLonPoint(31.2300, 121.4590), "静安寺", "南京西路1686号");
        place.setCityName("上海市");
        place.setAdName("静安区");
        place.setAdCode("310106");
        // The search result is handed straight to the map screen's listener, so the place list
        // fills without a network search.
        map.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("", ""), null, null, null, 1, 1,
                new ArrayList<>(Collections.singletonList(place))), 1000);
        AppHost.idle();
        ListView places = map.findViewById(R.id.lt_view);
        // Tapping the only place finishes the map screen with the place as its result.
        places.performItemClick(places.getChildAt(0), 0, 0);
        assertTrue(map.isFinishing());
        // The first step receives the place the map returned and adds it as a planned address.
        shadowOf(first).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        AppHost.idle();
        ((SeekbarWithIntervals) first.findViewById(R.id.timestamp)).setProgress(1);
        assertEquals("30分钟之内", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        // With a place and a scope set, next appears.
        assertEquals(View.VISIBLE, first.findViewById(R.id.next_mvp).getVisibility());
        first.findViewById(R.id.next_mvp).performClick();

        // a work time
        PerfectSecondMvpActivity second = Robolectric.buildActivity(PerfectSecondMvpActivity.class, AppHost.started(first, PerfectSecondMvpActivity.class)).setup().get();
        // The same time screen the intention form uses; its defaults are confirmed unchanged.
        second.findViewById(R.id.btn_addtime).performClick();
        Intent timeIntent = AppHost.started(second, PerfectDataActivity.class);
        PerfectDataActivity times = Robolectric.buildActivity(PerfectDataActivity.class, timeIntent).setup().get();
        times.findViewById(R.id.tv_start).performClick();
        AppHost.idle();
        // Confirms the start picker with its initial value before saving the time.
        last(times.getWindow().getDecorView(), "确定").performClick();
        times.findViewById(R.id.edit_bt_id).performClick();
        shadowOf(second).receiveResult(timeIntent, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        AppHost.idle();
        second.findViewById(R.id.next_mvp).performClick();

        // an experience: none is refused, one from the picker is sent with the application
        PerfectThirdMvpActivity third = Robolectric.buildActivity(PerfectThirdMvpActivity.class, AppHost.started(second, PerfectThirdMvpActivity.class)).setup().get();
        // With no experience, next is refused with a toast and nothing is sent.
        third.findViewById(R.id.next_mvp).performClick();
        AppHost.idle();
        assertEquals("请填写简历经历", ShadowToast.getTextOfLatestToast());
        third.findViewById(R.id.btn_addtime).performClick();
        AppHost.idle();
        // Confirming the experience picker with its first choice adds one experience.
        last(third.getWindow().getDecorView(), "确定").performClick();
        AppHost.idle();
        third.findViewById(R.id.next_mvp).performClick();
        // Submitting is asynchronous; the test waits until the third step has started its next
        // screen.
        AppHost.waitFor(() -> shadowOf(third).peekNextStartedActivity() != null);
        // A sent application opens the in-audit screen.
        AppHost.started(third, InauditActivity.class);

        // The application is stored with status 1, the value before review.
        assertEquals(1, mvpResume(userId).getIntValue("new_status_id"));
        JSONObject profile = server.store().find("mvp_profiles", "user_id", userId);
        JSONObject address = profile.getJSONArray("plan_addresses").getJSONObject(0);
        // The region comes from the picked place's district code, 310106.
        assertEquals(310106, address.getIntValue("region_id"));
        // The seekbar's position 1 is saved as a 30-minute scope.
        assertEquals(30, address.getIntValue("scope"));
        // One work time: the one added in the second step.
        assertEquals(1, profile.getJSONArray("plan_times").size());
        // The experience picker's first choice is stored as sub-type 101.
        assertEquals(101, profile.getJSONArray("experiences").getJSONObject(0).getIntValue("sub_type_id"));
    }

    // ---- helpers ----

    /** The user's program profile: one planned address (travel scope in minutes) and one work time. */
    private static void plan(int userId, int scope) {
        // The address id 900 + userId is unique per user, so several profiles can share one store.
        JSONObject address = new JSONObject();
        address.put("id", 900 + userId);
        address.put("address", "上海市静安区南京西路1000号");
        address.put("city_id", 310100);
        address.put("region_id", 310106);
        address.put("latitude", 31.2295);
        address.put("longitude", 121.4600);
        address.put("scope", scope);
        JSONObject time = new JSONObject();
        // Times are seconds from midnight: 8 * 3600 = 28800 and 12 * 3600 = 43200.
        time.put("start", 8 * 3600);
        time.put("end", 12 * 3600);
        time.put("weekdays", JSONArray.parseArray("[1,2]"));
        JSONObject profile = new JSONObject();
        profile.put("user_id", userId);
        profile.put("plan_addresses", new JSONArray());
        profile.getJSONArray("plan_addresses").add(address);
        profile.put("plan_times", new JSONArray());
        profile.getJSONArray("plan_times").add(time);
        // The profile is inserted before the app starts, so the first fetch returns it.
        server.store().insert("mvp_profiles", profile);
    }

    /** Taps the center's row "求职意向" and gives the intention screen it opens. */
    private static IntentionSettingMvpActivity intention(MainActivity main) throws Exception {
        // Finds the label in the personal center and then walks up to the row that handles the
        // click.
        View view = last(main.getWindow().getDecorView(), "求职意向");
        // Climbs parent by parent to the row whose id is ly_btn. It stops at null once the parent
        // is no longer a View, which is the case at the root's ViewParent.
        while (view != null && view.getId() != R.id.ly_btn) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // A null here means the label is missing or sits outside a ly_btn row; the message lists
        // the screen's texts.
        assertNotNull("no row in " + AppHost.texts(main), view);
        view.performClick();
        AppHost.idle();
        return Robolectric.buildActivity(IntentionSettingMvpActivity.class,
                AppHost.started(main, IntentionSettingMvpActivity.class)).setup().get();
    }

    /** The last shown view with the text (a picker's "确定" comes after the title bar's). */
    private static View last(View view, String text) {
        // Hidden subtrees are pruned, so a match is found only where the view and all its
        // ancestors are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view counts when its own text equals the text; contentEquals compares the CharSequence
        // without converting it.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), text);
                // A later match in depth-first order replaces an earlier one, so the last visible
                // match wins.
                found = inner != null ? inner : found;
            }
        }
        // Null when the root is hidden or holds no visible match.
        return found;
    }

    /** The user has passed the program's review and interview. */
    private static void member(int userId) {
        JSONObject mvp = new JSONObject();
        mvp.put("user_id", userId);
        // Status 115 is read throughout the tests as a program member.
        mvp.put("new_status_id", 115);
        server.store().insert("mvp_resumes", mvp);
    }

    /** The user's application, invited to an interview (as the program's review leaves it). */
    private static void invite(int userId) {
        JSONObject inform = new JSONObject();
        inform.put("link_man", "陈经理");
        inform.put("link_phone", "13912345678");
        inform.put("interview_address", "上海市静安区南京西路1266号");
        // The interview time is seconds, stored as a long.
        inform.put("interview_time", 1796083200L);
        inform.put("remark", "带上身份证");
        JSONObject mvp = new JSONObject();
        mvp.put("user_id", userId);
        // Status 2, invited to an interview, is what the notice and the tests' waits look for.
        mvp.put("new_status_id", 2);
        mvp.put("interview_inform", inform);
        server.store().insert("mvp_resumes", mvp);
    }

    private static JSONObject mvpResume(int userId) {
        // Null when the user has no application record; the intention test relies on this.
        return server.store().find("mvp_resumes", "user_id", userId);
    }

    /** Follows a route (as a message or banner of the app does) and gives the screen it opens. */
    private static <T extends Activity> ActivityController<T> route(Activity from, int view, Class<T> type) throws Exception {
        RouteBean route = new RouteBean();
        route.view = view;
        // Fails the test when the route's view is not one RouteUtil starts.
        assertTrue(RouteUtil.startActivity(route, from));
        // Returned unbuilt, so the caller decides how far to drive the lifecycle.
        return Robolectric.buildActivity(type, AppHost.started(from, type));
    }
}
