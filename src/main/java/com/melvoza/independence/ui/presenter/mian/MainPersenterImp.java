/*
 * Drives the main screen. It swaps the five bottom-tab icons and label colours between normal and
 * selected states, and runs an automatic login plus a user-info fetch when a login flag is stored.
 * It also loads meta data and the city list: on success each goes to shared preferences and a
 * manager singleton, and on failure each is replaced from locally read data. cityApi is set by
 * member injection after the constructor runs, so getCities needs an instance built through
 * injection.
 */
package com.melvoza.independence.ui.presenter.mian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.teldezo.dlrbase.tools.ReadCityData;
import com.teldezo.dlrbase.tools.file.ReadRawData;
import com.melvoza.independence.R;
import com.melvoza.independence.adverts.AdvertService;
import com.melvoza.independence.base.BaseContract;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.bean.request.ReqCityBean;
import com.melvoza.independence.business.home.CityApi;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.home_auto_button.HomeButtonManage;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.presenter.information.UserInfoMvpImp;
import com.melvoza.independence.tools.Atteribute;
import com.melvoza.independence.tools.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPersenterImp implements BaseContract.Presenter {

    private BaseContract.View mView;
    private UserInfoMvpImp userInfoMvpImp;
    private Context context;
    @Inject
    CityApi cityApi;
    @Inject
    public MainPersenterImp(Activity activity) {
        context = activity;
        // The info presenter gets empty success and error callbacks, so chatlogin starts the fetch
        // but nothing here uses its outcome.
        userInfoMvpImp = new UserInfoMvpImp(context, new StateInterfaces() {
            @Override
            public void success(String s) {

            }
            @Override
            public void error(String s) {
            }
        });
    }
    @Override
    public void setView(BaseContract.View v) {
        mView = v;
    }
    /**
     * All tabs are reset first, then type picks one to highlight: 1 home, 2 management, 3 news, 4
     * personal, 5 web. Any other value leaves every tab normal. For example, type 3 turns all
     * labels #777777, then gives the news tab its selected drawable and #ff473d text.
     */
    public void onclick(int type, ImageView iv_home,
                        TextView tv_home, ImageView iv_management,
                        TextView tv_management, ImageView iv_news,
                        TextView tv_news, ImageView iv_personal, TextView tv_personal, ImageView ivWeb, TextView tvWeb) {
        recovery(iv_home, tv_home, iv_management, tv_management, iv_news, tv_news, iv_personal, tv_personal,ivWeb,tvWeb);
        if (type == 1) {
            showonclick(iv_home, tv_home, R.drawable.nav_home_selected);
        } else if (type == 2) {
            showonclick(iv_management, tv_management, R.drawable.nav_home_pt_job_selected);
        } else if (type == 3) {
            showonclick(iv_news, tv_news, R.drawable.nav_home_message_selected);
        } else if (type == 4) {
            showonclick(iv_personal, tv_personal, R.drawable.nav_home_personal_center_selected);
        } else if (type == 5) {
            try {
                // The web tab uses the remote selected-image URL from HomeButtonManage, or the
                // local drawable when that URL is null; an exception leaves the tab in its reset
                // state.
                String url = HomeButtonManage.getInstance().getAutoBtnTestBean().selectedImg;
                if (url != null){
                    showonclick(ivWeb, tvWeb, url);
                }else{
                    showonclick(ivWeb, tvWeb, R.drawable.nav_home_jianzhi_selected);
                }
            }catch (Exception e){

            }
        }
    }
    /**
     * Runs only when the stored ISLOGIN flag is true, and starts the automatic login before the
     * user-info request.
     */
    public void chatlogin() {
        if (MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN)) {
            QuickLogin.automaticLogon(context);
            userInfoMvpImp.GetUserMvp();
        }
    }

    public void recovery(ImageView iv_home, TextView tv_home,
                         ImageView iv_management, TextView tv_management,
                         ImageView iv_news, TextView tv_news,
                         ImageView iv_personal, TextView tv_personal, ImageView ivWeb, TextView tvWeb) {
        iv_home.setImageResource(R.drawable.nav_home_normal);
        tv_home.setTextColor(Color.parseColor("#777777"));
        iv_management.setImageResource(R.drawable.nav_home_pt_job_normal);
        tv_management.setTextColor(Color.parseColor("#777777"));
        iv_news.setImageResource(R.drawable.nav_home_message_normal);
        tv_news.setTextColor(Color.parseColor("#777777"));
        iv_personal.setImageResource(R.drawable.nav_home_personal_center_normal);
        tv_personal.setTextColor(Color.parseColor("#777777"));
        try {
            // The web tab is handled inside the try block, so if reading the auto button bean
            // throws, its label colour is not reset either.
            String url = HomeButtonManage.getInstance().getAutoBtnTestBean().unSelectImg;
            if (url != null) {
                Glide.with(context).load(url).dontAnimate().into(ivWeb);
            } else {
                ivWeb.setImageResource(R.drawable.nav_home_jianzhi_normal);
            }
            tvWeb.setTextColor(Color.parseColor("#777777"));
        } catch (Exception e) {

        }
    }

    /**
     * Applies another normal-state palette, the s_*_f1 drawables and #dddddd text, to the four
     * fixed tabs only; the web tab is not touched.
     */
    public void recovery1(ImageView iv_home, TextView tv_home,
                          ImageView iv_management, TextView tv_management,
                          ImageView iv_news, TextView tv_news,
                          ImageView iv_personal, TextView tv_personal) {
        iv_home.setImageResource(R.drawable.s_shouye_f1);
        tv_home.setTextColor(Color.parseColor("#dddddd"));
        iv_management.setImageResource(R.drawable.s_guanli_f1);
        tv_management.setTextColor(Color.parseColor("#dddddd"));
        iv_news.setImageResource(R.drawable.s_xiaoxi_f1);
        tv_news.setTextColor(Color.parseColor("#dddddd"));
        iv_personal.setImageResource(R.drawable.s_geren_f1);
        tv_personal.setTextColor(Color.parseColor("#dddddd"));
    }

    public void showonclick(ImageView iv_imgage, TextView tv_view, @DrawableRes int rudi) {
        iv_imgage.setImageResource(rudi);
        tv_view.setTextColor(Color.parseColor("#ff473d"));
    }

    /**
     * With a null URL this does nothing, so the icon and label keep whatever recovery set.
     */
    public void showonclick(ImageView iv_imgage, TextView tv_view,String url) {
        if (url != null){
            Glide.with(context).load(url).into(iv_imgage);
            tv_view.setTextColor(Color.parseColor("#ff473d"));
        }
    }

    /**
     * On success it stores the app version code under Code and the raw meta JSON under MetaBean,
     * installs the meta in MetaDataManager, then starts AdvertService. On error only
     * MetaDataManager is set, from meta.json through ReadRawData, and preferences stay unchanged.
     */
    public void getMeta(Context mcontext) {/* 拉取meta */

        Http2request http2request = new Http2request(mcontext);
        http2request.getMeta(new Http2Interface() {
            @Override
            public void ok(String t) {
                MySharedPreferences.WritInt("Code", "Code", AppUtils.getAppVersionCode(mcontext));
                MySharedPreferences.Writ("MetaBean", "MetaBean", t);
                MetaDataManager.setInstance(t);
                mcontext.startService(new Intent(mcontext, AdvertService.class));//下载meta里的广告图片
            }

            @Override
            public void error(Context context, int code, String msg) {
                MetaDataManager.setInstance(ReadRawData.initMetaData(mcontext, "meta.json"));
            }
        });
    }
    /**
     * A successful status saves the returned list as JSON under CitiyManager.file_name and hands
     * it to CitiyManager; any other status loads cities through ReadCityData. Both branches run on
     * Schedulers.io without being awaited, and a null cityApi makes this call throw
     * NullPointerException.
     */
    public void getCities(){/* 拉取城市 */

        cityApi.getCity(new ReqCityBean()).execute(new HttpBaseListener<ArrayList<CityWithExtraBean>>() {
            @Override
            public void onNext(HttpResult<ArrayList<CityWithExtraBean>> arrayListHttpResult) {
                if (arrayListHttpResult.getStatus().isSuccess()){

                    final List<CityWithExtraBean> citiesBeans = (List) arrayListHttpResult.getModel().getValue();
                    // The emitter only completes and carries no values; the Observable just runs
                    // the preference write and the manager update on an io thread.
                    Observable.create(e -> {
                        MySharedPreferences.Writ(CitiyManager.file_name,CitiyManager.file_name,new Gson().toJson(citiesBeans,new TypeToken<List<CitiyManager>>(){}.getType()));
                        CitiyManager.setCitiesBean((ArrayList) arrayListHttpResult.getModel().getValue());
                        e.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe();

                }else {
                    Observable.create(e -> {
                        CitiyManager.setInstance(ReadCityData.initCityJson(MainPersenterImp.this.context));
                        e.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe();
                }
            }
        });
    }
}
