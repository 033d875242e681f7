package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.AppHost;
import com.melvoza.standin.StandInServer;
import com.melvoza.independence.MainActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.adverts.AdvertImg;
import com.melvoza.independence.adverts.AdvertService;
import com.melvoza.independence.my_calendar.MoreSelectCalendar;
import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.mvp.activity.fair.FairDetailActivity;
import com.melvoza.independence.mvp.activity.fair.FairListActivity;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.brand.BrandListActivity;
import com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity;
import com.melvoza.independence.ui.activity.home.CompanyDetailsActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.home.ResultsActivity;
import com.melvoza.independence.ui.activity.home.ScreenActivity;
import com.melvoza.independence.ui.activity.home.SearchActivity;
import com.melvoza.independence.ui.activity.home.city.PickCityActivity;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home tab's jobs (J8-J15): feed, city, location, search, filter, scan, brands, company. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    /**
     * JUnit applies the rule from AppHost.settleRequests() around every test method; the server it
     * works with is already running from the class-level setup below.
     */
    @Rule
    public final TestRule settle = AppHost.settleRequests();

    /**
     * Runs once before any test, so every test in the class shares one server and its store;
     * stop() shuts down the same instance.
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
     * Blocks until the refresh-complete text is shown, so callers tap on a home page whose first
     * load has already arrived.
     */
    private static MainActivity home() throws Exception {
        final MainActivity main = AppHost.startApp();
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成"));
        return main;
    }

    /** J8: the home feed shows the city's jobs, banners, grid, brands and fairs; each tap opens its screen. */
    @Test
    public void homeFeedOpensWhatEachTapOpens() throws Exception {
        // The brand, grid cell, guide link and fair title must all be rendered on the first page
        // before any tap is made.
        MainActivity main = home();
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("好味餐饮", "餐饮", "兼职攻略", "大学生兼职双选会")));

        // The row is found by its title and the click goes to the nearest ancestor with a click
        // listener, which here is the row's item view.
        tap(main, "火锅店传菜员");
        Intent job = next(main);
        assertEquals(DetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("4", job.getStringExtra("id"));
        // The job's city extra is the chosen home city; the location test below reads the same
        // 310100 through GetAddressInfo.getCityshi.
        assertEquals(310100, job.getIntExtra("city_id", 0));
        // Opening a job leaves the home list as it was: exactly the two seeded jobs, in this
        // order.
        assertEquals(Arrays.asList("火锅店传菜员", "超市理货员"), homeJobs(main));

        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // tap() may have scrolled the list down to reach the job row, so the list is brought back
        // to its top to show the header's grid and links again.
        list.scrollToPosition(0);
        AppHost.idle();
        tap(main, "餐饮");
        Intent grid = next(main);
        assertEquals(ScreenActivity.class.getName(), grid.getComponent().getClassName());
        // The grid cell's job type travels as an int extra; 0 would mean the extra is missing.
        assertEquals(1, grid.getIntExtra("jobtype", 0));
        tap(main, "兼职攻略");
        Intent web = next(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.jobs.example/guide", web.getStringExtra("url"));

        tap(main, "好味餐饮");
        Intent brand = next(main);
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        // The brand is passed whole as a Serializable BrandBean, so its id is read from the object
        // rather than from its own extra.
        assertEquals(1, ((BrandBean) brand.getSerializableExtra("bean")).getId());

        tap(main, "大学生兼职双选会");
        Intent fair = next(main);
        assertEquals(FairDetailActivity.class.getName(), fair.getComponent().getClassName());
        assertEquals(2, fair.getIntExtra("fair_id", 0));
        // The fairs section's more button opens the fair list without any extra that is checked
        // here.
        main.findViewById(R.id.zsjz_more).performClick();
        assertEquals(FairListActivity.class.getName(), next(main).getComponent().getClassName());

        // The banner's first child is its ViewPager; its pages load asynchronously, so the test
        // waits until at least two page views exist before clicking them.
        final ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        AppHost.waitFor(() -> pages.getChildCount() >= 2);
        pages.getChildAt(0).performClick();
        AppHost.idle();
        // a banner with no native route (view 0) wants a logged-in user first
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // The second banner page has a native route and opens job details directly; note that its
        // city extra key is "cityid", not the "city_id" used by the feed row.
        pages.getChildAt(1).performClick();
        AppHost.idle();
        Intent routed = next(main);
        assertEquals(DetailsActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(110100, routed.getIntExtra("cityid", 0));
    }

    /** J8's error branch: a failed first load shows the error view in place of the list; its retry loads the list. */
    @Test
    public void failedLoadShowsTheErrorViewAndRetryLoads() throws Exception {
        // Reads the server's private route map to keep the real jobs handler, replaces it with one
        // that always fails with 503, and restores it in finally so the retry below, and later
        // tests, reach the real handler even if an assertion fails.
        Map<String, StandInServer.Handler> routes = ReflectionHelpers.getField(AppHost.server, "routes");
        StandInServer.Handler jobs = routes.get("/api/c/jobs");
        AppHost.server.route("/api/c/jobs", r -> {
            throw new StandInServer.ApiError(503, "维护中");
        });
        final MainActivity main;
        try {
            main = AppHost.startApp();
            AppHost.waitFor(() -> AppHost.texts(main).contains("服务器开小差了，请稍后重试"));
            assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("服务器开小差了，请稍后重试"));
            // On the failed load the adapter has no job rows at all, not only a hidden list.
            assertTrue(homeJobs(main).isEmpty());
        } finally {
            AppHost.server.route("/api/c/jobs", jobs);
        }
        // The retry is clicked only after the real handler is back, so the reload succeeds and
        // refills both the jobs and the brands.
        main.findViewById(R.id.dlr_no_network_btn).performClick();
        AppHost.waitFor(() -> homeJobs(main).size() == 2);
        assertEquals(Arrays.asList("火锅店传菜员", "超市理货员"), homeJobs(main));
        assertTrue(AppHost.texts(main).contains("好味餐饮"));
    }

    /** J13: the scanner's reading opens in the web screen. */
    @Test
    public void scannedUrlOpensInTheWebScreen() throws Exception {
        // The scan button starts CaptureActivity for a result, and the test plays the scanner by
        // typing into its first visible EditText and confirming.
        MainActivity main = home();
        AppHost.click(main, "扫一扫");
        Intent scan = next(main);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        first(capture.getWindow().getDecorView(), EditText.class).setText("https://m.jobs.example/qr/42");
        AppHost.click(capture, "确定");
        // Robolectric does not pass results between activities by itself, so the capture
        // activity's result code and intent are handed to main with the same request intent it
        // started.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppHost.idle();
        Intent web = next(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.jobs.example/qr/42", web.getStringExtra("url"));
    }

    /** The titles of the jobs in the home list. */
    private static List<String> homeJobs(MainActivity main) {
        // Walks the adapter's data instead of the views, so rows scrolled off screen still count;
        // rows whose job bean is null, such as the advert row, are skipped.
        List<String> titles = new ArrayList<>();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((HomeBean) row).getJobsBean() != null) {
                titles.add(((HomeBean) row).getJobsBean().getTitle());
            }
        }
        return titles;
    }

    /**
     * J9, J8's paging and its advert: a picked city reloads the list for it, with the stored
     * advert (decoded in native graphics, as at the app's start) as its sixth row; the list pages on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedCityReloadsTheListWhichPagesOn() throws Exception {
        // Inserts twelve Hangzhou jobs whose refresh time grows with i, so the newest, number 12,
        // is listed first; with pages of ten the first page holds 12 down to 3 and the next page
        // adds 2 and 1, which puts number 1 at index 11.
        for (int i = 1; i <= 12; i++) {
            JSONObject job = JSON.parseObject("{\"title\":\"西湖游船讲解" + i + "\",\"type_id\":5,\"salary\":30,\"salary_unit_id\":2,"
                    + "\"salary_period_id\":1,\"gender_id\":0,\"start_at\":1796083200,\"end_at\":1797811200,\"refresh_at\":" + (1796000000 + i)
                    + ",\"extra\":{\"batch_id\":\"H" + i + "\",\"enterprise_name\":\"西湖游船公司\",\"min_job_address\":{\"city_id\":330100,\"region_id\":330106}}}");
            AppHost.server.store().insert("jobs", job);
        }
        // J8's advert: the first start has AdvertService store the advert pictures; the next start shows the advert
        AppHost.startApp();
        AppHost.waitFor(() -> MySharedPreferences.Read("MetaBean", "MetaBean") != null);
        Robolectric.buildIntentService(AdvertService.class).create().handleIntent();
        AppHost.waitFor(() -> AdvertImg.count(AdvertImg.class) == 2);
        final MainActivity main = home();
        AppHost.click(main, "上海市");
        Intent pick = next(main);
        // The city picker is built from main's intent; tapping a city finishes it with a result,
        // which is then handed back to main by hand as in the scan test.
        final PickCityActivity cities = Robolectric.buildActivity(PickCityActivity.class, pick).setup().get();
        AppHost.waitFor(() -> AppHost.texts(cities).contains("杭州市"));
        tap(cities, "杭州市");
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // Ten rows means the reload for the picked city has replaced the Shanghai list with the
        // first page of Hangzhou jobs.
        AppHost.waitFor(() -> homeJobs(main).size() == 10);
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.addressTextButton)).getText().toString());
        assertEquals("西湖游船讲解12", homeJobs(main).get(0));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // The advert is the data item at index 5, the sixth row, and its type is HomeBean.AD
        // rather than a job.
        assertEquals(HomeBean.AD, ((HomeBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(5)).getItemType());
        // Adapter positions count the BaseQuickAdapter headers before the data, so with h header
        // views the advert sits at position h + 5.
        int advertRow = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + 5;
        list.scrollToPosition(advertRow);
        AppHost.idle();
        // findViewHolderForAdapterPosition only returns a holder for a laid-out row, which is why
        // the list is scrolled to that row and idled first.
        list.findViewHolderForAdapterPosition(advertRow).itemView.performClick();
        AppHost.idle();
        // like a banner's, the advert's route (view 0) wants a logged-in user first
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // a fling to the end of the list shows its footer, which asks for the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the last position brings the footer into view and loads page two; waiting
        // for twelve rows confirms the two older jobs were appended, not reloaded.
        AppHost.waitFor(() -> homeJobs(main).size() == 12);
        assertEquals("西湖游船讲解1", homeJobs(main).get(11));
        assertEquals(12, homeJobs(main).size());
    }

    /**
     * J10: the location SDK finds no fix here and ends in its own error branch, which leaves the
     * chosen city; a located city other than the chosen one is offered, and only "切换" takes it.
     */
    @Test
    public void locatedCityIsOfferedAndTakenOnlyWhenSwitched() throws Exception {
        // No dialog after the first load shows that the failed location fix offered nothing, and
        // the chosen city is still 310100.
        MainActivity main = home();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(310100, GetAddressInfo.getCityshi(main));

        // Calling cityid directly with a city that differs from the chosen one brings up the
        // switch dialog.
        main.cityid(110100, "北京市");
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(offer.getWindow().getDecorView()).contains("您当前所在城市是北京市是否切换?"));
        // Declining keeps the chosen city and its label but still records the located city, read
        // back as 110100 by getCitylocation.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertEquals(310100, GetAddressInfo.getCityshi(main));
        assertEquals(110100, GetAddressInfo.getCitylocation(main));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.addressTextButton)).getText().toString());

        // The offer is made again on a second call, so declining once does not suppress later
        // offers.
        main.cityid(110100, "北京市");
        offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(110100, GetAddressInfo.getCityshi(main));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.addressTextButton)).getText().toString());
        // Switching reloads the list for Beijing, so a Beijing job appears and the Shanghai job is
        // gone.
        AppHost.waitFor(() -> homeJobs(main).contains("周末餐厅服务员"));
        assertFalse(homeJobs(main).toString(), homeJobs(main).contains("火锅店传菜员"));
    }

    /** J11 (logged out): hot words from meta, an empty search refused, the matches in the city, a match opens its job. */
    @Test
    public void searchFindsTheCitysMatchesAndOpensOne() throws Exception {
        MainActivity main = home();
        AppHost.click(main, "搜索兼职");
        Intent open = next(main);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        // The hot words shown on the search screen come from the server's meta data, with no login
        // needed.
        assertTrue(AppHost.texts(search).toString(), AppHost.texts(search).containsAll(Arrays.asList("服务员", "促销", "家教", "派单")));

        // An empty search shows a toast and starts nothing; getNextStartedActivity is called
        // directly because next() would throw on null.
        AppHost.click(search, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.ed_content)).setText(" 理货 ");
        AppHost.click(search, "搜索");
        Intent results = next(search);
        assertEquals("理货", results.getStringExtra("content"));
        final ResultsActivity found = Robolectric.buildActivity(ResultsActivity.class, results).setup().get();
        AppHost.waitFor(() -> AppHost.texts(found).contains("超市理货员"));
        tap(found, "超市理货员");
        // Job ids travel as string extras, here "5" for the stockroom job found by the search.
        assertEquals("5", next(found).getStringExtra("id"));

        // Tapping a hot word searches at once; its only job is in another city, so the results
        // screen shows nothing but its title bar and the empty label.
        AppHost.click(search, "服务员");
        final ResultsActivity none = Robolectric.buildActivity(ResultsActivity.class, next(search)).setup().get();
        // the only waiter job is in Beijing
        AppHost.waitFor(() -> AppHost.texts(none).contains("暂无数据"));
        assertEquals(Arrays.asList("返回", "我的搜索", "暂无数据"), AppHost.texts(none));
    }

    /** J11 (logged in): the searches made are the history, newest first; a row is deleted, then all are cleared. */
    @Test
    public void searchHistoryIsKeptDeletedAndCleared() throws Exception {
        // Deletes the seed user's (user_id 1) search logs first, so the history starts empty
        // whatever earlier tests searched.
        AppHost.server.store().delete("search_logs", l -> l.getIntValue("user_id") == 1);
        MainActivity main = home();
        // After login the home tab is tapped again so the search button on the home page can be
        // reached.
        AppHost.logIn(main, "13800000001", "123456");
        tap(main, "首页");
        AppHost.click(main, "搜索兼职");
        Intent open = next(main);
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        final ListView history = (ListView) search.findViewById(R.id.lt_view);
        // For each word the results screen is set up so its request reaches the server and logs
        // the search; cancelling it back to the search screen makes the history reload, and
        // waiting for each reload keeps the history order the order of the searches.
        for (String word : new String[]{"理货", "传菜", "家教"}) {
            ((EditText) search.findViewById(R.id.ed_content)).setText(word);
            AppHost.click(search, "搜索");
            Intent results = next(search);
            Robolectric.buildActivity(ResultsActivity.class, results).setup();
            AppHost.waitFor(() -> searchLogs().contains(word));
            shadowOf(search).receiveResult(results, Activity.RESULT_CANCELED, null);
            // each reload answers before the next search, as a user's next search comes later
            AppHost.waitFor(() -> historyWords(history).contains(word));
        }
        // Three history words give an adapter count of five, so the adapter holds two rows besides
        // the words; historyWords filters those rows out by type.
        AppHost.waitFor(() -> history.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("家教", "传菜", "理货"), historyWords(history));

        ((View) AppHost.find(history, "传菜").getParent()).findViewById(R.id.btn_detele).performClick();
        AppHost.waitFor(() -> searchLogs().size() == 2);
        assertEquals(Arrays.asList("家教", "理货"), historyWords(history));
        // The server keeps the remaining logs oldest first, while the screen lists them newest
        // first.
        assertEquals(Arrays.asList("理货", "家教"), searchLogs());

        AppHost.click(search, "清空搜索记录");
        AppHost.waitFor(() -> searchLogs().isEmpty());
        assertTrue(historyWords(history).isEmpty());
        // Once the history is empty the clear-all label is no longer shown.
        assertFalse(AppHost.texts(search).contains("清空搜索记录"));
    }

    private static List<String> historyWords(ListView history) {
        // Keeps only SearchHotBean items, in adapter order, so any other row types in the history
        // list are left out.
        List<String> words = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            Object row = history.getAdapter().getItem(i);
            if (row instanceof MetaBean.SearchHotBean) {
                words.add(((MetaBean.SearchHotBean) row).getContent());
            }
        }
        return words;
    }

    /** The server's search history of the seed account. */
    private static List<String> searchLogs() {
        // Collects the content of every stored log with user_id 1, in the order the store's query
        // returns them.
        List<String> words = new ArrayList<>();
        for (JSONObject log : AppHost.server.store().where("search_logs", l -> l.getIntValue("user_id") == 1)) {
            words.add(log.getString("content"));
        }
        return words;
    }

    /** J12: "全部" lists the city's jobs; region, gender, order and type each narrow or reorder them; a grid button's type is kept. */
    @Test
    public void filtersNarrowAndOrderTheJobs() throws Exception {
        // The grid's all-jobs cell opens the filter screen, which first lists both Shanghai jobs
        // in their default order.
        MainActivity main = home();
        tap(main, "全部");
        final ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, next(main)).setup().get();
        assertTrue(AppHost.texts(screen).contains("全部兼职"));
        awaitJobs(screen, "火锅店传菜员", "超市理货员");

        // Each filter opens a popup window outside the activity's own view tree, which is why its
        // choices are tapped through tapInWindow.
        screen.findViewById(R.id.ly_city).performClick();
        AppHost.idle();
        tapInWindow("黄浦区");
        awaitJobs(screen, "火锅店传菜员");
        assertEquals("黄浦区", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        screen.findViewById(R.id.ly_city).performClick();
        AppHost.idle();
        tapInWindow("全部");
        awaitJobs(screen, "火锅店传菜员", "超市理货员");

        // Sorting by highest salary reverses the default order of the two jobs.
        screen.findViewById(R.id.ly_screen).performClick();
        AppHost.idle();
        tapInWindow("薪资最高");
        tapInWindow("确定");
        awaitJobs(screen, "超市理货员", "火锅店传菜员");
        screen.findViewById(R.id.ly_screen).performClick();
        AppHost.idle();
        // Picking a gender leaves one job; picking the same gender again below clears it and
        // brings both back.
        tapInWindow("女");
        tapInWindow("确定");
        awaitJobs(screen, "超市理货员");

        screen.findViewById(R.id.ly_screen).performClick();
        AppHost.idle();
        tapInWindow("女");
        tapInWindow("确定");
        awaitJobs(screen, "超市理货员", "火锅店传菜员");
        // The type popup takes a chosen type and is then confirmed by clicking the nearest
        // ancestor of the label that is not a TextView and has a click listener.
        screen.findViewById(R.id.ly_type).performClick();
        AppHost.idle();
        tapInWindow("传菜员");
        View types = findInWindows("传菜员");
        while (!(types.getParent() instanceof View) || !types.hasOnClickListeners() || types instanceof TextView) {
            types = (View) types.getParent();
        }
        types.performClick();
        AppHost.idle();
        awaitJobs(screen, "火锅店传菜员");

        // the grid's "零售" keeps its job profile
        tap(main, "零售");
        final ScreenActivity retail = Robolectric.buildActivity(ScreenActivity.class, next(main)).setup().get();
        assertTrue(AppHost.texts(retail).contains("零售兼职"));
        awaitJobs(retail, "超市理货员");

        // dates: a job that runs on any picked day
        tap(main, "全部");
        final ScreenActivity dated = Robolectric.buildActivity(ScreenActivity.class, next(main)).setup().get();
        awaitJobs(dated, "火锅店传菜员", "超市理货员");
        dated.findViewById(R.id.ly_time).performClick();
        AppHost.idle();
        // The calendar is looked up from the root of the popup that shows the confirm label, by
        // its id.
        MoreSelectCalendar calendar = (MoreSelectCalendar) findInWindows("确定").getRootView().findViewById(R.id.ctime);
        // On this later day only the stockroom job runs; on the earlier day picked below both jobs
        // run, so the date filter keeps any job running on a picked day.
        pickDay(calendar, 2027, 1, 10);
        tapInWindow("确定");
        awaitJobs(dated, "超市理货员");
        dated.findViewById(R.id.ly_time).performClick();
        AppHost.idle();
        pickDay(calendar, 2026, 12, 10);
        tapInWindow("确定");
        awaitJobs(dated, "火锅店传菜员", "超市理货员");
    }

    /** Taps the calendar's month arrows to the month, then the day's cell, as a finger does. */
    private static void pickDay(MoreSelectCalendar calendar, int year, int month, int day) {
        // Reads the calendar's private layout sizes and shown month, and compares months as year *
        // 12 + month; for example, showing month 12 of year Y gives Y*12 + 12 and a target of
        // month 1 of year Y+1 gives Y*12 + 13, so one forward tap is needed.
        float head = ReflectionHelpers.getField(calendar, "headHeight");
        float width = ReflectionHelpers.getField(calendar, "viewWidth");
        for (int i = 0; i < 240; i++) {
            int shown = (int) ReflectionHelpers.getField(calendar, "showYear") * 12 + (int) ReflectionHelpers.getField(calendar, "showMonth");
            if (shown == year * 12 + month) {
                break;
            }
            // Taps at 15/16 of the width to go forward and at 13/16 to go back, half way down the
            // header; the 240-tap cap ends the loop if the month is never reached.
            touch(calendar, shown < year * 12 + month ? width / 16 * 15 : width / 16 * 13, calendar.getPaddingTop() + head / 2);
        }
        // Day cells sit below the header and the week-name row in a seven-column grid of square
        // cells.
        float cell = ReflectionHelpers.getField(calendar, "cellSize");
        float top = calendar.getPaddingTop() + head + (float) ReflectionHelpers.getField(calendar, "weekHeight");
        List<Dd1> days = ReflectionHelpers.getField(calendar, "dds");
        for (int i = 0; i < days.size(); i++) {
            Dd1 d = days.get(i);
            // Cells with isukow set are skipped even if their year, month and day match.
            if (!d.isukow && d.y == year && d.m == month && d.d == day) {
                // Taps the centre of the i-th cell; for i = 10 that is column 3 and row 1, so x is
                // left padding plus 3.5 cells and y is the grid top plus 1.5 cells.
                touch(calendar, calendar.getPaddingLeft() + cell * (i % 7 + 0.5f), top + cell * (i / 7 + 0.5f));
                return;
            }
        }
        // Fails the test when the shown month has no cell for the day.
        throw new AssertionError("no cell for " + year + "-" + month + "-" + day);
    }

    private static void touch(View view, float x, float y) {
        // Sends a down and an up at the same point 50 ms apart, then idles so the click's work has
        // run before the caller reads state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle();
    }

    /**
     * J14: "更多" opens the brand list, a tab per organization type; a brand opens its page with
     * its jobs in the city, its reviews and its share link; a store's page loads its brand.
     */
    @Test
    public void brandsAreListedByTypeAndOpenTheirPage() throws Exception {
        MainActivity main = home();
        // The brands section's more button opens the brand list, with one tab per organization
        // type.
        main.findViewById(R.id.more).performClick();
        AppHost.idle();
        final BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class, next(main)).setup().get();
        // shownPage is used instead of the whole window because neighbouring pages of the pager
        // are also laid out, so their brands would be counted too.
        AppHost.waitFor(() -> shownPage(list).contains("好味餐饮"));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).containsAll(Arrays.asList("餐饮", "零售", "物流")));
        assertFalse(shownPage(list).contains("优选超市"));
        AppHost.click(list, "零售");
        AppHost.waitFor(() -> shownPage(list).contains("优选超市"));
        assertFalse(shownPage(list).contains("好味餐饮"));
        AppHost.click(list, "餐饮");
        AppHost.waitFor(() -> shownPage(list).contains("好味餐饮"));
        View card = AppHost.find(list.getWindow().getDecorView(), "好味餐饮");
        // Climbs from the brand's label to the row view that is a direct child of the list, then
        // clicks the row's bg view, which opens the brand page.
        while (!(card.getParent() instanceof AdapterView)) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.bg).performClick();
        AppHost.idle();
        Intent open = next(list);
        assertEquals(BrandDetailsActivity.class.getName(), open.getComponent().getClassName());

        final BrandDetailsActivity brand = Robolectric.buildActivity(BrandDetailsActivity.class, open).setup().get();
        AppHost.waitFor(() -> AppHost.texts(brand).contains("火锅店传菜员"));
        // the filter's panels stay closed until a filter is tapped
        assertFalse(AppHost.texts(brand).toString(), AppHost.texts(brand).contains("确定"));
        // The brand page lists only its jobs in the chosen city, so the Beijing waiter job must
        // not appear.
        assertFalse(AppHost.texts(brand).contains("周末餐厅服务员"));
        tap(brand, "火锅店传菜员");
        assertEquals("4", next(brand).getStringExtra("id"));
        // the header: the brand, its job count in the city and its reviews
        ListView page = (ListView) brand.findViewById(R.id.listview);
        // The header is the adapter's item at position 2, built fresh through getView so its texts
        // can be read without scrolling.
        View header = page.getAdapter().getView(2, null, page);
        List<String> texts = AppHost.texts(header);
        assertTrue(texts.toString(), texts.contains("好味餐饮"));
        // "1" is the brand's job count in the city and "(0)" its review count.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("1", "(0)")));
        // until the share link has come the button says so; then it opens the share panel
        final View share = brand.findViewById(R.id.edit_bt_id);
        // The share link comes asynchronously, so the button is clicked again on every check until
        // the share panel's cancel toast shows that the link had arrived.
        AppHost.waitFor(() -> {
            share.performClick();
            return "WEIXIN 分享取消了".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals("WEIXIN 分享取消了", ShadowToast.getTextOfLatestToast());
        header.findViewById(R.id.pj_rl).performClick();
        AppHost.idle();
        Intent reviews = next(brand);
        assertEquals(InterviewEvaluateActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews screen is opened for a brand, which the isPp extra marks as true.
        assertTrue(reviews.getBooleanExtra("isPp", false));

        // A page opened with only a store extra loads the brand itself and shows its name in the
        // same header position.
        final BrandDetailsActivity store = Robolectric.buildActivity(BrandDetailsActivity.class,
                new Intent(main, BrandDetailsActivity.class).putExtra("store", 1)).setup().get();
        final ListView storePage = (ListView) store.findViewById(R.id.listview);
        AppHost.waitFor(() -> AppHost.texts(storePage.getAdapter().getView(2, null, storePage)).contains("好味餐饮"));
        assertTrue(AppHost.texts(storePage.getAdapter().getView(2, null, storePage)).contains("好味餐饮"));
    }

    /** J15: a job's employer opens the company page: its profile and its jobs in the city; an unknown company is refused. */
    @Test
    public void companyPageShowsTheProfileAndItsJobs() throws Exception {
        MainActivity main = home();
        tap(main, "火锅店传菜员");
        final DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next(main)).setup().get();
        AppHost.waitFor(() -> AppHost.texts(details).contains("好味餐饮管理有限公司"));
        // The employer row on the job details opens the company page with the company id 11 as an
        // int extra.
        details.findViewById(R.id.re_details).performClick();
        AppHost.idle();
        Intent open = next(details);
        assertEquals(CompanyDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(11, open.getIntExtra("id", 0));

        final CompanyDetailsActivity company = Robolectric.buildActivity(CompanyDetailsActivity.class, open).setup().get();
        // The company's job list is the first visible ListView in its window.
        final ListView jobs = first(company.getWindow().getDecorView(), ListView.class);
        AppHost.waitFor(() -> AppHost.texts(company).contains("好味餐饮管理有限公司") && listedJobs(jobs).contains("火锅店传菜员"));
        List<String> texts = AppHost.texts(company);
        // The page shows the company's profile values, its address and its review label, and lists
        // only its jobs in the chosen city.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("餐饮", "民营", "上海市黄浦区南京东路100号", "3", "评价(0)")));
        assertFalse(texts.contains("周末餐厅服务员"));
        tap(company, "火锅店传菜员");
        assertEquals("4", next(company).getStringExtra("id"));
        AppHost.click(company, "评价(0)");
        assertEquals(InterviewEvaluateActivity.class.getName(), next(company).getComponent().getClassName());

        // a company without an address still shows its introduction, level and reviews
        final CompanyDetailsActivity noAddress = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent(main, CompanyDetailsActivity.class).putExtra("id", 13)).setup().get();
        AppHost.waitFor(() -> AppHost.texts(noAddress).contains("评价(0)"));
        assertTrue(AppHost.texts(noAddress).containsAll(Arrays.asList("中小学课外辅导。", "1", "评价(0)")));

        // An unknown id is refused by the server, and the page shows its message as a toast.
        Robolectric.buildActivity(CompanyDetailsActivity.class, new Intent(main, CompanyDetailsActivity.class).putExtra("id", 99)).setup();
        AppHost.waitFor(() -> "企业不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("企业不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the brand list's page that shows (the pager keeps its neighbours laid out too). */
    private static List<String> shownPage(BrandListActivity list) {
        // Returns the texts of the first fragment marked visible to the user that has a view, or
        // an empty list while no page qualifies yet.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return AppHost.texts(page.getView());
            }
        }
        return new ArrayList<>();
    }

    /** Waits until the filter screen lists exactly these jobs, in this order. */
    private static void awaitJobs(final ScreenActivity screen, String... titles) throws Exception {
        // Compares the whole list, so a missing job, an extra job or a wrong order all keep it
        // waiting; the assert after the wait reports the difference if time runs out.
        final List<String> wanted = Arrays.asList(titles);
        AppHost.waitFor(() -> listedJobs(screen).equals(wanted));
        assertEquals(wanted, listedJobs(screen));
    }

    private static List<String> listedJobs(ScreenActivity screen) {
        // Only a visible ListView under morelist counts; when none is visible the screen's texts
        // are returned instead, which never equal a list of titles alone.
        ListView list = first(screen.findViewById(R.id.morelist), ListView.class);
        if (list == null) {
            return AppHost.texts(screen);
        }
        return listedJobs(list);
    }

    private static List<String> listedJobs(ListView list) {
        List<String> titles = new ArrayList<>();
        // Takes the job title of every HomeBean item in the adapter, so rows scrolled off screen
        // are included.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof HomeBean) {
                titles.add(((HomeBean) row).getJobsBean().getTitle());
            }
        }
        return titles;
    }

    /** The shown view with the text in the windows over the activity (popups), topmost first. */
    private static View findInWindows(String text) {
        // Reads the root views that WindowManagerGlobal keeps for every window, popups included,
        // and searches the most recently added first, so an open popup is found before the
        // activity window below it.
        List<View> roots = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(HomeJobsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = AppHost.find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    private static void tapInWindow(String text) {
        // Same tap rules as for a view in the activity, applied to a view in a popup window.
        tap(findInWindows(text));
    }

    private static Intent next(Activity activity) {
        // The shadow's started-activity queue is consumed by each call, so successive calls move
        // on to the next started intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing started");
        }
        return intent;
    }

    /** Taps the text: the click goes to the nearest view under the finger that takes clicks (a row, a grid cell). */
    static void tap(Activity activity, String text) {
        // When the text is not shown, the window is scrolled and searched again up to five times
        // before the test fails with the texts that are shown.
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        for (int i = 0; view == null && i < 5; i++) {
            AppHost.scroll(activity.getWindow().getDecorView());
            view = AppHost.find(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(activity));
        }
        tap(view);
    }

    static void tap(View view) {
        // Climbs to the first view with a click listener; if a parent is an AdapterView the row is
        // clicked through performItemClick with its position and id instead, because list rows are
        // handled by the list's item listener rather than their own.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                AppHost.idle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    /** The first shown view of the class under the view. */
    static <T extends View> T first(View view, Class<T> type) {
        // Searches depth first in child order; an invisible or gone view hides its whole subtree,
        // and null is returned when no visible match exists.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
