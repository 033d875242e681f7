/*
 * Drives the app's map, route and web screens under Robolectric against the local test server that
 * AppHost starts once for the class. Each test builds an activity, reads the intent it started
 * from its shadow, and builds the next activity from that intent. Results are handed back with
 * receiveResult, because activities built apart are not linked to each other. Answers the AMap SDK
 * gives only with a network are passed straight to the screen's own listener methods with AMap's
 * success code 1000. The @After method puts the bundled meta and the home button it yields back
 * into their statics, which tabFor and the tab-bar test overwrite.
 */
package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.WebViewFragment;
import com.melvoza.independence.home_auto_button.AutoBtnTestBean;
import com.melvoza.independence.home_auto_button.HomeButtonManage;
import com.melvoza.independence.mode.BrandBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.LzWebActivity;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.activity.fair.EditFairAddressActivity;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.route.BusRouteSelectActivity;
import com.melvoza.independence.route.RouteMainActivity;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.ui.activity.HttpErrorActivity;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.home.ChangeAdressActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ScreenActivity;
import com.melvoza.independence.ui.activity.login.LoginActivity;
import com.melvoza.independence.ui.activity.selectaddress.AddressSearchActivity;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.melvoza.independence.ui.fragment.WebErrorFragment;
import com.melvoza.independence.ui.fragment.WebFragment;
import com.melvoza.independence.web.JavascriptInterface;
import com.teldezo.dlrbase.tools.file.ReadRawData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses on the map (J57), routes to a job (J58) and web pages with their bridge (J59). The
 * AMap SDKs give their own answers here (no network, no location fix); where a test needs an
 * answer the SDK gives only with a network, it hands it to the listener the screen gave the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapWebJobsTest {

    @Rule
    public final TestRule settle = AppHost.settleRequests();

    @BeforeClass
    public static void server() throws Exception {
        // The server lasts for the whole class: it starts before the first test and stops after
        // the last, and the tests reach its store and URL through AppHost.server.
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.server.stop();
    }

    /** Lets AMap's own threads answer: the clock moves while the condition is awaited. */
    private static void waitForSdk(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds of wall-clock time. Each pass moves the main looper's
        // simulated clock 200 ms, so delays the screen has posted come due, and sleeps 20 ms of
        // real time so the SDK's own threads can post their answer. The condition is checked
        // before each pass, so one that already holds costs no idling. When the deadline passes
        // the method returns without failing, and the caller's next assert reports the outcome.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void anAddressPickedBySearchingReachesTheScreenThatAsked() throws Exception {
        AppHost.startApp();
        // the fair resume's address screen, with no address yet, opens the map at once
        EditFairAddressActivity edit = Robolectric.buildActivity(EditFairAddressActivity.class,
                new Intent().putExtra("bean", new FairResumeBean())).setup().get();
        // Setting up the screen with an empty FairResumeBean is enough for it to start the map for
        // a result, so the intent is read straight after setup.
        ShadowActivity.IntentForResult toMap = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(GaoDeMapActivity.class.getName(), toMap.intent.getComponent().getClassName());

        GaoDeMapActivity map = Robolectric.buildActivity(GaoDeMapActivity.class, toMap.intent).setup().get();
        map.findViewById(R.id.ed_content).performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(AddressSearchActivity.class.getName(), toSearch.intent.getComponent().getClassName());
        // The map starts the search for a result under request code 102, and the search's answer
        // is later handed back through that same intent.
        assertEquals(102, toSearch.requestCode);

        // typing asks AMap for input tips; with no network it answers with an error and the list stays empty
        AddressSearchActivity search = Robolectric.buildActivity(AddressSearchActivity.class, toSearch.intent).setup().get();
        ((EditText) search.findViewById(R.id.ed_content)).setText("人民广场");
        // One simulated second lets the tip request started by the typed text run and its error
        // answer arrive before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = search.findViewById(R.id.lt_view);
        assertEquals(0, list.getAdapter().getCount());

        // where AMap finds a place, its tip becomes a row
        Tip tip = new Tip();
        tip.setName("人民广场");
        tip.setDistrict("上海市黄浦区");
        tip.setAddress("人民大道120号");
        tip.setAdcode("310101");
        tip.setPostion(new LatLonPoint(31.2317, 121.4726));
        // The screen's own input-tips listener is called with the success code 1000, as the SDK
        // would call it with a network. The row is expected to show the name and, below it, the
        // district joined to the address.
        search.onGetInputtips(Collections.singletonList(tip), 1000);
        AppHost.idle();
        assertTrue(AppHost.texts(search).contains("人民广场"));
        assertTrue(AppHost.texts(search).contains("上海市黄浦区人民大道120号"));

        // Tapping the first row finishes the search with result code 100 and an intent that
        // carries the picked place.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(search.isFinishing());
        assertEquals(100, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();

        // the map hands the address on to the screen that opened it
        shadowOf(map).receiveResult(toSearch.intent, 100, picked);
        assertTrue(map.isFinishing());
        assertEquals(100, shadowOf(map).getResultCode());
        shadowOf(edit).receiveResult(toMap.intent, 100, shadowOf(map).getResultIntent());
        AppHost.idle();
        assertTrue(AppHost.texts(edit).contains("上海市黄浦区人民大道120号"));

        // Confirming returns the bean with result code 9001. The city id is the tip's adcode with
        // its last two digits zeroed, so 310101 gives region 310101 and city 310100. The
        // coordinates are the tip's point.
        AppHost.click(edit, "确定");
        assertEquals(9001, shadowOf(edit).getResultCode());
        FairResumeBean bean = (FairResumeBean) shadowOf(edit).getResultIntent().getSerializableExtra("bean");
        assertEquals(1, bean.getAddresses().size());
        assertEquals(310100, bean.getAddresses().get(0).getCity_id());
        assertEquals(310101, bean.getAddresses().get(0).getRegion_id());
        assertEquals(31.2317, bean.getAddresses().get(0).getLatitude(), 1e-6);
        assertEquals(121.4726, bean.getAddresses().get(0).getLongitude(), 1e-6);
    }

    @Test
    public void anAddressPickedFromThePlacesAroundTheMapsCentreReachesTheScreenThatAsked() throws Exception {
        AppHost.startApp();
        EditFairAddressActivity edit = Robolectric.buildActivity(EditFairAddressActivity.class,
                new Intent().putExtra("bean", new FairResumeBean())).setup().get();
        Intent toMap = shadowOf(edit).getNextStartedActivityForResult().intent;
        GaoDeMapActivity map = Robolectric.buildActivity(GaoDeMapActivity.class, toMap).setup().get();
        ListView list = map.findViewById(R.id.lt_view);
        // with no location fix here the map has no centre to search around; AMap's answer for one lists its places
        assertEquals(0, list.getAdapter().getCount());
        // A place in the form an AMap search around the centre returns it: id, point, title and
        // snippet, then city, district and adcode. Its row shows the title after the
        // current-position mark, and the address picked from it joins city, district and snippet.
        PoiItem place = new PoiItem("B00155", new LatLonPoint(39.9087, 116.3975), "天安门", "东长安街");
        place.setCityName("北京市");
        place.setAdName("东城区");
        place.setAdCode("110101");
        PoiSearch.Query query = new PoiSearch.Query("", "");
        // Passed to the map's own PoiSearch listener as a single page (page 1 of 1) with the
        // success code.
        map.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 1, 1,
                new ArrayList<>(Collections.singletonList(place))), 1000);
        AppHost.idle();
        assertTrue(AppHost.texts(map).contains("【当前位置】天安门"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(map.isFinishing());
        shadowOf(edit).receiveResult(toMap, 100, shadowOf(map).getResultIntent());
        AppHost.idle();
        assertTrue(AppHost.texts(edit).contains("北京市东城区东长安街"));
        AppHost.click(edit, "确定");
        FairResumeBean bean = (FairResumeBean) shadowOf(edit).getResultIntent().getSerializableExtra("bean");
        // Adcode 110101 gives city 110100, the same rule as for a searched tip.
        assertEquals(110100, bean.getAddresses().get(0).getCity_id());
    }

    @Test
    public void theRouteToAJobsAddressAndABusRoutesSteps() throws Exception {
        // from the home list to the job's details and its "查看地图"
        MainActivity main = AppHost.startApp();
        // The home list loads from the test server, and its refresh message shows once the rows
        // are in.
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成"));
        // The job's row may lie below the fold, so the list is scrolled up to five times until a
        // RecyclerView row shows its title.
        for (int i = 0; i < 5 && row(main.getWindow().getDecorView(), "火锅店传菜员") == null; i++) {
            AppHost.scroll(main.getWindow().getDecorView());
        }
        row(main.getWindow().getDecorView(), "火锅店传菜员").performClick();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The details load asynchronously. The map button is used only after the screen shows its
        // count of two addresses.
        AppHost.waitFor(() -> AppHost.texts(details).contains("2个地址"));
        details.findViewById(R.id.btn_map).performClick();
        Intent toAddresses = shadowOf(details).getNextStartedActivity();
        assertEquals(ChangeAdressActivity.class.getName(), toAddresses.getComponent().getClassName());
        ChangeAdressActivity change = Robolectric.buildActivity(ChangeAdressActivity.class, toAddresses).setup().get();
        assertTrue(AppHost.texts(change).contains("查看工作路线"));
        ListView list = change.findViewById(R.id.address_list);
        // Kept so it can be compared with the coordinates the route screen is given.
        JobAdressBean first = (JobAdressBean) list.getAdapter().getItem(0);

        // with no location fix (none is had here) the route can't start
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The starting point is read from what GetAddressInfo stores. With nothing stored, the tap
        // only shows this toast and starts nothing.
        assertEquals("定位失败,请开启定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(change).getNextStartedActivity());

        // where the location has been found (its listener stores it so), the route screen opens
        GetAddressInfo.savaLatitude(change, "31.2000");
        GetAddressInfo.savaLongitude(change, "121.4400");
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent toRoute = shadowOf(change).getNextStartedActivity();
        assertEquals(RouteMainActivity.class.getName(), toRoute.getComponent().getClassName());
        // The extras named endlat and englng carry the tapped address's coordinates; the delta of
        // 1e-9 allows only for double round-off.
        assertEquals(first.getLatitude(), toRoute.getDoubleExtra("endlat", 0), 1e-9);
        assertEquals(first.getLongitude(), toRoute.getDoubleExtra("englng", 0), 1e-9);

        // an address without coordinates has no route
        ChangeAdressActivity unplanned = Robolectric.buildActivity(ChangeAdressActivity.class, new Intent()
                .putExtra("address", "[{\"id\":99,\"name\":\"待定地址\"}]").putExtra("choice", true)).setup().get();
        ListView none = unplanned.findViewById(R.id.address_list);
        none.performItemClick(none.getChildAt(0), 0, 0);
        assertEquals("该工作未规划路线", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unplanned).getNextStartedActivity());

        // AMap's route search answers with its error code here (no network)
        RouteMainActivity route = Robolectric.buildActivity(RouteMainActivity.class, toRoute).setup().get();
        TextView info = route.findViewById(R.id.route_info);
        // The route search answers on AMap's threads, so waitForSdk moves the looper until the
        // failure text shows.
        waitForSdk(() -> info.getText().toString().equals("没有找到合适的路线"));
        assertEquals("没有找到合适的路线", info.getText().toString());
        // The toast is 路线规划失败( followed by the SDK's error code, so only its start is checked; the
        // full text is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("路线规划失败("));
        info.performClick();
        // With no route found, tapping the info opens nothing.
        assertNull(shadowOf(route).getNextStartedActivity());

        // where AMap finds a bus route, its plans are listed on the bus route screen
        BusRouteResult result = busRoute();
        // The built route is handed to the screen's bus-route listener with the success code.
        route.onBusRouteSearched(result, 1000);
        // The summary comes from the single path: 35 × 60 = 2100 seconds shown as 约35分钟, 650
        // metres of walking, and the count of paths, here 1.
        assertEquals("公交 约35分钟 · 步行650米\n共1个方案，点击查看", info.getText().toString());
        info.performClick();
        Intent toBus = shadowOf(route).getNextStartedActivity();
        assertEquals(BusRouteSelectActivity.class.getName(), toBus.getComponent().getClassName());
        BusRouteSelectActivity bus = Robolectric.buildActivity(BusRouteSelectActivity.class, toBus).setup().get();
        // Each step's line name is shown without its bracketed termini, and the steps are joined
        // by " > ". The texts are printed if the check fails.
        assertTrue(AppHost.texts(bus).toString(), AppHost.texts(bus).contains("71路 > 地铁1号线"));
        assertTrue(AppHost.texts(bus).contains("35分钟 | 步行650米"));

        // opened with no route, it says there is none
        Robolectric.buildActivity(BusRouteSelectActivity.class).setup();
        assertEquals("暂无结果", ShadowToast.getTextOfLatestToast());
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View row(View view, String text) {
        // Pre-order search. A view counts only when its parent is a RecyclerView, so a match is a
        // whole row, and its texts (its own and its children's) must contain the text. It returns
        // null when no row shows the text, which the caller's scroll loop relies on.
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView && AppHost.texts(view).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            // Children are searched in order, so the first matching row in layout order is
            // returned.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BusRouteResult busRoute() {
        // One path of 35 minutes, given in seconds, with 650 metres of walking and two steps that
        // each hold a single bus line, wrapped in a result of one path.
        BusPath path = new BusPath();
        path.setDuration(35 * 60);
        path.setWalkDistance(650);
        ArrayList<BusStep> steps = new ArrayList<>();
        for (String name : new String[]{"71路(延安东路外滩--申昆路枢纽站)", "地铁1号线(富锦路--莘庄)"}) {
            RouteBusLineItem line = new RouteBusLineItem();
            line.setBusLineName(name);
            BusStep step = new BusStep();
            step.setBusLines(Collections.singletonList(line));
            steps.add(step);
        }
        path.setSteps(steps);
        BusRouteResult result = new BusRouteResult();
        result.setPaths(Collections.singletonList(path));
        return result;
    }

    @Test
    public void aWebPageAndItsBridgeOpenTheScreensTheyName() throws Exception {
        MainActivity main = AppHost.startApp();
        // the web tab needs a login: logged out it opens the login screen, whose agreement is a web page
        main.findViewById(R.id.relative_main_web).performClick();
        AppHost.idle();
        // Logged out, the web tab starts the login screen for a result under request code 101
        // instead of showing its page.
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        assertEquals(101, toLogin.requestCode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        // The agreement link opens WebActivity with the meta's terms-of-service URL as its url
        // extra.
        login.findViewById(R.id.LinearLayout_button).performClick();
        Intent toWeb = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
        String terms = MetaDataManager.getInstance(login).getTerm_of_service_url();
        assertEquals(terms, toWeb.getStringExtra("url"));

        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, toWeb).setup();
        WebActivity web = controller.get();
        WebView webView = web.findViewById(R.id.webwiew);
        // The page loads its url extra during setup.
        assertEquals(terms, shadowOf(webView).getLastLoadedUrl());
        // This is the bridge object registered under the name WebViewFunc; the test calls its
        // methods as page script would.
        JavascriptInterface bridge = (JavascriptInterface) shadowOf(webView).getJavascriptInterface("WebViewFunc");

        // jobDetails takes an int id, but the details screen receives it as a String extra, so 3
        // arrives as "3".
        bridge.jobDetails(3);
        Intent details = shadowOf(web).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("id"));
        bridge.jobScreen(1, "餐饮");
        Intent screen = shadowOf(web).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(1, screen.getIntExtra("jobtype", 0));
        assertEquals("餐饮", screen.getStringExtra("title"));
        // The organization record with id 1 from the server store is serialized into the JSON
        // string a page would pass; the brand screen gets it as a BrandBean.
        bridge.organizationsDetails(JSON.toJSONString(AppHost.server.store().find("organizations", "id", 1)));
        Intent brand = shadowOf(web).getNextStartedActivity();
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals(1, ((BrandBean) brand.getSerializableExtra("bean")).getId());
        // logged out, the page gets no account
        assertEquals("{}", bridge.toSign());
        // The callback runs by loading a javascript: URL that calls the named function with phone
        // and password. It is checked only after the looper is idled. Logged out, both values are
        // empty strings.
        bridge.getUserInfo("onUser");
        AppHost.idle();
        assertEquals("javascript:onUser('','');", shadowOf(webView).getLastLoadedUrl());
        // Opens the details for job 4 and also finishes the web screen.
        bridge.jobDetailWithClose(4);
        assertEquals("4", shadowOf(web).getNextStartedActivity().getStringExtra("id"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theWebTabShowsTheProgramsJobsToALoggedInUser() throws Exception {
        MainActivity main = AppHost.startApp();
        AppHost.logIn(main, "13800000001", "123456");
        main.findViewById(R.id.relative_main_web).performClick();
        AppHost.idle();
        WebViewFragment tab = null;
        // Hidden tabs stay in the fragment manager, so only a visible WebViewFragment is taken as
        // the web tab.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebViewFragment && fragment.isVisible()) {
                tab = (WebViewFragment) fragment;
            }
        }
        assertNotNull(tab);
        // the app's server is not the production one, so the tab shows the test site's page
        assertEquals("http://cs-m.jobs.example/react/mvpjobs", tab.getArguments().getString("url"));
        WebView webView = tab.getView().findViewById(R.id.tab_web_view);
        assertEquals("http://cs-m.jobs.example/react/mvpjobs", shadowOf(webView).getLastLoadedUrl());

        JavascriptInterface bridge = (JavascriptInterface) shadowOf(webView).getJavascriptInterface("WebViewFunc");
        // On the app's own site, toSign returns JSON whose phone is the logged-in account.
        assertEquals("13800000001", JSON.parseObject(bridge.toSign()).getString("phone"));
        bridge.getUserInfo("onUser");
        AppHost.idle();
        assertEquals("javascript:onUser('13800000001','123456');", shadowOf(webView).getLastLoadedUrl());
        // a page of another site reached in the tab gets no account
        webView.loadUrl("https://other.example/page");
        assertNull(bridge.toSign());
        bridge.getUserInfo("onUser");
        AppHost.idle();
        assertEquals("javascript:onUser('','');", shadowOf(webView).getLastLoadedUrl());

        // a program job opens from the tab, and a sign-up there reloads the tab
        bridge.jobMvpDetails(5);
        ShadowActivity.IntentForResult details = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DetailsMvpActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals("5", details.intent.getStringExtra("id"));
        // The start goes through the fragment, so the activity's request code carries the
        // fragment's index in its upper 16 bits; masking leaves the fragment's own code, 9001.
        assertEquals(9001, details.requestCode & 0xffff);
        // The reload count is read before the result, so exactly one more reload is expected from
        // result code 200.
        int reloads = shadowOf(webView).getReloadInvocations();
        shadowOf(main).receiveResult(details.intent, 200, null);
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void aPageThatFailsShowsTheErrorPageWhoseButtonLoadsItAgainInEveryHost() throws Exception {
        AppHost.startApp();
        // A path the test server does not serve.
        String url = AppHost.server.getUrl() + "missing.html";
        // Each host must put a WebFragment into R.id.contentFrame from its title and url extras;
        // the host's name labels a failing check.
        for (Class<? extends Activity> host : new Class[]{WebActivity.class, LzWebActivity.class,
                HttpErrorActivity.class, IntroduceMvpActivity.class}) {
            Activity web = Robolectric.buildActivity(host, new Intent().putExtra("title", "页面").putExtra("url", url)).setup().get();
            android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) web).getSupportFragmentManager();
            WebFragment page = (WebFragment) fm.findFragmentById(R.id.contentFrame);
            // the WebView reports a failed main page through its callback
            page.erro();
            // Fragment swaps commit on the looper, so it is idled before the frame is read.
            AppHost.idle();
            Fragment shown = fm.findFragmentById(R.id.contentFrame);
            assertTrue(host.getSimpleName(), shown instanceof WebErrorFragment);

            // The error page's button puts a WebFragment back, which loads the same URL again.
            shown.getView().findViewById(R.id.button).performClick();
            AppHost.idle();
            Fragment again = fm.findFragmentById(R.id.contentFrame);
            assertTrue(host.getSimpleName(), again instanceof WebFragment);
            assertEquals(url, shadowOf((WebView) again.getView().findViewById(R.id.webwiew)).getLastLoadedUrl());
        }
    }

    @Test
    public void theWebTabFollowsTheMetaTabBar() throws Exception {
        // the bundled and seeded meta have no tab bar: the tab shows under its own name
        MainActivity main = AppHost.startApp();
        // With no tab bar in the meta, the web tab is shown and keeps its default label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_main_web).getVisibility());
        assertTrue(AppHost.texts(main).contains("尖职"));

        // a tab bar whose second tab is shown renames it; a hidden one takes it away
        assertEquals("兼职圈", tabFor(0).btnStr);
        // MainActivity reads the button when it is created, so a new activity is built after each
        // change.
        HomeButtonManage.getInstance().setAutoBtnTestBean(tabFor(0));
        MainActivity renamed = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("兼职圈", ((TextView) renamed.findViewById(R.id.main_btn_web)).getText().toString());
        // A second tab with isHidden 1 yields no button, and with no button the web tab is gone.
        assertNull(tabFor(1));
        HomeButtonManage.getInstance().setAutoBtnTestBean(tabFor(1));
        MainActivity hidden = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.relative_main_web).getVisibility());
    }

    /** The bundled meta and the button it gives, as at a first start (both are kept in statics). */
    @After
    public void firstStartMeta() {
        // Restores the static meta from the bundled raw file and rebuilds the button from it, so
        // each later test starts as at a first start. An error while building the button is
        // ignored.
        MetaDataManager.setInstance(ReadRawData.initMetaData(RuntimeEnvironment.getApplication(), "meta.json"));
        HomeButtonManage.getInstance().init().subscribe(
                bean -> HomeButtonManage.getInstance().setAutoBtnTestBean((AutoBtnTestBean) bean), error -> { });
    }

    /** What HomeButtonManage makes of a meta whose second tab has the given isHidden (null: no button). */
    @SuppressWarnings("unchecked")
    private static AutoBtnTestBean tabFor(int isHidden) {
        // A copy of the server's meta made by a JSON round trip, so adding tabbarInfo leaves the
        // store's meta unchanged.
        JSONObject meta = JSON.parseObject(JSON.toJSONString(AppHost.server.store().object("meta")));
        JSONArray tabs = new JSONArray();
        JSONObject home = new JSONObject();
        home.put("title", "首页");
        tabs.add(home);
        JSONObject web = new JSONObject();
        web.put("title", "兼职圈");
        web.put("isHidden", isHidden);
        tabs.add(web);
        meta.put("tabbarInfo", tabs);
        // tabFor overwrites the static meta itself; the @After method puts the bundled one back.
        MetaDataManager.setInstance(meta.toJSONString());
        final AutoBtnTestBean[] out = new AutoBtnTestBean[1];
        // The result is read right after subscribe, so it is set only if init emits on the calling
        // thread. An error leaves null, and so does no emission.
        HomeButtonManage.getInstance().init().subscribe(bean -> out[0] = (AutoBtnTestBean) bean, error -> out[0] = null);
        return out[0];
    }
}
