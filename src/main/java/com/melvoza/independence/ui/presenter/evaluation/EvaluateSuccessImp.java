/*
 * Loads the user's job records page by page for the evaluation-success list and hands them to the
 * EvaluateSuccessPreenter. loadData builds a MyJobRequestBean from the page helper and cached
 * metadata, then sends it through Http2request. Both the success and the error callback call close
 * on the presenter before any data is delivered. isMoreEnable is a separate check the view calls
 * with the rows it holds, to switch the list's load-more footer.
 */
package com.melvoza.independence.ui.presenter.evaluation;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.evaluation.EvaluateSuccessPreenter;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

public class EvaluateSuccessImp {
    private Context context;
    private EvaluateSuccessPreenter evaluateSuccessPreenter;
    private SimplePageHlep pageHlep;
    public Http2request http2request;

    public EvaluateSuccessImp(Context context, EvaluateSuccessPreenter evaluateSuccessPreenter) {
        this.context = context;
        this.evaluateSuccessPreenter = evaluateSuccessPreenter;
        pageHlep = new SimplePageHlep();
        http2request=new Http2request(context);
    }
    public void loadData(final Boolean isRefresh){
        // A refresh asks the helper for a non-"more" page; the value is captured as final so
        // loadOk reports the page that was actually requested.
        final int loadPage=pageHlep.getPage(!isRefresh);
        MyJobRequestBean myJobRequestBean=new MyJobRequestBean();
        myJobRequestBean.setPage(loadPage);
        // The sign-up statuses come from the fourth job-category group; with fewer than four
        // groups the filter is left unset instead of indexing past the end.
        if(MetaDataManager.getInstance(context).getJob_categories().size()>=4){
            myJobRequestBean.setSign_up_statuses((ArrayList) MetaDataManager.getInstance(context).getJob_categories().get(3));
        }
        myJobRequestBean.setEvaluate_statu_id(1);
        http2request.myJob(myJobRequestBean, new Http2Interface() {
            @Override
            public void ok(String body) {
                evaluateSuccessPreenter.close(isRefresh);
                HttpJsonBean<MyWorkBean> myWorkBean=new HttpJsonBean<MyWorkBean>(body,MyWorkBean.class);
                // The helper is told about the page only when rows came back, but setData still
                // runs on an empty list.
                if(myWorkBean.getBeanList().size()!=0){
                    pageHlep.loadOk(loadPage,isRefresh);
                }
                evaluateSuccessPreenter.setData((ArrayList<MyWorkBean>) myWorkBean.getBeanList(),isRefresh);
            }
            @Override
            public void error(Context context, int err_no, String err_msg) {
                evaluateSuccessPreenter.close(isRefresh);
            }
        });
    }

    public void isMoreEnable(ArrayList<MyWorkBean> beans, SmoothListView listView){
        // More than ten rows enables loading more: 10 rows disables it, 11 enables it.
        if(beans.size()>10){
            listView.setLoadMoreEnable(true);
        }else{
            listView.setLoadMoreEnable(false);
        }
    }
}
