/*
 * Declares Retrofit endpoints that return RxJava Observables, each wrapping its payload type in
 * BaseResult. Every method sends a JSON content-type header. The paths have no leading slash, so
 * Retrofit appends them to the base URL's path.
 */
package com.melvoza.independence.http;

import com.teldezo.common.http.BaseResult;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.melvoza.independence.base.bean.request.ReqCityBean;
import com.melvoza.independence.business.home.BannerModel;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.JobsRequestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RxRetrofitService {

    /**
     * 获取首页 顶部banner广告列表
     */
    @Headers({ "Content-type:application/json;charset=UTF-8" })
    @GET("api/c/events")
    Observable<BaseResult<List<BannerModel>>> getBanners();

    /**
     * 获取城市列表
     */
    @Headers({ "Content-type:application/json;charset=UTF-8" })
    @POST("api/common/cities")
    Observable<BaseResult<List<CityWithExtraBean>>> getCities(@Body ReqCityBean reqCityBean);

    /**
     * 获取职位列表
     */
    @Headers({ "Content-type:application/json;charset=UTF-8" })
    @POST("api/c/jobs")
    Observable<BaseResult<List<JobsBean>>> getJobList(@Body JobsRequestBean jobsRequestBean);

    /**
     * 收藏列表
     */
    @Headers({ "Content-type:application/json;charset=UTF-8" })
    @POST("api/c/job/collections")
    Observable<BaseResult<List<JobsBean>>> getMyCollectJobList(@Body PageBean pageBean);

    /**
     * 获取用户详情
     */
    @Headers({ "Content-type:application/json;charset=UTF-8" })
    @POST("api/c/mvp/profile")
    Observable<BaseResult<String>> getUserMvp();

}
