package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.ui.activity.home.ChangeAdressActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.WorkDayActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.server.stop();
    }

    /** The list row (a RecyclerView's child) that shows the text, clicked as a tap on it. */
    static void tapRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + AppHost.texts(activity));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    /** A tap on the shown text: the click goes to the nearest view under it that handles clicks. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    static View find(View view, String text) {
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

    static DetailsActivity openFromHome(String title) throws Exception {
        final MainActivity main = AppHost.startApp();
        AppHost.waitFor(() -> AppHost.texts(main).contains("刷新完成"));
        for (int i = 0; i < 5 && find(main.getWindow().getDecorView(), title) == null; i++) {
            AppHost.scroll(main.getWindow().getDecorView());
        }
        tapRow(main, title);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    /** The user's position as the app's locator stores it (GaoDeInfo). */
    static void locate(double latitude, double longitude) {
        GetAddressInfo.savaLatitude(RuntimeEnvironment.getApplication(), latitude + "");
        GetAddressInfo.savaLongitude(RuntimeEnvironment.getApplication(), longitude + "");
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts shown, then those shown with the list scrolled to its end. */
    static List<String> allTexts(Activity activity, int list) {
        List<String> texts = AppHost.texts(activity);
        ListView view = (ListView) activity.findViewById(list);
        view.setSelection(view.getCount() - 1);
        AppHost.idle();
        texts.addAll(AppHost.texts(activity));
        return texts;
    }

    /**
     * J16: a Shanghai job from the home list, seen from near Xujiahui: its addresses in the city,
     * nearest first with the distance to it and its subway station, the quota, work days and the
     * employer's answered question; the day list, the address list and the share.
     */
    @Test
    public void showsAJobFromTheHomeListWithItsNearestAddressFirst() throws Exception {
        locate(31.19, 121.436);
        final DetailsActivity details = openFromHome("火锅店传菜员");
        AppHost.waitFor(() -> AppHost.texts(details).toString().contains("徐家汇站"));
        List<String> texts = allTexts(details, R.id.listview_de);
        System.out.println("Details: " + texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("火锅店传菜员", "22", "元/小时", "好味餐饮管理有限公司",
                "2个地址", "上海市徐汇区漕溪北路1111号", "名额(0/7)", "2026.12.01至2026.12.21，共21天", "请问需要健康证吗？", "商家回复：需要，上岗前办好即可")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("距离你\\d+m")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("距1号线徐家汇站约\\d+米")));

        tap(details, "工作时间");
        WorkDayActivity days = next(details, WorkDayActivity.class);
        assertTrue(AppHost.texts(days).toString(), AppHost.texts(days).contains("的日期表示工作日期，共21天"));

        tap(details, "查看地图");
        ChangeAdressActivity addresses = next(details, ChangeAdressActivity.class);
        List<String> shown = AppHost.texts(addresses);
        assertTrue(shown.toString(), shown.contains("查看工作路线"));
        assertTrue(shown.toString(), shown.indexOf("上海市徐汇区漕溪北路1111号") < shown.indexOf("上海市黄浦区南京东路300号"));
        assertFalse(shown.toString(), shown.contains("北京市朝阳区三里屯路19号"));

        tap(details, "分享");
        assertEquals("WEIXIN 分享取消了", ShadowToast.getTextOfLatestToast());
    }

    /** J16: a long-term job seen with no known position: no day list, no distance, addresses as stored. */
    @Test
    public void aLongTermJobSeenWithoutAPositionHasNoDaysNorDistance() throws Exception {
        locate(0, 0);
        final DetailsActivity details = openFromHome("超市理货员");
        AppHost.waitFor(() -> AppHost.texts(details).contains("1个地址"));
        List<String> texts = AppHost.texts(details);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("长期招聘", "暂无距离信息", "上海市浦东新区张杨路500号", "3500", "元/月")));
        tap(details, "工作时间");
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
