/*
 * Presents the user's job sign-ups to a WorkListView from two endpoints, Http2request.myJob and
 * myMvpJob, and parses both responses into MyWorkBean lists. Both load methods build a
 * MyJobRequestBean from the status filter and a page taken from one shared SimplePageHlep. On
 * success the page is confirmed to that helper, the list goes to the view, and one progress
 * indicator closes. On failure both indicators close, and the error code decides whether the empty
 * state and a toast appear.
 */
package com.melvoza.independence.ui.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.contract.WorkListView;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.List;

public class MyWorkPresenter {

    private List<Integer> state;
    /**
     * loadWork and loadMvpWork both read and update this same helper instance, so their paging is
     * not tracked separately.
     */
    private SimplePageHlep pageHlep;
    private Http2request httpRequest;
    private WorkListView view;
    private Context context;

    public MyWorkPresenter(List<Integer> state, WorkListView view, Context context) {
        this.state = state;
        this.view = view;
        this.context = context;
        pageHlep = new SimplePageHlep();
        httpRequest = new Http2request(context);
    }

    /**
     * Requests the myJob endpoint; DowPull is negated for getPage and later selects the up
     * progress (true) or the down progress (false).
     */
    public void loadWork(final boolean DowPull) {
        final int loadPage = pageHlep.getPage(!DowPull);
        MyJobRequestBean requestBean = new MyJobRequestBean();
        requestBean.setPage(loadPage);
        requestBean.setSign_up_statuses(state);
        httpRequest.myJob(requestBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The page is recorded only here, so a failed request never reaches loadOk.
                pageHlep.loadOk(loadPage, DowPull);
                List<MyWorkBean> bean = JSON.parseArray(string, MyWorkBean.class);
                // DowPull is passed on so the view can tell the two kinds of load apart.
                view.showWorkList(bean, DowPull);
                if (DowPull) {
                    view.closeUpProgress();
                } else {
                    view.closeDownProgress(1);
                }
            }

            @Override
            public void error(Context mcontext, int error, String str) {
                view.closeUpProgress();
                view.closeDownProgress(2);
                // Every code except 444 switches the view to its empty state.
                if (error != 444){
                view.showNoData(true);}
                if (str != null) {
                    // Both a null message and code 401 skip the toast.
                    if (error != 401){
                        Toast toast = Toast.makeText(mcontext, str, Toast.LENGTH_SHORT);
                        // The Toast from makeText always passes instanceof, so the else branch
                        // shows it through VdsAgent.
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }}
                }
            }
        });
    }

    /**
     * Same flow as loadWork but against myMvpJob; the response is still parsed as MyWorkBean, so
     * both endpoints must share that JSON shape.
     */
    public void loadMvpWork(final boolean DowPull) {
        final int loadPage = pageHlep.getPage(!DowPull);
        MyJobRequestBean requestBean = new MyJobRequestBean();
        requestBean.setPage(loadPage);
        requestBean.setSign_up_statuses(state);
        httpRequest.myMvpJob(requestBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                pageHlep.loadOk(loadPage, DowPull);
                List<MyWorkBean> bean = JSON.parseArray(string, MyWorkBean.class);

                view.showWorkList(bean, DowPull);
                if (DowPull) {
                    view.closeUpProgress();
                } else {
                    view.closeDownProgress(1);
                }
            }

            @Override
            public void error(Context mcontext, int error, String str) {
                view.closeUpProgress();
                view.closeDownProgress(2);
                // Same rule as in loadWork: 444 skips the empty state.
                if (error != 444){
                view.showNoData(true);}
                if (str != null) {
                    if (error != 401){
                        Toast toast = Toast.makeText(mcontext, str, Toast.LENGTH_SHORT);
                        // As above, the VdsAgent branch is the one taken.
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
