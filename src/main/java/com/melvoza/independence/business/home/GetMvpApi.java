/*
 * Requests the user's MVP data without a progress indicator. getObservable builds the service call
 * directly on each invocation, so no setup call is needed before execute.
 */
package com.melvoza.independence.business.home;

import android.app.Activity;

import com.melvoza.independence.http.base.ReqBaseApi;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class GetMvpApi extends ReqBaseApi {
    @Inject
    public GetMvpApi(Activity activity) {
        super(activity);
        setShowProgress(false);
    }
    
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getService().getUserMvp();
    }
    
    /**
     * Supplies an empty parameter map, so the request carries no parameters from here.
     */
    @Override
    protected void setParams() {
        setParams(new HashMap<String, String>());
    }
}
