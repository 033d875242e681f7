/*
 * Requests the user's collected jobs through JobListApi and publishes every response, tagged with
 * its page number, into one shared MutableLiveData.
 */
package com.melvoza.independence.business.job;

import android.arch.lifecycle.MutableLiveData;

import com.teldezo.common.http.HttpBaseListener;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.bean.PageBean;
import com.melvoza.independence.business.home.JobListApi;

import javax.inject.Inject;

public class CollectionRepository {

    /**
     * One LiveData per repository, so each page result replaces the previous value.
     */
    private final MutableLiveData<HttpResult> data = new MutableLiveData<>();
    private JobListApi jobListApi;

    @Inject
    public CollectionRepository(JobListApi jobListApi){
        this.jobListApi = jobListApi;
    }

    /**
     * Returns the same data object right away; the value arrives later through onNext.
     */
    public MutableLiveData<HttpResult> getCollectionJobs(PageBean pageBean){
        jobListApi.getMyCollectionJobs(pageBean).execute(new HttpBaseListener() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Observers use the request type to tell apart page 0 (a refresh) from later
                // pages.
                httpResult.setRequestType(pageBean.getPage());
                data.setValue(httpResult);
            }
        });
        return data;
    }

    public MutableLiveData<HttpResult> getData(){
        return data;
    }
}
