/*
 * Drives the login flows end to end through real screens under Robolectric, against the test
 * server that ServerPerClass provides as server, whose store the tests read and change. Each test
 * starts the app through AppHost, opens screens by clicking, builds every started activity from
 * the intent its parent recorded, and feeds results back by hand with receiveResult. Login state
 * is checked on three sides: LoginUtil.isLogin1, the account saved by SignUp.getSPbean, and the
 * user row in the server's store. openLogin stops MainActivity and finishLogin restarts it, so the
 * two must be paired in each test that goes through LoginActivity.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import com.chenenyu.router.Router;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.login.RegisterActivity;
import com.melvoza.independence.ui.activity.login.ResetPasswordActivity;
import com.melvoza.independence.ui.activity.login.SetingPassActivity;
import com.melvoza.independence.ui.activity.personal_center.SettingActivity;
import com.melvoza.independence.ui.fragment.tologin.PassLoginFragment;
import com.melvoza.independence.ui.fragment.tologin.QuickLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login jobs (J1-J7) from the app's start: the SMS-code login that signs a new phone up, the
 * password login, setting, resetting and changing the password, the user agreement, the automatic
 * login at start and the logout in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest extends ServerPerClass {

    // ---- J2 and the header that shows the user ----

    @Test
    public void passwordLoginHoldsTheUserAndTheCenterShowsThem() throws Exception {
        // The "me" tab shows the logged-out label before any login, which gives the later name
        // check something to differ from.
        MainActivity main = AppHost.startApp();
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(main).contains("未登录"));

        // After the login, the app's state, the saved phone and password, and the profile name
        // must all agree.
        AppHost.logIn(main, "13800000001", "123456");

        assertTrue(LoginUtil.isLogin1(main));
        assertEquals("13800000001", SignUp.getSPbean(main).getPhone());
        assertEquals("123456", SignUp.getSPbean(main).getPasswd());
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("张三"));
    }

    @Test
    public void passwordLoginRefusesAnEmptyPhoneAndAWrongPasswordWithTheServersMessage() throws Exception {
        MainActivity main = AppHost.startApp();
        ActivityController<LoginActivity> login = openLogin(main);
        AppHost.click(login.get(), "密码登录");
        // The fragment's view is found only after switching to the password tab, because page
        // looks it up among the fragments attached at that moment.
        View page = page(login.get(), PassLoginFragment.class);

        passwordOf(page).setText("123456");
        // With the phone left empty, the refusal is a local toast and needs no server round trip,
        // so a plain idle is enough.
        page.findViewById(R.id.btn_login).performClick();
        AppHost.idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.ed_phone)).setText("13800000001");
        passwordOf(page).setText("999999");
        page.findViewById(R.id.btn_login).performClick();
        // The wrong password reaches the server, so this waits until its message appears as the
        // latest toast.
        AppHost.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login must leave both the login screen open and the app logged out.
        assertFalse(login.get().isFinishing());
        assertFalse(LoginUtil.isLogin1(main));
    }

    // ---- J1 and J3 ----

    @Test
    public void smsCodeSignsANewPhoneUpThenSetsItsPassword() throws Exception {
        MainActivity main = AppHost.startApp();
        ActivityController<LoginActivity> login = openLogin(main);
        // The SMS-code page is the default tab, so no click is needed before looking it up.
        final View page = page(login.get(), QuickLoginFragment.class);
        ((EditText) page.findViewById(R.id.ed_phone)).setText("13900000002");
        page.findViewById(R.id.tv_code).performClick();
        // The server records the code it sends, and the test reads it from there instead of an
        // SMS.
        AppHost.waitFor(() -> server.lastCode("13900000002") != null);
        codeOf(page).setText(server.lastCode("13900000002"));
        page.findViewById(R.id.tv_login).performClick();

        // A phone unknown to the server is signed up and sent straight on to the set-password
        // screen.
        Intent next = AppHost.started(login.get(), SetingPassActivity.class);
        assertTrue(LoginUtil.isLogin1(main));
        JSONObject user = server.store().find("users", "phone", "13900000002");
        assertNotNull(user);
        AppHost.waitFor(() -> "13900000002".equals(SignUp.getSPbean(main).getPhone()));
        // The password saved on the device must be the one the server stored for the new user,
        // whatever value the sign-up chose.
        assertEquals(user.getString("passwd"), SignUp.getSPbean(main).getPasswd());

        SetingPassActivity setPass = Robolectric.buildActivity(SetingPassActivity.class, next).setup().get();
        EditText password = (EditText) setPass.findViewById(R.id.MyPassWordEdit).findViewById(R.id.ed_code);
        // A three-character password falls below the six-to-sixteen range and is refused without
        // finishing the screen.
        password.setText("123");
        setPass.findViewById(R.id.btn_commit).performClick();
        AppHost.idle();
        assertEquals("密码在6至16位之间", ShadowToast.getTextOfLatestToast());
        assertFalse(setPass.isFinishing());

        password.setText("654321");
        setPass.findViewById(R.id.btn_commit).performClick();
        AppHost.waitFor(setPass::isFinishing);
        assertEquals("654321", server.store().find("users", "phone", "13900000002").getString("passwd"));
        // The saved account follows, or the automatic login at the next start would be refused.
        assertEquals("654321", SignUp.getSPbean(main).getPasswd());

        // LoginActivity ends with 200 whatever the password screen returns, and the app shows the user.
        finishLogin(main, login, next, Activity.RESULT_CANCELED);
        // The header shows the phone as the name for a user who has no profile name yet.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("13900000002"));
    }

    @Test
    public void theNewAccountMaySkipThePasswordAndStillLogsInBySelfAtTheNextStart() throws Exception {
        MainActivity main = AppHost.startApp();
        ActivityController<LoginActivity> login = openLogin(main);
        View page = page(login.get(), QuickLoginFragment.class);
        ((EditText) page.findViewById(R.id.ed_phone)).setText("13900000003");
        page.findViewById(R.id.tv_code).performClick();
        AppHost.waitFor(() -> server.lastCode("13900000003") != null);
        codeOf(page).setText(server.lastCode("13900000003"));
        page.findViewById(R.id.tv_login).performClick();
        Intent next = AppHost.started(login.get(), SetingPassActivity.class);
        AppHost.waitFor(() -> "13900000003".equals(SignUp.getSPbean(main).getPhone()));

        SetingPassActivity setPass = Robolectric.buildActivity(SetingPassActivity.class, next).setup().get();
        // Skipping asks for confirmation, and positive presses the dialog's positive button.
        AppHost.click(setPass, "跳过");
        positive();
        assertTrue(setPass.isFinishing());
        finishLogin(main, login, next, Activity.RESULT_CANCELED);

        // J7: the next start logs in with the saved account (the random password of the sign-up)
        // and reads the resume with the new session.
        AppHost.mainController.pause().stop().destroy();
        // Dropping the cookies removes the old session, so the next start has to log in again with
        // the saved account.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        JSONObject user = server.store().find("users", "phone", "13900000003");
        // A name is written into the new user's resume on the server, so seeing it proves that the
        // profile was fetched with the fresh session.
        server.store().find("resumes", "user_id", user.get("id")).put("name", "李四");
        final MainActivity again = AppHost.startApp();
        again.findViewById(R.id.relative_main_me).performClick();
        // Each round cycles MainActivity through pause and resume before checking the texts again,
        // until the name appears or waitFor gives up.
        AppHost.waitFor(() -> {
            AppHost.mainController.pause().resume();
            return AppHost.texts(again).contains("李四");
        });
        assertTrue(AppHost.texts(again).toString(), AppHost.texts(again).contains("李四"));
        assertTrue(LoginUtil.isLogin1(again));
    }

    @Test
    public void theAutomaticLoginGivesUpWhenTheSavedPasswordNoLongerHolds() throws Exception {
        AppHost.account("13900000004", "赵四");
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13900000004", "123456");
        AppHost.mainController.pause().stop().destroy();
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        // The server's password now differs from the saved one, so the automatic login at the next
        // start must fail.
        server.store().find("users", "phone", "13900000004").put("passwd", "changed");

        final MainActivity again = AppHost.startApp();
        // The app is logged out once that automatic login has failed.
        AppHost.waitFor(() -> !LoginUtil.isLogin1(again));
        assertFalse(LoginUtil.isLogin1(again));
        again.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        // Tapping the name while logged out has to lead to the login screen again.
        again.findViewById(R.id.tv_name).performClick();
        AppHost.started(again, LoginActivity.class);
    }

    // ---- J4 ----

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        AppHost.account("13900000005", "钱五");
        MainActivity main = AppHost.startApp();
        ActivityController<LoginActivity> login = openLogin(main);
        AppHost.click(login.get(), "密码登录");
        AppHost.click(login.get(), "忘记密码");
        // The forgotten-password link starts the reset screen from the login screen.
        Intent next = AppHost.started(login.get(), ResetPasswordActivity.class);

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.ed_phone)).setText("13900000005");
        AppHost.click(reset, "获取验证码");
        // Both the stored code and the success toast are awaited, so the code is on the server
        // before the wrong one is tried.
        AppHost.waitFor(() -> server.lastCode("13900000005") != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        EditText code = (EditText) reset.findViewById(R.id.myphonetext).findViewById(R.id.ed_code);
        EditText password = (EditText) reset.findViewById(R.id.mypassWordEdit).findViewById(R.id.ed_code);
        // "000" is never the code the server sent, so the submission is refused and the stored
        // password stays as it was.
        code.setText("000");
        password.setText("renewed1");
        reset.findViewById(R.id.btn_login).performClick();
        AppHost.idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        code.setText(server.lastCode("13900000005"));
        reset.findViewById(R.id.btn_login).performClick();
        // The wait covers the finish and the server's new password together, because either can
        // come first.
        AppHost.waitFor(() -> reset.isFinishing()
                && "renewed1".equals(server.store().find("users", "phone", "13900000005").getString("passwd")));
        assertTrue(reset.isFinishing());
        assertEquals("renewed1", server.store().find("users", "phone", "13900000005").getString("passwd"));
        AppHost.waitFor(() -> "renewed1".equals(SignUp.getSPbean(main).getPasswd()));
        assertEquals("renewed1", SignUp.getSPbean(main).getPasswd());

        // Whatever the reset screen returned is passed on, and finishLogin still requires
        // LoginActivity to end with 200.
        finishLogin(main, login, next, shadowOf(reset).getResultCode());
        assertTrue(LoginUtil.isLogin1(main));
    }

    // ---- J5 and the logout of J7 ----

    @Test
    public void theSettingsChangeThePasswordAndLogOut() throws Exception {
        AppHost.account("13900000006", "孙六");
        final MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13900000006", "123456");

        main.findViewById(R.id.edit_bt_id).performClick();
        // SettingActivity is built from the intent that the edit button recorded on MainActivity.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                AppHost.started(main, SettingActivity.class)).setup();
        AppHost.click(settings.get(), "修改密码");
        RegisterActivity change = Robolectric.buildActivity(RegisterActivity.class,
                AppHost.started(settings.get(), RegisterActivity.class)).setup().get();
        // The change-password screen opens with the logged-in phone already filled in.
        assertEquals("13900000006", ((EditText) change.findViewById(R.id.phone)).getText().toString());
        AppHost.click(change, "获取验证码");
        AppHost.waitFor(() -> server.lastCode("13900000006") != null);
        ((EditText) change.findViewById(R.id.ed_code)).setText(server.lastCode("13900000006"));
        // a password under six characters is refused here and leaves the code for the next try
        ((EditText) change.findViewById(R.id.password)).setText("abc");
        change.findViewById(R.id.btn_register).performClick();
        AppHost.idle();
        assertEquals("密码在6至16位之间", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        ((EditText) change.findViewById(R.id.password)).setText("after12");
        change.findViewById(R.id.btn_register).performClick();
        // Success means the screen finishes and the server holds the new password; the wait needs
        // both.
        AppHost.waitFor(() -> change.isFinishing()
                && "after12".equals(server.store().find("users", "phone", "13900000006").getString("passwd")));
        assertTrue(change.isFinishing());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("after12", server.store().find("users", "phone", "13900000006").getString("passwd"));

        // Pausing and resuming the settings screen mimics coming back to it after the change
        // screen has closed.
        settings.pause().resume();
        AppHost.click(settings.get(), "退出登录");
        // The logout confirmation dialog must be accepted before the settings screen finishes.
        positive();
        assertTrue(settings.get().isFinishing());
        assertFalse(LoginUtil.isLogin1(main));
        // Logout clears the saved phone, which the automatic login at the next start would
        // otherwise use.
        assertNull(SignUp.getSPbean(main).getPhone());

        // MainActivity is resumed as if returning from the settings, so its header updates to the
        // logged-out label.
        AppHost.mainController.pause().resume();
        AppHost.idle();
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("未登录"));
        main.findViewById(R.id.tv_name).performClick();
        AppHost.started(main, LoginActivity.class);
    }

    // ---- J6 ----

    @Test
    public void theLoginScreenShowsTheUserAgreementFromTheMeta() throws Exception {
        MainActivity main = AppHost.startApp();
        ActivityController<LoginActivity> login = openLogin(main);
        login.get().findViewById(R.id.LinearLayout_button).performClick();
        Intent web = AppHost.started(login.get(), WebActivity.class);
        // The expected URL is read from the server's meta object rather than written into the
        // test, so the two stay in step.
        String terms = server.store().object("meta").getString("term_of_service_url");
        assertEquals(terms, web.getStringExtra("url"));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        AppHost.idle();
        WebView view = AppHost.find(page.getWindow().getDecorView(), WebView.class);
        // Building the WebActivity is not enough on its own: its WebView must actually have loaded
        // the same URL.
        assertEquals(terms, shadowOf(view).getLastLoadedUrl());
    }

    // ---- J7: routes behind LoginInterceptor ----

    @Test
    public void theLoginInterceptorAsksOnlyALoggedOutUserToLogIn() throws Exception {
        MainActivity main = AppHost.startApp();
        // The route goes through the interceptor; a logged-out user is sent to LoginActivity
        // instead of the target.
        Router.build("WebActivity").addInterceptors("LoginInterceptor").go(main);
        // startedNames drains the recorded intents, so the check after the login sees only what
        // the second route starts.
        assertTrue(startedNames(main).contains(LoginActivity.class.getName()));

        AppHost.logIn(main, "13800000001", "123456");
        Router.build("WebActivity").addInterceptors("LoginInterceptor").go(main);
        assertFalse(startedNames(main).contains(LoginActivity.class.getName()));
    }

    // ---- helpers ----

    /** Tab "我的", then the name, which opens the login screen for a logged-out user. */
    private static ActivityController<LoginActivity> openLogin(MainActivity main) throws Exception {
        // The name view is in the "me" tab, so the tab has to be shown before the name is clicked.
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        main.findViewById(R.id.tv_name).performClick();
        AppHost.idle();
        Intent intent = AppHost.started(main, LoginActivity.class);
        // MainActivity is paused and stopped as it would be behind a foreground LoginActivity;
        // finishLogin later restarts and resumes it.
        AppHost.mainController.pause().stop();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    /** The set-password or reset screen ends; LoginActivity gets its result and hands 200 to MainActivity. */
    private static void finishLogin(MainActivity main, ActivityController<LoginActivity> login, Intent next, int result) {
        // The child screen's result goes to LoginActivity, which must then finish with the code
        // 200.
        shadowOf(login.get()).receiveResult(next, result, null);
        AppHost.idle();
        assertTrue(login.get().isFinishing());
        assertEquals(200, shadowOf(login.get()).getResultCode());
        // LoginActivity is paused before MainActivity resumes and is stopped only afterwards, the
        // same order Android uses when an activity on top closes.
        login.pause();
        shadowOf(main).receiveResult(login.getIntent(), 200, null);
        AppHost.mainController.restart().resume();
        login.stop().destroy();
        AppHost.idle();
    }

    /** The classes of the screens the activity started since the last look, taking them. */
    private static List<String> startedNames(Activity activity) {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // a later call sees only newer starts.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    /**
     * Returns the view of the first attached fragment of the given type.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Failing with the type's name gives a clearer message than a NullPointerException further
        // on.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static EditText passwordOf(View page) {
        // The password and code inputs both use the id ed_code, so the lookup first narrows to the
        // password container.
        return (EditText) page.findViewById(R.id.myPassWordEdit).findViewById(R.id.ed_code);
    }

    private static EditText codeOf(View page) {
        // The same narrowing, here to the phone-code container, picks the code input rather than
        // the password one.
        return (EditText) page.findViewById(R.id.myphonetext).findViewById(R.id.ed_code);
    }

    /** Confirms the latest dialog (the support library's). */
    private static void positive() {
        // The cast assumes the latest dialog is a support-library AlertDialog; any other kind of
        // dialog throws ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }
}
