/*
 * Loads the MVP parts of the home page for an MvpView: sign-up status, job lists by plan address,
 * a short home job preview, job fair entries and the count of signed-up jobs. Each public method
 * sends one request through the shared Http2request, parses the reply with HttpJsonBean and hands
 * the beans to the view. loadHomeMvpWork chains a second request from inside the first reply.
 * Between calls, state is kept only for the address list, through pageHlep.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.location.AddressInfo;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.bean.MvpWorkHttpBean;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.mvp.bean.PpBean.PpAddressBean;
import com.melvoza.independence.mvp.bean.ZphListBean;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.contract.home.MvpView;

import java.util.ArrayList;
import java.util.List;

public class MvpPresenter {
    private MvpView view;
    Http2request http2request;
    Context context;
    public MvpPresenter(MvpView view, Context context) {
        this.view = view;
        this.context=context;
        http2request=new Http2request(context);
    }

    /**
     * 加载报名状态
     */
    public void loadStatus(){
        http2request.mvpState(new Http2Interface() {
            @Override
            public void ok(String result) {
                Log.e("yjz",result);
                // The server can answer with the literal text null; that reply is skipped, so no
                // parsing is tried and the view is left as it is.
                if (!result.equals("null")){
                    HttpJsonBean<MvpStateBean> j=new HttpJsonBean<MvpStateBean>(result,MvpStateBean.class);
                    MvpStateBean bean=j.getBean();
                    if (bean!=null){
                        // The state is stored twice, once serialized with fastjson through save
                        // and once from the raw reply through setInstance.
                        bean.save(JSON.toJSONString(bean),context);
                        MvpStateBean.setInstance(result);
                        // The view is checked for null before use in this callback.
                        if (view!=null)
                        view.showStatus(bean.new_status_id,bean.getImage_key());
                    }
                }
            }

            @Override
            public void error(Context mcontext, int status, String err) {
            }
        });
    }

    /**
     * Holds the page state for loadMvpWorkFoAddress; it is read before the request and updated in
     * the success callback.
     */
    SimplePageHlep pageHlep=new SimplePageHlep();
    /**
     * 加载mvp 列表
     * @param ppBean 地址bean
     * @param isMore 是否加载更多
     */
    public void loadMvpWorkFoAddress(PpAddressBean ppBean,boolean isMore){
        MvpWorkHttpBean bean=new MvpWorkHttpBean();
        // With no address bean the plan address id is left unset, so the request is sent without
        // it.
        if (ppBean!=null)
        bean.setPlan_address_id(ppBean.id);
        bean.setPage(pageHlep.getPage(isMore));
        int page=bean.getPage();
        http2request.mvpWork(bean, new Http2Interface() {
            @Override
            public void ok(String result) {
                Log.e("yjz",result);
                HttpJsonBean<MvpWorkBean> j=new HttpJsonBean<MvpWorkBean>(result,MvpWorkBean.class);
                List<MvpWorkBean> list=j.getBeanList();
                view.getMvpWorkFoAddress(list,isMore);
                // loadOk runs even for an empty list, and !isMore tells it whether this was a
                // first page.
                pageHlep.loadOk(page,!isMore);
                view.loadEnd(isMore);
            }

            @Override
            public void error(Context mcontext, int status, String err) {
                // The inherited error handling runs first, and then loadEnd lets the view end its
                // loading state on failure as well.
                super.error(mcontext, status, err);
                view.loadEnd(isMore);
            }
        });
    }

    public void loadHomeMvpWork(){
        http2request.getUserMvp(new Http2Interface() {
            @Override
            public void ok(String result) {
                // The MVP section is shown as soon as the first reply arrives, before its contents
                // are parsed.
                view.homeMvpView(true);
                HttpJsonBean<InformationBean> j=new HttpJsonBean<InformationBean>(result,InformationBean.class);
                InformationBean mation=j.getBean();
                // A missing body or an empty address list leaves id at 0.
                List<AddressInfo> list=mation==null?null:mation.plan_addresses;
                int id=0;
                if (list!=null&&list.size()>0)
                id=list.get(0).id;
                MvpWorkHttpBean bean=new MvpWorkHttpBean();
                bean.setPage(0);
                Log.e("yjz","zzz:"+JSON.toJSONString(bean));
                Http2request http2request=new Http2request(context);
                http2request.mvpHomeWork(0, new Http2Interface() {
                    @Override
                    public void ok(String result) {
                        Log.e("yjz",result);
                        HttpJsonBean<MvpWorkBean> j=new HttpJsonBean<MvpWorkBean>(result,MvpWorkBean.class);
                        List<MvpWorkBean> datas=j.getBeanList();
                        List<MvpWorkBean> rtDatas=new ArrayList<>();
                        // The bound i<=5 keeps at most the first six jobs: with ten results i runs
                        // from 0 to 5 and six are passed on, while with three results all three
                        // are.
                        for (int i=0;i<datas.size()&&i<=5;i++)
                            rtDatas.add(datas.get(i));
                        view.homeMvpWork(rtDatas);
                    }
                });
            }
        });
    }

    /**
     * 加载招聘会
     *
     */
    public void loadZph(){
        http2request.zphList(new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<ZphListBean>bean=new HttpJsonBean<ZphListBean>(result,ZphListBean.class);
                List<ZphListBean> list=bean.getBeanList();
                // A null or empty fair list hides the MVP section; otherwise the section is shown
                // with the list.
                if (list==null||list.size()==0)
                view.homeMvpView(false);
                else{
                    view.homeMvpView(true);
                    view.zphList(list);
                }
            }
        });
    }

    /**
     * 加载已报名岗位数量
     */
    public void loadSignWorkCount(){
        MyJobRequestBean requestBean = new MyJobRequestBean();
        requestBean.setPage(0);
        List<Integer> integers = new ArrayList<>();
        // The sign-up statuses come from the second category group in the metadata; with fewer
        // than two groups an empty list is sent.
        if (MetaDataManager.getInstance(context).getJob_mvp_categories().size() >= 2) {
            integers = MetaDataManager.getInstance(context).getJob_mvp_categories().get(1);
        }
        requestBean.setSign_up_statuses(integers);
        http2request.myMvpJob(requestBean, new Http2Interface() {
            @Override
            public void ok(String result) {
                HttpJsonBean<MyMvpWorkBean>b=new HttpJsonBean<MyMvpWorkBean>(result,MyMvpWorkBean.class);
                view.signCount(b.getBeanList());
            }

            // Failures are ignored, so signCount is not called and the view keeps its last count.
            @Override
            public void error(Context mcontext, int status, String err) {
            }
        });
    }
}
