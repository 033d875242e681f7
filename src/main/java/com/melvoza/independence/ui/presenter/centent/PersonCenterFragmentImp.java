/*
 * Builds the fixed menu of the personal center and hands it to a CententFragmentView. The menu
 * comes from three parallel static arrays of titles, ids and icons joined by index. A separate
 * static method fetches the user's profile, stores it, and sets the "isperfect" preference based
 * on whether any planned addresses are present.
 */
package com.melvoza.independence.ui.presenter.centent;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.MenuInfo;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.centent.CentenFragmentPresenter;
import com.melvoza.independence.interfaces.centent.CententFragmentView;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.tools.MySharedPreferences;

import java.util.ArrayList;

/**
 * 个人中心Presenter
 */
public class PersonCenterFragmentImp implements CentenFragmentPresenter {

    /**
     * Nine titles; entry i is paired with typeid[i] and centerNavigationIconResources[i], so all
     * three arrays must keep the same order and length.
     */
    public static String[] typename = {
            "我的简历",
            "我的收藏",
            "实名认证",
            "我的钱包",
            "我的信用",
            "健康证",
            "求职意向",
            "我的评价",
            "用户反馈",};
    /**
     * Ids do not follow array order: the eighth title gets id 9 and the ninth gets id 8.
     */
    public static Integer[] typeid = {1, 2, 3, 4, 5, 6, 7, 9, 8};
    public static final int[] centerNavigationIconResources = {
            R.drawable.ic_center_my_resume,
            R.drawable.ic_center_my_favorite,
            R.drawable.ic_center_real_name_auth,
            R.drawable.ic_center_my_wallet,
            R.drawable.ic_center_my_credit,
            R.drawable.ic_center_health_certificate,
            R.drawable.ic_center_job_intension,
            R.drawable.ic_center_evaluation_management,
            R.drawable.ic_center_user_feedback};

    /**
     * An instance field, so each adddata call appends nine more entries to the same list rather
     * than rebuilding it.
     */
    private ArrayList<MenuInfo> data = new ArrayList<>();
    private CententFragmentView cententFragmentView;

    public PersonCenterFragmentImp(CententFragmentView cententFragmentview) {
        this.cententFragmentView = cententFragmentview;

    }

    @Override
    public void adddata() {
        // The loop is bounded by typename alone, so typeid and the icon array must be at least as
        // long.
        for (int i = 0; i < typename.length; i++) {
            MenuInfo menuInfo = new MenuInfo();
            menuInfo.setTitle(typename[i]);
            menuInfo.setId(typeid[i]);
            menuInfo.setIcon(centerNavigationIconResources[i]);
            data.add(menuInfo);
        }
        cententFragmentView.getdata(data);
    }

    /**
     * Static and stateless: it makes a new Http2request for every call.
     */
    public static void loadIntentionSetting(final Context mcontext, final StateInterfaces stateInterfaces) {
        Http2request http2request = new Http2request(mcontext);
        http2request.getUserMvp(new Http2Interface() {
            @Override
            public void ok(String string) {
                // The raw response is stored before parsing, so it is saved even if the address
                // check below finds nothing.
                InformationBean.savaUserMvp(mcontext, string);
                HttpJsonBean<InformationBean> jsonBean = new HttpJsonBean<>(string, InformationBean.class);
                // A missing bean, a null list and an empty list all count as no addresses.
                if (jsonBean != null && jsonBean.getBean() != null && jsonBean.getBean().plan_addresses != null
                        && jsonBean.getBean().plan_addresses.size() != 0) {
                    // At least one planned address stores false; every other case stores true.
                    MySharedPreferences.WritBoolean("isperfect", "isperfect", false);
                } else {
                    MySharedPreferences.WritBoolean("isperfect", "isperfect", true);
                }
                // The callback is optional and gets an empty string.
                if (stateInterfaces != null) stateInterfaces.success("");
            }

            // Failures are ignored, so stateInterfaces is never called and the stored flag keeps
            // its old value.
            @Override
            public void error(Context context, int code, String msg) {
            }
        });
    }
}
