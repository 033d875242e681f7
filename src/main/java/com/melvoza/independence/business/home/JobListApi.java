/*
 * Wraps the job-list endpoints on top of ReqBaseApi. Each query method stores an Observable in
 * targetObervable and returns this. getObservable hands back that stored Observable, so one query
 * method must be called before the request runs.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.EncryptUtils;
import com.teldezo.dlrbase.bean.PageBean;
import com.melvoza.independence.http.base.ReqBaseApi;
import com.melvoza.independence.mode.JobsRequestBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class JobListApi extends ReqBaseApi{
    @Inject
    public JobListApi(Activity activity) {
        super(activity);
    }

    /**
     * Turns off the progress indicator, uses the class name as the path key, and sets the cookie
     * network time to 2 × 500000 = 1,000,000.
     */
    @Override
    protected void configParams() {
        super.configParams();
        setShowProgress(false);
        setPath(JobListApi.class.getName());
        setCookieNetWorkTime(2 * 500000);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return targetObervable;
    }

    /**
     * cid is the MD5 hex of the bean's JSON, so identical requests share a cid. Caching is turned
     * on only for page 0.
     */
    public JobListApi getJobs(JobsRequestBean pageBean){
        Map<String,String> params = new HashMap<>();
        String cid = EncryptUtils.encryptMD5ToString(JSON.toJSONString(pageBean));
        params.put("cid",cid);
        setParams(params);
        setCache(pageBean.getPage() == 0);
        targetObervable = getService().getJobList(pageBean);
        return this;
    }
    /**
     * Sets no params or cache flag, so any values left from an earlier getJobs call on this
     * instance stay in place.
     */
    public JobListApi getMyCollectionJobs(PageBean pageBean){
        targetObervable = getService().getMyCollectJobList(pageBean);
        return this;
    }

}
