/*
 * Pages through evaluation entries for one enterprise and passes each page to an
 * InterViewPresenter. The isOrganization flag, fixed at construction, decides which of two
 * Http2request endpoints loadEvaluates calls. Both callbacks handle a response the same way: they
 * close the presenter's loading state first, mark the page loaded only when rows arrived, then
 * deliver the rows with setDada. isMoreEnable lets the view switch the list's load-more footer
 * from the rows it holds.
 */
package com.melvoza.independence.ui.presenter.evaluation;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.evaluation.InterViewPresenter;
import com.melvoza.independence.mode.request.evaluation.EnterpriseBean;
import com.melvoza.independence.mode.request.evaluation.EnterpriseListBean;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

public class InterviewEvaluateImp {

    private Context context;
    private InterViewPresenter interViewPresenter;
    private SimplePageHlep pageHlep;
    private Http2request http2request;
    /**
     * Defaults to false, so the two-argument constructor always uses the enterprise endpoint.
     */
    boolean isOrganization=false;
    public InterviewEvaluateImp(Context context, InterViewPresenter interViewPresenter) {
        this.context = context;
        this.interViewPresenter = interViewPresenter;
        pageHlep = new SimplePageHlep();
        http2request=new Http2request(context);
    }
    /**
     * Runs the base constructor first, so the page helper and request object exist before the flag
     * is set.
     */
    public InterviewEvaluateImp(Context context, InterViewPresenter interViewPresenter,boolean isOrganization) {
        this(context,interViewPresenter);
        this.isOrganization=isOrganization;

    }
    public void loadEvaluates(final Boolean isRefresh, final int enterprise_id){
        // A refresh asks for a non-"more" page; the final copy lets both callbacks report the page
        // that was requested.
        final int page=pageHlep.getPage(!isRefresh);
        EnterpriseBean storeBean=new EnterpriseBean();
        storeBean.enterprise_id=enterprise_id;
        storeBean.page=page;
        if(isOrganization) {
            // In organization mode the same id is sent as both enterprise_id and organization_id.
            storeBean.organization_id=enterprise_id;
            http2request.loadOrganizationEnterpriseList(storeBean, new Http2Interface() {
                @Override
                public void ok(String body) {
                    interViewPresenter.close(isRefresh);
                    HttpJsonBean<EnterpriseListBean> enterpriseListBean = new HttpJsonBean<EnterpriseListBean>(body, EnterpriseListBean.class);
                    // An empty page is not reported to the helper, but setDada still receives the
                    // empty list.
                    if (enterpriseListBean.getBeanList().size() != 0) {
                        pageHlep.loadOk(page, isRefresh);
                    }
                    interViewPresenter.setDada(isRefresh, (ArrayList<EnterpriseListBean>) enterpriseListBean.getBeanList());
                }

                @Override
                public void error(Context context, int err_no, String err_msg) {
                    interViewPresenter.close(isRefresh);
                }
            });
        }else{
            http2request.loadEnterpriseList(storeBean, new Http2Interface() {
                @Override
                public void ok(String body) {
                    interViewPresenter.close(isRefresh);
                    HttpJsonBean<EnterpriseListBean> enterpriseListBean=new HttpJsonBean<EnterpriseListBean>(body,EnterpriseListBean.class);
                    if(enterpriseListBean.getBeanList().size()!=0){
                        pageHlep.loadOk(page,isRefresh);
                    }
                    interViewPresenter.setDada(isRefresh,(ArrayList<EnterpriseListBean>)enterpriseListBean.getBeanList());
                }
                @Override
                public void error(Context context, int err_no, String err_msg) {
                    interViewPresenter.close(isRefresh);
                }
            });
        }
    }
    public void isMoreEnable(ArrayList<EnterpriseListBean> beans, SmoothListView listView){
        // Eleven or more rows enable loading more; ten or fewer disable it.
        if(beans.size()>10){
            listView.setLoadMoreEnable(true);
        }else{
            listView.setLoadMoreEnable(false);
        }
    }
}
