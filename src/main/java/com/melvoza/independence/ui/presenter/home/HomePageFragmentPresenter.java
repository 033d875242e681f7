/*
 * Drives the home job list of a HomePageFragmentView. It fills request beans with the stored
 * location, sends them through Http2request, parses the replies into beans and tells the view what
 * to show and when to hide its refresh and footer indicators. All list loads share one
 * SimplePageHlep, which supplies the page number before a request and is told through loadOk once
 * a non-empty page arrives. The search, stick, collection and plain job loads therefore move the
 * same page counter. Job profile buttons are shown from the local SugarRecord table first and then
 * replaced by the server copy.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;
import android.util.Log;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.mode.jobs.CollectionsRqBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.orm.SugarRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageFragmentPresenter {

    private Context context;
    private HomePageFragmentView homePageFragmentView;
    private Http2request http2Request;

    public HomePageFragmentPresenter(HomePageFragmentView homePageFragmentView, Context context) {
        this.homePageFragmentView = homePageFragmentView;
        this.context = context;
        hlep = new SimplePageHlep();
        http2Request = new Http2request(context);
    }

    public void getButton(){
        // Shows the cached profiles straight away so the buttons can appear before the network
        // reply; on a first run the table can be empty.
        homePageFragmentView.getButton(JobProfileBean.listAll(JobProfileBean.class));

        http2Request.JobProfiles(new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<JobProfileBean> jsonBean = new HttpJsonBean<JobProfileBean>(result, JobProfileBean.class);
                homePageFragmentView.getButton(jsonBean.getBeanList());
                // The old rows are deleted before the new ones are saved so the table holds only
                // the latest server list, not duplicates of each profile.
                JobProfileBean.deleteAll(JobProfileBean.class);
                saveSugarBeans(jsonBean.getBeanList());
            }
        });
        MetaDataManager.getInstance(context).getJob_profiles();
    }


    public void loadWorks(boolean isMore, JobsRequestBean jobsRequestBean) {
        // The page comes from hlep according to isMore, and the same value is passed to doHttp so
        // loadOk later records the page that was actually requested.
        int page = hlep.getPage(isMore);
        jobsRequestBean.setLatitude(GetAddressInfo.getLatitude(context));
        jobsRequestBean.setLongitude(GetAddressInfo.getLongitude(context));
        jobsRequestBean.setCity_id(GetAddressInfo.getCityshi(context));
        jobsRequestBean.setPage(page);
        doHttp(jobsRequestBean, page, isMore, false,false);
    }

    /**
     * 加载更多置顶
     * @param isMore
     * @param stick_ids
     */
    public void loadWorks(boolean isMore, List<Integer> stick_ids) {
        int page = hlep.getPage(isMore);
        // A new request bean is built here, so only the page, the stick ids and the location are
        // sent, unlike the other overload, which keeps whatever the caller put in its bean.
        JobsRequestBean jobsRequestBean = new JobsRequestBean();
        jobsRequestBean.page = page;
        jobsRequestBean.stick_ids = stick_ids;
        jobsRequestBean.setCity_id(GetAddressInfo.getCityshi(context));
        jobsRequestBean.setLatitude(GetAddressInfo.getLatitude(context));
        jobsRequestBean.setLongitude(GetAddressInfo.getLongitude(context));
        doHttp(jobsRequestBean, page, isMore, false,false);
    }

    public void loadCollection(boolean isMore) {
        int page = hlep.getPage(isMore);
        CollectionsRqBean requestBean = new CollectionsRqBean();
        requestBean.page = page;
        requestBean.setLatitude(GetAddressInfo.getLatitude(context));
        requestBean.setLongitude(GetAddressInfo.getLongitude(context));
        // isCollect is true only for this load; in doHttp it also lets an empty first page reach
        // the view.
        doHttp(requestBean, page, isMore, true,false);
    }

    public void SearchWorks(boolean isMore, String search) {
        int page = hlep.getPage(isMore);

        JobsRequestBean requestBean = new JobsRequestBean();
        requestBean.page = page;
        requestBean.setCity_id(GetAddressInfo.getCityshi(context));
        requestBean.setLatitude(GetAddressInfo.getLatitude(context));
        requestBean.setLongitude(GetAddressInfo.getLongitude(context));
        requestBean.setSearch(search);
        doHttp(requestBean, page, isMore, false,false);

    }

    private SimplePageHlep hlep;

    /**
     * Every path ends with the swipe refresh hidden, directly on error or after a one second timer
     * on success, except an empty more-page, which only changes the footer.
     */
    private void doHttp(PageBean bean, int page, boolean isMore, boolean isCollect,boolean needSql) {
        http2Request.loadJobs(bean, isCollect, new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<JobsBean> jsonBean = new HttpJsonBean<>(result, JobsBean.class);
                List<JobsBean> dataList = jsonBean.getBeanList();
                if (isMore) {
                    if (dataList.size() == 0) {
                        // An empty more-page means there is nothing further to add, so footer
                        // state 3 is set and loadOk is not called.
                        homePageFragmentView.dimissFootView(3);
                    } else {
                            // The second argument is false for more-pages and true for first
                            // pages.
                            homePageFragmentView.getWorkDetailBean(dataList, false);
                        hlep.loadOk(page, false);
                        // The timer emits on an RxJava background scheduler, so observeOn moves
                        // the view calls back to the main thread one second later.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    homePageFragmentView.dimissFootView(1);
                                    homePageFragmentView.dimissSwipeRefresh();
                                });
                    }
                } else {
                    if (dataList.size() != 0) {
                        // loadOk is told whether this was a first page (true) or a more-page
                        // (false).
                        hlep.loadOk(page, true);
                        Log.e("yjz","jiazaiwancheng:"+hlep.getPage(false));
                            homePageFragmentView.getWorkDetailBean(dataList, true);
                    } else if (isCollect){
                        // This branch is reached only when isMore is false, so the flag is always
                        // true and an empty collection result is still handed to the view.
                        homePageFragmentView.getWorkDetailBean(dataList, isMore ? false : true);
                    }
                    Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                homePageFragmentView.dimissSwipeRefresh();
                            });
                }

            }

            @Override
            public void error(Context mcontext, int status, String err) {
                // Footer state 2 marks a failed load, and both indicators are cleared so the view
                // does not stay in a loading state.
                homePageFragmentView.dimissFootView(2);
                homePageFragmentView.dimissSwipeRefresh();
            }
        });
    }

    public void getSqlWorkBean(){
    }


    /**
     * A null list is skipped; each record is saved by its own save call, in list order.
     */
    private <T extends SugarRecord> void saveSugarBeans(List<T> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).save();
            }
        }
    }

}
