/*
 * Drives the app inside Robolectric against a local StandInServer, reaching every screen the way a
 * user would. startServer must run before startApp, because startApp reads the server's port to
 * point the app at it. The static fields server and mainController hold that shared state for the
 * other helpers and for the tests. The view helpers walk the view tree depth first and skip any
 * subtree that is not VISIBLE; they read texts, find and click views by text, and scroll lists.
 * Waiting means running the main looper step by step until a condition holds or a time limit
 * passes, and settleRequests applies the same idea after each test.
 */
package com.melvoza.independence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.ui.activity.debug.TestActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.fragment.tologin.PassLoginFragment;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's host for the tests: the stand-in server, and the app started as a user starts it,
 * pointed at that server through its own server setting (TestActivity).
 */
public class AppHost {

    /**
     * Set by startServer. startApp reads its port and account writes into its store, so neither
     * works before the server exists.
     */
    public static StandInServer server;

    /** MainActivity's controller from startApp(), to pause and resume it as other screens come and go. */
    public static ActivityController<MainActivity> mainController;

    public static StandInServer startServer() throws Exception {
        server = new StandInServer(0, "stubs/server/seed.json");
        server.start();
        return server;
    }

    /** Points the app at the stand-in server as TestActivity's "确定" does, then starts MainActivity. */
    public static MainActivity startApp() throws Exception {
        // Gives ANDROID_ID a fixed value before any screen is built, so code that reads the device
        // id sees the same string on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "robolectric-device");
        ActivityController<TestActivity> test = Robolectric.buildActivity(TestActivity.class).setup();
        ((EditText) test.get().findViewById(R.id.et)).setText("http://127.0.0.1:" + server.getPort());
        click(test.get(), "确定");
        // TestActivity is taken fully down before MainActivity is built, so only one activity is
        // resumed afterwards.
        test.pause().stop().destroy();
        // Kept in mainController so that logIn and the tests can pause, stop and resume this same
        // MainActivity around the screens it starts.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // Runs the main-looper work that is already due from MainActivity's start before
        // returning.
        idle();
        return main;
    }

    /**
     * Runs the main looper, and lets the clock move, until the condition holds (10 s at most; the
     * caller's assertions then tell what is missing).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is wall-clock time. Each round first moves Robolectric's clock by 100 ms,
        // running the delayed tasks due in that span, then sleeps 20 ms of real time so background
        // threads can post their answers. For example, a condition met after three rounds costs
        // about 300 ms on the clock and 60 ms of real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Also runs after a timeout, and it runs work posted by the round that made the condition
        // true.
        idle();
    }

    /**
     * Logs in as a user does with phone and password (J2): tab "我的", a tap on the name (gated:
     * opens LoginActivity for request 101 when logged out), the "密码登录" page, the phone and the
     * password typed, "登录"; then LoginActivity's result goes back to MainActivity. Returns when
     * the app holds the login and the saved account (LoginUtil.isLogin1, SignUp's phone).
     */
    public static void logIn(MainActivity main, String phone, String password) throws Exception {
        // Switches to the 我的 tab before tapping the name, in the order a user would.
        main.findViewById(R.id.relative_main_me).performClick();
        idle();
        main.findViewById(R.id.tv_name).performClick();
        idle();
        // getNextStartedActivity removes the recorded intent, so a later started() call sees only
        // starts made after this one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null || !LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the tap on the name opened no LoginActivity: " + intent);
        }
        // MainActivity is stopped and restarted only when it is the one startApp hosts; an
        // activity from anywhere else keeps its lifecycle state.
        boolean hosted = mainController != null && mainController.get() == main;
        if (hosted) {
            mainController.pause().stop();
        }
        // Built from the intent MainActivity sent, so the result below can be delivered against
        // that same intent.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        final LoginActivity login = controller.get();
        click(login, "密码登录");
        // The password page is looked up after the click. If no PassLoginFragment is attached,
        // page stays null and the setText below throws NullPointerException.
        View page = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PassLoginFragment) {
                page = fragment.getView();
            }
        }
        ((EditText) page.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.ed_code)).setText(password);
        page.findViewById(R.id.btn_login).performClick();
        idle();
        // The wait ends when LoginActivity is finishing and the phone saved through SignUp equals
        // the typed one. On timeout it falls through to the check below, which reports the
        // screen's texts.
        waitFor(() -> login.isFinishing()
                && phone.equals(SignUp.getSPbean(login).getPhone()));
        if (!login.isFinishing() || !LoginUtil.isLogin1(login)) {
            throw new AssertionError("no login for " + phone + "; the screen shows " + texts(login));
        }
        // LoginActivity is paused before its result reaches MainActivity, keeping Android's order
        // in which onActivityResult runs before the caller resumes.
        controller.pause();
        // Hands LoginActivity's result code and data to MainActivity as the answer to the intent
        // it started.
        shadowOf(main).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        if (hosted) {
            mainController.restart().resume();
        }
        // LoginActivity is destroyed only after MainActivity has resumed.
        controller.stop().destroy();
        idle();
    }

    /**
     * Runs only the main-looper tasks already due, without moving the clock. Delayed tasks need
     * waitFor.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        // Collects texts depth first with each parent before its children, so the order follows
        // the tree. EditTexts and Buttons count as TextViews. For example, a visible layout
        // holding texts "A", "" and a GONE "B" gives [A].
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        // Starts at the decor view so everything in the activity's own window is included.
        return texts(activity.getWindow().getDecorView());
    }

    /** Scrolls each shown list under the view down by a screen, as a user's swipe does. */
    public static void scroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // scrollBy moves the view by one height at once. An AbsListView also gets smoothScrollBy
        // with duration 0, the list's own way of moving its rows.
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView) {
            view.scrollBy(0, view.getHeight());
            if (view instanceof AbsListView) {
                ((AbsListView) view).smoothScrollBy(view.getHeight(), 0);
            }
        }
        // The recursion also enters a list that was just scrolled, so nested lists move as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        // Runs after every view, at each level of the recursion.
        idle();
    }

    /** Clicks the shown view whose text is the given text. */
    public static void click(Activity activity, String text) {
        // Takes the first match in depth-first order; when several views show the text, the
        // earliest in the tree gets the click.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        view.performClick();
        idle();
    }

    /** The shown text view under the view whose text is the given text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters exactly, so styled text still matches and a partial
        // text never does.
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

    /** The first view of the class under the view (the view itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Unlike the text search, this one ignores visibility, so it also finds hidden views.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row that shows the title in its R.id.title (the list laid out first), or null. */
    public static View titled(ListView list, String title) {
        // Measures and lays out the list at exactly 1080 by 1920 pixels so that it has rows even
        // if it was never drawn. Only the rows that fit in that area are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows with no R.id.title child are skipped.
            TextView shown = list.getChildAt(i).findViewById(R.id.title);
            if (shown != null && title.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Writes what the activity shows to a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A size of zero makes createBitmap throw
        // IllegalArgumentException, so the activity must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates any missing directories. The path must name a parent, because getParentFile is
        // null for a bare file name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The screen the activity started last, waiting for it; it must be the target. */
    public static Intent started(Activity activity, Class<?> target) throws Exception {
        // peek leaves the intent in place and get then takes it, so each call checks a new start.
        // Started screens are only recorded, never created; callers build them with Robolectric
        // when they need them.
        AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started; the screen shows " + AppHost.texts(activity), intent);
        // Only the target class is compared, not the extras.
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Adds an account with the password 123456 and a resume of that name; gives the user's id. */
    public static int account(String phone, String name) {
        // The new id is read back from this same object after insert, which is where the code
        // expects the store to put it.
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("passwd", "123456");
        server.store().insert("users", user);
        JSONObject resume = new JSONObject();
        resume.put("user_id", user.get("id"));
        resume.put("name", name);
        // Status 1 is the starting state; the tests expect the personal center to show it as
        // "未认证", while 2, 3 and 4 read "审核中", "已认证" and "未通过".
        resume.put("identity_card_status_id", 1);
        resume.put("photos", new JSONArray());
        server.store().insert("resumes", resume);
        return user.getIntValue("id");
    }

    /** The MD5 of the bytes in lowercase hex, as the server names a stored file. */
    public static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            // %02x keeps leading zeros and prints a negative byte unsigned, so -1 gives "ff".
            // Every result is 32 characters long.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String md5(String content) throws Exception {
        // Uses UTF-8, the same encoding the tests use to write picked files, so md5("screen")
        // matches the md5 the server stores for that file.
        return md5(content.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app and logs in with the phone and the password 123456. */
    public static MainActivity startLoggedIn(String phone) throws Exception {
        MainActivity main = startApp();
        logIn(main, phone, "123456");
        return main;
    }

    /** Taps the personal center's row with the title (its ly_btn). */
    public static void row(Activity activity, String title) {
        View view = find(activity.getWindow().getDecorView(), title);
        // Climbs from the matching text to its nearest ancestor with the id ly_btn. If the chain
        // reaches a parent that is not a View, view becomes null and the assertion below fails.
        while (view != null && view.getId() != R.id.ly_btn) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("no row " + title + " in " + texts(activity), view);
        view.performClick();
        idle();
    }

    /**
     * After each test: the requests still under way answer, and their callbacks run, while that
     * test's app is alive, instead of landing in the next test.
     */
    public static TestRule settleRequests() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                // The test's failure is held rather than thrown, so the settling still runs; it is
                // rethrown afterwards.
                Throwable failure = null;
                try {
                    base.evaluate();
                } catch (Throwable t) {
                    failure = t;
                }
                // For at most 5 s of real time, runs the due main-looper tasks while OkGo's OkHttp
                // dispatcher has calls running or the looper is not idle. It never moves the clock
                // and never fails a test by itself.
                long end = System.currentTimeMillis() + 5000;
                while (System.currentTimeMillis() < end
                        && (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                        || !shadowOf(Looper.getMainLooper()).isIdle())) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                if (failure != null) {
                    throw failure;
                }
            }
        };
    }
}
