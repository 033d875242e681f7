/*
 * Fetches pages of credit log entries through Http2request and keeps them in one list, which it
 * publishes through a single MutableLiveData. A successful response either replaces the list
 * (refresh) or appends to it (load more), then publishes it and reports the loaded page to
 * SimplePageHlep. An error clears the list and publishes it empty. The same list instance is set
 * each time, so observers receive one shared mutable object rather than snapshots.
 */
package com.melvoza.independence.ui.activity.credit;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.teldezo.dlrbase.bean.BaseLog;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;
import java.util.List;

public class CreditRepository {

    private List<BaseLog> baseLogList = new ArrayList<>();
    private MutableLiveData<List<BaseLog>> baseLogLiveData  = new MutableLiveData<>();


    public void getBaseLog(Context context, final PageBean pageBean, final boolean isMore, final SimplePageHlep simplePageHlep) {
        Http2request http2request = new Http2request(context);
        http2request.creditLog(pageBean, new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<BaseLog> baseLogHttpJsonBean = new HttpJsonBean<>(json,BaseLog.class);
                if(!isMore){
                    removeAll();
                }
                addData(baseLogHttpJsonBean.getBeanList());
                baseLogLiveData.setValue(baseLogList);
                // SimplePageHlep hears about a page only here; the error path never calls it, so
                // its paging state is left as the failed request found it.
                simplePageHlep.loadOk(pageBean.page, !isMore);
            }

            @Override
            public void error(Context context, int errorCode, String errorMsg) {
                // Any failure, even during a load-more, discards the pages already shown.
                removeAll();
                baseLogLiveData.setValue(baseLogList);
            }
        });
    }


    public MutableLiveData<List<BaseLog>> getBaseLogLiveData() {
        if (baseLogLiveData  == null) {
            baseLogLiveData  = new MutableLiveData<>();
        }
        return baseLogLiveData;
    }

    public void addData(List<BaseLog> baseLogs) {
        baseLogList.addAll(baseLogs);
    }

    public void removeAll() {
        baseLogList.clear();
    }
}
