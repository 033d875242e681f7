/*
 * Prepares the banner request for the shared request base class. The request runs without a
 * progress indicator, with caching on and a cache path taken from the class name. getBanners must
 * be called before the request is executed, because getObservable only hands back the observable
 * that getBanners stored.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import com.melvoza.independence.http.base.ReqBaseApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class BannerApi extends ReqBaseApi {


    @Inject
    public BannerApi(Activity activity) {
        super(activity);
        

    }

    @Override
    protected void configParams() {
        super.configParams();
        setShowProgress(false);
        setCache(true);
        setPath(BannerApi.class.getName());
        // Passes a fixed value of 1000000 through unchanged.
        setCookieNetWorkTime(1000000);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {

        // Null until getBanners has been called on this instance.
        return targetObervable;
    }


    /**
     * Returns this so the caller can chain execute().
     */
    public BannerApi getBanners() {

        targetObervable = getService().getBanners();

        return this;
    }

}
