/*
 * Prepares a city-list request for a given province without a progress indicator. getCity must be
 * called first, since getObservable only returns the observable that getCity stored.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import com.melvoza.independence.base.bean.request.ReqCityBean;
import com.melvoza.independence.http.base.ReqBaseApi;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CityApi extends ReqBaseApi {
    @Inject
    public CityApi(Activity activity) {
        super(activity);
        setShowProgress(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {

        return targetObervable;
    }

    /**
     * Returns this for chaining into execute().
     */
    public CityApi getCity(ReqCityBean id){
        targetObervable = getService().getCities(id);

        return this;
    }
}
