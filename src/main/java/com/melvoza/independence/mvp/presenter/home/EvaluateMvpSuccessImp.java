/*
 * Loads pages of evaluated MVP jobs and hands them to an EvaluateMvpSuccessPersenter. loadData
 * builds a request from the paging helper and cached metadata and sends it through Http2request.
 * On any reply the presenter's close is called before anything else, and on success the parsed
 * items follow through setData. The paging helper is told a page loaded only when that page is
 * non-empty. isMoreEnable switches a list's load-more on or off by item count.
 */
package com.melvoza.independence.mvp.presenter.home;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.interfaces.EvaluateMvpSuccessPersenter;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

/**
 * 已评价
 */

public class EvaluateMvpSuccessImp {
    private Context context;
    private SimplePageHlep pageHlep;
    public Http2request http2request;
    private EvaluateMvpSuccessPersenter evaluateSuccessPreenter;

    public EvaluateMvpSuccessImp(Context context, EvaluateMvpSuccessPersenter preenter) {
        this.context = context;
        this.evaluateSuccessPreenter = preenter;
        pageHlep = new SimplePageHlep();
        http2request = new Http2request(context);
    }


    public void loadData(final Boolean isRefresh) {
        // The page number is fixed here and captured by the callback, which reports it back to
        // pageHlep only on a non-empty reply.
        final int loadPage = pageHlep.getPage(!isRefresh);
        MyJobRequestBean requestBean = new MyJobRequestBean();
        requestBean.setPage(loadPage);

        // The sign-up status filter is the third entry of the job MVP categories, applied only
        // when at least three exist; otherwise the setter is skipped.
        if (MetaDataManager.getInstance(context).getJob_mvp_categories().size() >= 3) {
            requestBean.setSign_up_statuses((ArrayList<Integer>) MetaDataManager.getInstance(context).getJob_mvp_categories().get(2));
        }
        requestBean.setEvaluate_statu_id(1);
        http2request.myMvpJob(requestBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // close(isRefresh) is called first on both the success and the error path.
                evaluateSuccessPreenter.close(isRefresh);
                HttpJsonBean<MvpWorkBean> myWorkBean = new HttpJsonBean<MvpWorkBean>(string, MvpWorkBean.class);
                // An empty page is not reported to pageHlep, yet setData still receives the empty
                // list.
                if (myWorkBean.getBeanList().size() != 0) {
                    pageHlep.loadOk(loadPage, isRefresh);
                }
                evaluateSuccessPreenter.setData((ArrayList<MvpWorkBean>) myWorkBean.getBeanList(), isRefresh);
            }

            @Override
            public void error(Context context, int type, String msg) {
                evaluateSuccessPreenter.close(isRefresh);
            }
        });

    }


    public void isMoreEnable(ArrayList<MvpWorkBean> myWorkBean, SmoothListView listView) {
        // Load-more is enabled only above ten items; exactly ten gives false.
        if (myWorkBean.size() > 10) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.setLoadMoreEnable(false);
        }
    }

}
