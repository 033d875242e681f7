/*
 * Runs Robolectric tests against a fake server that AppHost starts once for the whole class and
 * stops after it, so every test shares one server and its store. Each test drives real activities
 * and services, then checks the app's stored state, the intents it fired, or the records the
 * server received. The tests cover the start-up fetch of meta data and cities with the advert
 * picture download, the fallback to bundled meta when nothing answers, the forced-update dialog,
 * the action log a home-page tap sends, the server-address switch, and screens opened directly
 * with their extras. After each test, noUpdate resets the server's minimum version so a forced
 * update cannot leak into the next one.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.adverts.AdvertImg;
import com.melvoza.independence.adverts.AdvertManage;
import com.melvoza.independence.adverts.AdvertService;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.auditing.InterviewNoPassActivity;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.activity.sign.NoSignMvpActivity;
import com.melvoza.independence.mvp.activity.sign.SignMvpActivity;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.picture.ImageViewActivity;
import com.melvoza.independence.service.AdvertisingService;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.tools.mynews.CallReceiver;
import com.melvoza.independence.ui.SearchActivityTest;
import com.melvoza.independence.ui.activity.RiliActivity;
import com.melvoza.independence.ui.activity.Guide.MvpGuideActivity;
import com.melvoza.independence.ui.activity.debug.TestActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.resume.EducationStepActivity;
import com.melvoza.independence.ui.activity.resume.SchoolChoiceActivity;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.bean.AdvertsBean;
import com.teldezo.dlrbase.constant.Const;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start-up data (J62), adverts (J61), the action log (J63), the server switch and the screens
 * that nothing in the app opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartupJobsTest {

    /**
     * JUnit applies this AppHost rule around every test method, inside the class-level server
     * start and stop.
     */
    @Rule
    public final TestRule settle = AppHost.settleRequests();

    /**
     * Serves three roles, checked in the first test: the photo key of a stored advert row, the
     * file name under files/adverts, and the expected MD5 of that file's bytes.
     */
    private static final String START_UP_PHOTO = "7d864bd4a5d333d0c6bdab2a17ba7504";
    /**
     * The second photo key expected to survive the advert sync. It is only compared as a member of
     * the stored set.
     */
    private static final String HOME_PHOTO = "55ef1d48632908d0838757f8d8f21857";

    /**
     * Runs once per class, so changes a test makes to the server store persist into later tests
     * unless something resets them.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.server.stop();
    }

    /**
     * The code-600 test raises min_version_code. Putting it back to 0 after every test keeps later
     * start-ups from getting the forced-update response.
     */
    @After
    public void noUpdate() {
        AppHost.server.store().object("settings").getJSONObject("app_update").put("min_version_code", 0);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpTakesMetaAndCitiesFromTheServerAndDownloadsTheAdvertPictures() throws Exception {
        MainActivity main = AppHost.startApp();
        // Both preference entries are written only after the server's answers arrive, so waiting
        // on both covers the meta request and the city request.
        AppHost.waitFor(() -> MySharedPreferences.Read("MetaBean", "MetaBean") != null
                && MySharedPreferences.Read(CitiyManager.file_name, CitiyManager.file_name) != null);
        assertEquals(3, MetaDataManager.getInstance(main).getAdverts().size());
        assertTrue(MySharedPreferences.Read(CitiyManager.file_name, CitiyManager.file_name).contains("上海市"));

        // the meta's arrival starts AdvertService; it runs as the system runs it
        Intent service = startedService(AdvertService.class);
        assertNotNull("AdvertService was not started", service);
        // The row is saved before the service runs, and its photo key matches none of the served
        // adverts. The later count of exactly 2 therefore proves the service deletes rows it no
        // longer needs, not just that it adds new ones.
        AdvertImg stale = new AdvertImg();
        stale.photo = "0123456789abcdef0123456789abcdef";
        stale.save();
        // Runs the intent service synchronously with the very intent the app queued, as
        // startedService found it, instead of waiting on a background thread.
        Robolectric.buildIntentService(AdvertService.class, service).create().handleIntent();
        AppHost.waitFor(() -> AdvertImg.count(AdvertImg.class) == 2);

        // this app's adverts (end point 2) are kept, the other app's (end point 3) and the stale row are not
        Set<String> stored = new HashSet<>();
        // Compares keys as sets, so the order in which listAll returns rows does not matter.
        for (AdvertImg img : AdvertImg.listAll(AdvertImg.class)) {
            stored.add(img.photo);
        }
        Set<String> wanted = new HashSet<>();
        wanted.add(START_UP_PHOTO);
        wanted.add(HOME_PHOTO);
        assertEquals(wanted, stored);
        // Checks the download on disk: the file named by the photo key is hashed, and the digest
        // must equal that same key.
        File file = new File(new File(main.getFilesDir(), "adverts"), START_UP_PHOTO);
        assertEquals(START_UP_PHOTO, AppHost.md5(Files.readAllBytes(file.toPath())));
        // Loading by key through FileUploadTool must decode to an 8 by 12 bitmap, which shows the
        // stored bytes form a readable image.
        Bitmap picture = FileUploadTool.getLoadImgUrlBitmap(main, START_UP_PHOTO);
        assertEquals(8, picture.getWidth());
        assertEquals(12, picture.getHeight());

        // with its picture stored, the start-up advert is the one of usage 1; a second run downloads nothing
        final List<AdvertsBean> shown = new ArrayList<>();
        // The assertions right after this call rely on showGg calling back before it returns.
        // noAdvert is left empty, so in that case shown stays empty and the size check fails.
        AdvertManage.getInstance().showGg(new AdvertManage.ShowCallBack() {
            @Override
            public void showAdvert(AdvertsBean advert) {
                shown.add(advert);
            }

            @Override
            public void noAdvert() {
            }
        });
        assertEquals(1, shown.size());
        assertEquals("https://m.jobs.example/adverts/1", shown.get(0).getUrl());
        // An empty load list means nothing is left to fetch, because both pictures are already on
        // disk.
        assertTrue(AdvertManage.getInstance().getLoadImgs().isEmpty());
    }

    @Test
    public void withNoServerTheBundledMetaIsUsedAndNothingIsStoredOrDownloaded() throws Exception {
        // an address where nothing answers
        int port;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves an address
        // where connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Seeds the manager with the server's meta first. The three adverts present beforehand
        // prove that the later empty list comes from the fallback, not from an unset manager.
        MetaDataManager.setInstance(JSON.toJSONString(AppHost.server.store().object("meta")));
        assertEquals(3, MetaDataManager.getInstance(app()).getAdverts().size());
        // Points the app at the dead address through the server-switch screen, then fully destroys
        // that screen before MainActivity starts.
        org.robolectric.android.controller.ActivityController<TestActivity> test = Robolectric.buildActivity(TestActivity.class).setup();
        ((EditText) test.get().findViewById(R.id.et)).setText("http://127.0.0.1:" + port);
        AppHost.click(test.get(), "确定");
        test.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bundled meta has no adverts, so an empty list marks the switch to it. It still
        // carries the terms URL checked below.
        AppHost.waitFor(() -> MetaDataManager.getInstance(main).getAdverts().isEmpty());

        assertTrue(MetaDataManager.getInstance(main).getAdverts().isEmpty());
        assertEquals("https://m.jobs.example/terms", MetaDataManager.getInstance(main).getTerm_of_service_url());
        // Both preferences stay null, and the advert service never starts, because it is only
        // started when meta arrives from a server.
        assertNull(MySharedPreferences.Read("MetaBean", "MetaBean"));
        assertNull(MySharedPreferences.Read(CitiyManager.file_name, CitiyManager.file_name));
        assertNull(startedService(AdvertService.class));
    }

    @Test
    public void aResponseWithCode600OpensTheUpdateDialog() throws Exception {
        // A minimum version above any real version code makes the server answer start-up with the
        // update response.
        AppHost.server.store().object("settings").getJSONObject("app_update").put("min_version_code", 99999);
        MainActivity main = AppHost.startApp();
        // Waits for the newest dialog to be an AlertDialog that is showing, since other dialogs
        // may appear during start-up.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("发现新版本，请更新后使用"));
        // A non-cancelable dialog cannot be dismissed with back, which is how the update is
        // forced.
        assertFalse(shadowOf(dialog).isCancelable());

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's click handler finish before the started activities are
        // read.
        AppHost.idle();
        // Drains started activities until it reaches an ACTION_VIEW one, skipping anything else
        // start-up opened.
        Intent view = shadowOf(main).getNextStartedActivity();
        while (view != null && !Intent.ACTION_VIEW.equals(view.getAction())) {
            view = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(view);
        assertEquals("https://m.jobs.example/download", view.getDataString());
        // the dialog stays up until the app is updated
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tappingAJobOnTheHomePageSendsAnActionLog() throws Exception {
        MainActivity main = AppHost.startApp();
        // The list is only filled once this text appears, so searching for rows earlier could find
        // nothing.
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成"));
        // Scrolls up to five times. Rows are only RecyclerView children once they are laid out on
        // screen.
        for (int i = 0; i < 5 && row(main.getWindow().getDecorView(), "火锅店传菜员") == null; i++) {
            AppHost.scroll(main.getWindow().getDecorView());
        }
        JSONObject job = AppHost.server.store().find("jobs", "title", "火锅店传菜员");
        // The count is taken before the click. Waiting for it to grow then identifies the new log
        // as the last entry.
        int before = AppHost.server.store().all("action_logs").size();

        row(main.getWindow().getDecorView(), "火锅店传菜员").performClick();
        AppHost.waitFor(() -> AppHost.server.store().all("action_logs").size() > before);

        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        List<JSONObject> logs = AppHost.server.store().all("action_logs");
        JSONObject log = logs.get(logs.size() - 1);
        // Page 1 and module 3 are the ids this tap is expected to send. position_id must equal the
        // server-side id of the tapped job.
        assertEquals(1, log.getIntValue("page_id"));
        assertEquals(3, log.getIntValue("module_id"));
        assertEquals(job.getIntValue("id"), log.getIntValue("position_id"));
    }

    @Test
    public void theServerSwitchIsUsedAtOnceAndAtTheNextStart() throws Exception {
        // with no setting, both request paths start on the production host
        assertEquals("https://api.jobs.example", Const.BASE_URL);
        assertEquals(Const.BASE_URL, AppSession.getInstance().getBaseUrl());

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) test.findViewById(R.id.et)).setText("http://10.0.2.2:8080");
        AppHost.click(test, "确定");
        assertEquals("http://10.0.2.2:8080", Const.BASE_URL);
        assertEquals("http://10.0.2.2:8080", AppSession.getInstance().getBaseUrl());
        assertEquals("当前服务器：http://10.0.2.2:8080", ((TextView) test.findViewById(R.id.tv)).getText().toString());
        // Clearing the constant and calling initBaseUrl repeats the start-up read. This proves the
        // address was saved, not just set in memory.
        Const.BASE_URL = null;
        TestActivity.initBaseUrl(app());
        assertEquals("http://10.0.2.2:8080", Const.BASE_URL);

        // The preset buttons change Const.BASE_URL and AppSession together. After the production
        // button, AppSession points back to the default host.
        AppHost.click(test, "测试服务器");
        assertEquals("http://test.service.example", Const.BASE_URL);
        AppHost.click(test, "正式服务器");
        assertEquals("https://api.jobs.example", AppSession.getInstance().getBaseUrl());

        // an empty address falls back to the production host at the next start
        ((EditText) test.findViewById(R.id.et)).setText("");
        // Saving an empty entry is allowed. initBaseUrl then treats it as no setting.
        AppHost.click(test, "确定");
        TestActivity.initBaseUrl(app());
        assertEquals("https://api.jobs.example", Const.BASE_URL);
    }

    @Test
    public void theScreensNothingOpensOpenWithTheirExtras() throws Exception {
        // Starts the app first so meta is loaded; the guide's intro URL below is read from it.
        AppHost.startApp();

        SearchActivityTest search = Robolectric.buildActivity(SearchActivityTest.class).setup().get();
        View button = search.findViewById(R.id.search_button);
        // Advancing the main looper by 1.1 seconds lets the search button's delayed fade-in finish
        // at full alpha.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1f, button.getAlpha(), 0.01f);

        RiliActivity rili = Robolectric.buildActivity(RiliActivity.class).setup().get();
        assertFalse(rili.isFinishing());

        assertTrue(texts(Robolectric.buildActivity(SchoolChoiceActivity.class).setup().get()).contains("选择学校"));
        assertTrue(texts(Robolectric.buildActivity(EducationStepActivity.class).setup().get()).contains("教育经历"));
        assertTrue(texts(Robolectric.buildActivity(InterviewNoPassActivity.class).setup().get()).contains("尖职"));

        // without a job the attendance screen hands over to the no-job screen
        SignMvpActivity sign = Robolectric.buildActivity(SignMvpActivity.class).setup().get();
        // With no bean extra, the screen finishes itself and starts NoSignMvpActivity in its
        // place.
        assertTrue(sign.isFinishing());
        assertEquals(NoSignMvpActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());

        // with one, it shows the job's attendance
        MyMvpWorkBean job = new MyMvpWorkBean();
        job.setId(3);
        job.setTitle("门店促销员");
        // The job travels as the serializable "bean" extra, with an id and a title that the screen
        // shows.
        ActivityController<SignMvpActivity> attendanceController = Robolectric.buildActivity(SignMvpActivity.class, new Intent().putExtra("bean", job)).setup();
        SignMvpActivity attendance = attendanceController.get();
        AppHost.idle();
        assertFalse(attendance.isFinishing());
        assertTrue(texts(attendance).contains("门店促销员"));
        // closing it lets go of its location service
        int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        attendanceController.pause().stop().destroy();
        AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size() < bound);
        assertEquals(bound - 1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());

        MvpGuideActivity guide = Robolectric.buildActivity(MvpGuideActivity.class, new Intent().putExtra("y", 120)).setup().get();
        // Window focus is delivered by hand before the click, as a real window would receive it
        // once shown.
        guide.onWindowFocusChanged(true);
        guide.findViewById(R.id.img).performClick();
        Intent intro = shadowOf(guide).getNextStartedActivity();
        assertEquals(IntroduceMvpActivity.class.getName(), intro.getComponent().getClassName());
        // The intro screen gets the meta's mvp_intro address as its "url" extra, and the guide
        // finishes after handing over.
        assertEquals(MetaDataManager.getInstance(guide).getMvp_intro(), intro.getStringExtra("url"));
        assertTrue(guide.isFinishing());

        // the picture viewer gives up on a picture it can't load and hides its progress
        ImageViewActivity image = Robolectric.buildActivity(ImageViewActivity.class,
                new Intent().putExtra("url", "/a.png")).setup().get();
        // The relative path cannot be loaded, so the viewer must hide its progress bar rather than
        // leave it spinning.
        AppHost.waitFor(() -> image.findViewById(R.id.progBar).getVisibility() == View.GONE);
        assertEquals(View.GONE, image.findViewById(R.id.progBar).getVisibility());

        // Both run with empty intents only to check that they complete without throwing.
        Robolectric.buildIntentService(AdvertisingService.class, new Intent()).create().handleIntent();
        new CallReceiver().onReceive(app(), new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity);
    }

    /**
     * Consumes the application's started-service intents in order. Intents without a component, or
     * for another class, are dropped, and so is the match. A second call never sees an intent an
     * earlier call already passed over.
     */
    private static Intent startedService(Class<?> service) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View row(View view, String text) {
        // Searches depth first and returns the first match. A view qualifies only if its direct
        // parent is a RecyclerView and the texts gathered from its subtree include the wanted
        // text. It returns null when the text is not on screen.
        if (view.getParent() instanceof RecyclerView && AppHost.texts(view).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
