/*
 * Loads the user's own evaluations one page at a time and passes them to a MyEvaluatePresenter.
 * loadData sends a PageBean through Http2request, and both outcomes call close first. A successful
 * response is parsed into MyEvaluateBean rows, and the page is marked loaded only when rows came
 * back. isMoreEnable sets the list's load-more footer from the row count.
 */
package com.melvoza.independence.ui.presenter.evaluation;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.evaluation.MyEvaluatePresenter;
import com.melvoza.independence.mode.response.evaluate.MyEvaluateBean;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

public class MyEvaluateImp {
    private Context context;
    private MyEvaluatePresenter myEvaluatePresenter;
    private SimplePageHlep pageHlep;
    public Http2request http2request;

    public MyEvaluateImp(Context context, MyEvaluatePresenter myEvaluatePresenter) {
        this.context = context;
        this.myEvaluatePresenter = myEvaluatePresenter;
        pageHlep = new SimplePageHlep();
        http2request=new Http2request(context);
    }
    public void loadData(final Boolean isRefresh){
        // Captured as final so the callback reports the same page number it asked for.
        final int page=pageHlep.getPage(!isRefresh);
        PageBean pageBean=new PageBean();
        pageBean.page=page;
        http2request.loadevaluateList(pageBean, new Http2Interface() {
            @Override
            public void ok(String body) {
                myEvaluatePresenter.close(isRefresh);
                HttpJsonBean<MyEvaluateBean> myEvaluateBean=new HttpJsonBean<MyEvaluateBean>(body,MyEvaluateBean.class);
                if(myEvaluateBean.getBeanList().size()!=0){
                    pageHlep.loadOk(page,isRefresh);
                }
                myEvaluatePresenter.setdata((ArrayList<MyEvaluateBean>)myEvaluateBean.getBeanList(),isRefresh);
            }
            @Override
            public void error(Context context, int err_no, String err_msg) {
                myEvaluatePresenter.close(isRefresh);
            }
        });
    }
    public void isMoreEnable(ArrayList<MyEvaluateBean> beans, SmoothListView listView){
        // Load-more is enabled only above ten rows: 12 rows enable it, 10 rows do not.
        if(beans.size()>10){
            listView.setLoadMoreEnable(true);
        }else{
            listView.setLoadMoreEnable(false);
        }
    }
}
