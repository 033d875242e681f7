/*
 * Stores the Context and FairResumeView passed to its constructor; no other members read them.
 */
package com.melvoza.independence.mvp.presenter.resume;

import android.content.Context;

public class FairResumePresenter {

    private Context context;
    private FairResumeView view;

    public FairResumePresenter (Context context, FairResumeView view){
        this.context = context;
        this.view = view;
    }


}
