/*
 * Gives the home screen its data and actions. Banner and job loading are delegated to
 * HomeRepository, and its LiveData is passed straight through for observers. Banner clicks are
 * handled locally: a native route is tried first, with a web page as the fallback. Lombok's @Data
 * adds accessors, equals, hashCode and toString for the fields.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextUtils;

import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.bean.RouteBean;
import com.teldezo.dlrbase.router.DlrRouter;
import com.teldezo.dlrbase.router.DlrRouterBean;
import com.melvoza.independence.CommonInterceptor;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.independence.tools.SimplePageHlep;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.Data;

@Data
public class HomeViewModel extends ViewModel {
    private MutableLiveData<HttpResult> result;
    private Context mContext;
    private HomeRepository homeRepository;
    private SimplePageHlep help;

    @Inject
    public HomeViewModel(HomeRepository homeRepository, Activity context) {
        this.homeRepository = homeRepository;
        mContext = context;
        // Creates a page helper that no other method here uses.
        help = new SimplePageHlep();
    }

    /**
     * Refreshes banners and the first job page.
     */
    public void init(List<Integer> stick_ids) {

        homeRepository.getHomeResponse(false,stick_ids);
    }

    /**
     * Fetches only the next job page and leaves banners as they are.
     */
    public void loadMore(List<Integer> stick_ids){

        homeRepository.getHomeResponse(true,stick_ids);
    }



    public boolean isFistPage(){

        return homeRepository.isFirstPage();
    }

    /**
     * Expects a banner result to be present, with position inside its list. The banner's parameter
     * id becomes the route view, and its parameters serialised with Gson become the route
     * parameters.
     */
    public void onBannerClick(int position) {
        RouteBean routeBean = new RouteBean();

        MutableLiveData<HttpResult<List<BannerModel>>> banners = homeRepository.getBannerData();
        BannerModel bannerModel = banners.getValue().getModel().getValue()
                .get(position);

        routeBean.view = bannerModel.getParameters().getId();
        routeBean.parameters = new Gson().toJson(bannerModel.getParameters());
        // fall back to the web page when no native route handles the banner
        if (!RouteUtil.startActivity(routeBean,mContext)){
            DlrRouterBean dlrRouterBean = new DlrRouterBean();
            if (!TextUtils.isEmpty(bannerModel.getTitle())){
                dlrRouterBean.addBundleValue("title",bannerModel.getTitle());
            }else {
                // Uses a fixed default title when the banner has none.
                dlrRouterBean.addBundleValue("title", "独立日兼职");
            }
            dlrRouterBean.addBundleValue("url",bannerModel.getUrl());
            dlrRouterBean.setPath("WebActivity");
            List<String> intercepters = new ArrayList<>();
            // Registers CommonInterceptor by simple class name so the router applies it before
            // opening the web page.
            intercepters.add(CommonInterceptor.class.getSimpleName());
            dlrRouterBean.setIntercepters(intercepters);
            DlrRouter.router(dlrRouterBean).go(mContext);
        }

    }

    public MutableLiveData<HttpResult<List<BannerModel>>> getBannerData(){
        return homeRepository.getBannerData();
    }

    public MutableLiveData<HttpResult<List<JobsBean>>> getJobData() {

        return homeRepository.getJobData();
    }
}
