/*
 * Loads paged job sign-ups from Http2request.myMvpJob, filtered by a list of sign-up statuses, and
 * passes the parsed MyMvpWorkBean list to an MvpWorkListView. The page number comes from the
 * presenter's own SimplePageHlep, goes into a MyJobRequestBean, and is reported back to the helper
 * with loadOk only in the success callback. The boolean given to loadMvpWork picks the page
 * request and also which progress indicator is closed afterwards.
 */
package com.melvoza.independence.ui.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.contract.MvpWorkListView;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.List;

public class MyMvpWorkPresenter {

    /**
     * Sign-up status codes sent unchanged as the filter on every request.
     */
    private List<Integer> state;
    private SimplePageHlep pageHlep;
    private Http2request httpRequest;
    private MvpWorkListView view;
    private Context context;

    public MyMvpWorkPresenter(List<Integer> state, MvpWorkListView view, Context context) {
        this.state = state;
        this.view = view;
        this.context = context;
        pageHlep = new SimplePageHlep();
        httpRequest = new Http2request(context);
    }

    public void loadMvpWork(final boolean DowPull) {
        // getPage receives the negation of DowPull, so true and false request different pages from
        // the helper.
        final int loadPage = pageHlep.getPage(!DowPull);
        MyJobRequestBean requestBean = new MyJobRequestBean();
        requestBean.setPage(loadPage);
        requestBean.setSign_up_statuses(state);
        httpRequest.myMvpJob(requestBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // loadOk gets the same page and flag used for the request, and only after a
                // successful response.
                pageHlep.loadOk(loadPage, DowPull);
                List<MyMvpWorkBean> bean = JSON.parseArray(string, MyMvpWorkBean.class);
                view.showWorkList(bean, DowPull);
                if (DowPull) {
                    view.closeUpProgress();
                } else {
                    view.closeDownProgress(1);
                }
            }

            @Override
            public void error(Context mcontext, int error, String str) {
                // On failure both indicators are closed, with code 2, because either kind of load
                // may have been in progress.
                view.closeUpProgress();
                view.closeDownProgress(2);
                // Only error code 444 skips the empty-state call.
                if (error != 444){
                view.showNoData(true);}
                if (str != null) {
                    // A null message or code 401 means no toast is shown.
                    if (error != 401){
                    Toast toast = Toast.makeText(mcontext, str, Toast.LENGTH_SHORT);
                    // makeText returns a Toast, so this test is false and the toast is always
                    // shown through VdsAgent.showToast.
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }}
                }
            }
        });
    }


}
