/*
 * Connects the search screen's view callbacks to their data. Hot words come straight from cached
 * metadata, while the user's search history is fetched with Http2request and parsed before it
 * reaches the view. The delete calls send their request and ignore a successful reply, so the view
 * is not told when a record is removed.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.home.SearchPreenter;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

public class SearchPreenterImp {

    private SearchPreenter searchPreenter;

    public SearchPreenterImp(SearchPreenter searchPreenter) {
        this.searchPreenter = searchPreenter;
    }

    public void getHotWord(Context mcontext) {
        searchPreenter.hot(MetaDataManager.getInstance(mcontext).getSearch_hot());
    }

    public void getMyRecord(Context mcontext) {
        Http2request http2request = new Http2request(mcontext);
        http2request.getMyRecord(new Http2Interface() {
            @Override
            public void ok(String string) {
                // Parses the response body into a list of MetaBean.SearchHotBean and hands it to
                // the view's Search callback.
                HttpJsonBean<MetaBean.SearchHotBean> searchHot = new HttpJsonBean<>(string, MetaBean.SearchHotBean.class);
                searchPreenter.Search(searchHot.getBeanList());
            }
        });
    }

    public void deteleRecordontext(Context mcontext, int id) {
        IdBean idBean = new IdBean(id);
        idBean.setId(id);
        Http2request http2request = new Http2request(mcontext);
        http2request.deteleRecord(idBean, new Http2Interface() {

            @Override
            public void ok(String string) {

            }

            @Override
            public void error(Context context, int code, String msg) {
                // Errors go to the default Http2Interface handling, with nothing added here.
                super.error(context, code, msg);
            }
        });
    }

    public void deteleAllRecord(Context mcontext) {
        Http2request http2request = new Http2request(mcontext);
        http2request.deteleAllRecord(new Http2Interface() {

            @Override
            public void ok(String string) {

            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
            }
        });
    }
}
