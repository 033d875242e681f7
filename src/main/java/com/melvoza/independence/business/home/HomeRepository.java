/*
 * Loads banners and a paged job list and publishes each result through its own LiveData.
 * getHomeResponse is the single entry point. A refresh loads banners and page 0 of jobs, while a
 * load-more asks only for the next job page. currentPage and requstStatus are shared between the
 * request builder, the result callbacks and the job LiveData's onInactive.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.melvoza.independence.business.RequstStatus;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.tools.GetAddressInfo;

import java.util.List;

import javax.inject.Inject;

public class HomeRepository  {
    /**
     * Counts job pages loaded successfully. It also serves as the page number for the next
     * load-more request.
     */
    private int currentPage=0;
    private RequstStatus requstStatus;

    /**
     * Job results reach observers through this LiveData, which also reports CANCEL when its
     * observers go inactive mid-request.
     */
    private final MutableLiveData<HttpResult<List<JobsBean>>> jobData = new MutableLiveData<HttpResult<List<JobsBean>>>() {
        @Override
        protected void onActive() {
            super.onActive();

        }

        @Override
        protected void onInactive() {
            // a request still running when observers leave is reported as cancelled
            HttpResult<List<JobsBean>> httpResult;
            // Only NONE counts as idle. requstStatus starts out null, which also passes this
            // check.
            if( requstStatus !=RequstStatus.NONE){
                httpResult = new HttpResult<>();
                httpResult.setStatus(HttpResult.Status.CANCEL);
                jobData.setValue(httpResult);
            }


            super.onInactive();
        }
    };

    /**
     * Package-visible so other code in this package can read or set banner results directly.
     */
    final MutableLiveData<HttpResult<List<BannerModel>>> bannerData = new MutableLiveData<>();

    private BannerApi bannerApi;
    private JobListApi jobListApi;
    private Activity activity;

    @Inject
    public HomeRepository(Activity activity, BannerApi bannerApi, JobListApi jobListApi) {
        this.bannerApi = bannerApi;
        this.jobListApi = jobListApi;
        this.activity = activity;
    }

    public MutableLiveData<HttpResult<List<JobsBean>>> getJobData() {
        return jobData;
    }

    /**
     * Sets the status before the requests start, so onInactive can see a request in flight.
     */
    public void getHomeResponse(final boolean loadmore, List<Integer> stick_ids) {
         requstStatus = loadmore ? RequstStatus.LoadingMore : RequstStatus.Refreshing;

        if (!loadmore)
            bannerApi.getBanners().execute(new HttpBaseListener<List<BannerModel>>() {
                @Override
                public void onNext(HttpResult<List<BannerModel>> httpResult) {

                    bannerData.setValue(httpResult);
                }
            });
        jobListApi.getJobs(getPageBean(loadmore,stick_ids)).execute(new HttpBaseListener<List<JobsBean>>() {
            @Override
            public void onNext(HttpResult<List<JobsBean>> bean) {
                // Only a successful result moves the page counter. On failure it is left
                // unchanged, so a retried load-more asks for the same page.
                if (bean.getStatus() == HttpResult.Status.SUCCESS) {
                    if (!loadmore){
                        // Example: a refresh requests page 0, and on success currentPage becomes
                        // 1. The next load-more then requests page 1 and raises it to 2.
                        currentPage=1;
                    } else {
                        currentPage++;
                    }
                }
                jobData.setValue(bean);
                // Reset after every delivered result, including failures.
                requstStatus = RequstStatus.NONE;
            }
        });
    }

    /**
     * A refresh zeroes currentPage before building the request. isFirstPage therefore reports true
     * while a refresh is in flight and after it fails.
     */
    private JobsRequestBean getPageBean(boolean isMore,List<Integer> stick_ids){
        JobsRequestBean jobsRequestBean = new JobsRequestBean();
        if (isMore) {
            jobsRequestBean.page = currentPage;
        } else {
            currentPage = 0;
            jobsRequestBean.page = 0;
        }
        jobsRequestBean.page = currentPage;
        jobsRequestBean.stick_ids = stick_ids;
        // City and coordinates come from the activity's stored address info at request time.
        jobsRequestBean.setCity_id(GetAddressInfo.getCityshi(activity));
        jobsRequestBean.setLatitude(GetAddressInfo.getLatitude(activity));
        jobsRequestBean.setLongitude(GetAddressInfo.getLongitude(activity));
        return jobsRequestBean;
    }
    public MutableLiveData<HttpResult<List<BannerModel>>> getBannerData() {
        return bannerData;
    }

    /**
     * True before the first successful page or while a refresh is pending.
     */
    public boolean isFirstPage(){
        return currentPage==0;
    }
}
