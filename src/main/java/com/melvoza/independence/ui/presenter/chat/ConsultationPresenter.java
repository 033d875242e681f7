/*
 * Loads customer service chat records page by page and sends them to a
 * ConsultationPresenterListener. The page number comes from a SimplePageHlep and is recorded only
 * when a page returns records. The listener's refresh indicator is closed on both success and
 * failure. isMoreEnable turns a SmoothListView's load-more on or off by list size.
 */
package com.melvoza.independence.ui.presenter.chat;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.bean.response.ConsultationBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.chat.ConsultationPresenterListener;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

/**
 * 客服人员对接
 */

public class ConsultationPresenter {
    private ConsultationPresenterListener consultationPresenter;
    private Context mcontext;
    private SimplePageHlep pageHlep;

    public ConsultationPresenter(Context context, ConsultationPresenterListener consultationPresenter) {
        this.mcontext = context;
        this.consultationPresenter = consultationPresenter;
        pageHlep = new SimplePageHlep();

    }


    public void loadcomment(final Boolean isRefresh) {
        // isRefresh is a boxed Boolean and is unboxed here, so passing null throws a
        // NullPointerException.
        int loadPage = pageHlep.getPage(!isRefresh);
        PageBean pageBean = new PageBean();
        pageBean.setPage(loadPage);
        final int page = loadPage;
        Http2request http2request = new Http2request(mcontext);
        http2request.loadloadcomment(pageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The indicator is closed before parsing, so it closes even when the response has
                // no records.
                consultationPresenter.closeRefresh(isRefresh);
                HttpJsonBean<ConsultationBean> jsonBean = new HttpJsonBean<>(string, ConsultationBean.class);
                //有数据时把当前页数记入工具类
                if (jsonBean.getBeanList().size() != 0) {
                    // An empty page is never recorded, so the helper's page stays as it was before
                    // that call.
                    pageHlep.loadOk(page, isRefresh);
                }
                ArrayList<ConsultationBean> arrayList = (ArrayList<ConsultationBean>) jsonBean.getBeanList();
                // isRefresh is passed along so the listener can tell the two load kinds apart.
                consultationPresenter.setChat(arrayList,isRefresh);

            }

            @Override
            public void error(Context context, int code, String msg) {
                // Base error handling from Http2Interface runs before the refresh indicator is
                // closed.
                super.error(context, code, msg);
                consultationPresenter.closeRefresh(isRefresh);
            }
        });

    }

    /**
     * 判断listview是不是可加载更多
     */
    public void isMoreEnable(ArrayList<ConsultationBean> arrayList, SmoothListView smoothListView) {
        // The test is strictly greater than 10: 11 records enable load-more, 10 disable it.
        if (arrayList.size() > 10) {
            smoothListView.setLoadMoreEnable(true);
        } else {
            smoothListView.setLoadMoreEnable(false);
        }
    }
}
