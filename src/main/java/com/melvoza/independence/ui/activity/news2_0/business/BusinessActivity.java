/*
 * Lists merchant notices page by page by posting a NotificationsBean to
 * Http2request.merchantNotice and parsing the JSON reply into BusinessBean items. load serves both
 * refresh and load-more, and pageHlep tracks which page to ask for. Tapping a notice that has a
 * result opens BusinessNoticeActivity for a result. When that screen returns result code 200,
 * onActivityResult reloads from the first page. The list field is shared with the adapter and is
 * mutated in place.
 */
package com.melvoza.independence.ui.activity.news2_0.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.msg.BusinessBean;
import com.teldezo.dlrbase.bean.msg.NotificationsBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.adapter.news2_0.BusinessAdapter;
import com.melvoza.independence.yunba.YunBaSugarTool;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivity extends TitleBackActivity implements AdapterView.OnItemClickListener,SmoothListView.ISmoothListViewListener{
    Http2request http2request;
    SmoothListView listview;
    /**
     * The same instance is given to the adapter. onItemClick indexes it with the list position
     * minus one, because of the header row.
     */
    List<BusinessBean> list=new ArrayList<>();
    BusinessAdapter adapter;
    SimplePageHlep pageHlep=new SimplePageHlep();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        http2request=new Http2request(this);
        setContentView(R.layout.activity_business);
        setBack();
        setTitle("商家通知");
        listview=(SmoothListView)findViewById(R.id.listview);
        listview.setSmoothListViewListener(this);
        listview.setLoadMoreEnable(false);
        listview.setRefreshEnable(false);
        listview.setOnItemClickListener(this);
        adapter=new BusinessAdapter(this,list);
        listview.setAdapter(adapter);
        load(false);
        // Marks message kind 9 as read; the empty subscribe() starts the call and discards its
        // output.
        readSqlMsg();
    }
    private void readSqlMsg(){
        YunBaSugarTool.read(9).subscribe();
    }
    private void load(boolean isMore){
        // The request carries the page number from pageHlep and an empty results list.
        NotificationsBean pageBean=new NotificationsBean();
        pageBean.setPage(pageHlep.getPage(isMore));
        ArrayList<Integer> arrayList=new ArrayList<>();
        pageBean.setResults(arrayList);
        http2request.merchantNotice(pageBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // Refresh is turned on only after the first reply, because onCreate left it
                // disabled.
                listview.setRefreshEnable(true);
                HttpJsonBean<BusinessBean> jsonBean = new HttpJsonBean<>(string,BusinessBean.class);
                List<BusinessBean> list2=jsonBean.getBeanList();
                // The requested page is reported to pageHlep on every success, even when list2 is
                // empty.
                pageHlep.loadOk(pageBean.getPage(),!isMore);
                if(!isMore){
                    list.clear();
                }
                // Load-more is enabled when a single page returns more than 10 items; this
                // callback does not turn it off.
                if(list2.size()>10){
                    listview.setLoadMoreEnable(true);
                }
                list.addAll(list2);
                adapter.notifyDataSetChanged();
                // Both stop calls run whichever gesture triggered the load, so the same callback
                // serves refresh and load-more.
                listview.stopLoadMore();
                listview.stopRefresh();

            }

            @Override
            public void error(Context context, int error_code, String message) {
                // Runs Http2Interface's default error handling before the spinners are stopped.
                super.error(context, error_code, message);
                listview.stopLoadMore();
                listview.stopRefresh();
            }
        });
    }
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        //跳过列表头部和加载更多的底部
        if(position==0||position==list.size()+1)return;
        BusinessBean bean= list.get(position-1);
        // Only a notice with a non-null result opens the detail screen; other taps do nothing
        // after the analytics call.
        if(bean.getResult()!=null){
            Intent intent = new Intent(this, BusinessNoticeActivity.class);
            intent.putExtra("notice",bean);
            // Request code 100 is sent, but onActivityResult checks only the result code.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onRefresh() {
        load(false);
    }

    @Override
    public void onLoadMore() {
        load(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the code BusinessNoticeActivity sets in success; any other result leaves the list
        // as it is.
        if(resultCode==200){
           load(false);
        }
    }
}
