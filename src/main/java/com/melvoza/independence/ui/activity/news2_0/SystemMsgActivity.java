/*
 * Shows system messages as a paged list on a SmoothListView, with pull-to-refresh and load-more.
 * onCreate builds the list with both gestures off, asks for the first page, and marks message
 * kinds 1, 4 and 5 as read through YunBaSugarTool. loadData serves both the first page and later
 * pages: SimplePageHlep supplies the page number and is told about each non-empty page. listData
 * is the same list the adapter holds, so it is changed in place and then the adapter is notified.
 */
package com.melvoza.independence.ui.activity.news2_0;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.adapter.news2_0.SystemMsgAdapter;
import com.melvoza.independence.yunba.YuBaBean;
import com.melvoza.independence.yunba.YunBaSugarTool;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMsgActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {
    SmoothListView listview;
    SystemMsgAdapter adapter;
    SimplePageHlep simplePageHlep;
    /**
     * Shared with the adapter. It is cleared and appended to, never replaced, so
     * notifyDataSetChanged is enough for the view to see changes.
     */
    private List<YuBaBean> listData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        setBack();
        setTitle("系统消息");
        simplePageHlep = new SimplePageHlep();
        listview=(SmoothListView)findViewById(R.id.listview);
        listview.setSmoothListViewListener(this);
        // Both gestures stay off until the first load succeeds. The success callback turns refresh
        // on, and turns load-more on once enough rows exist.
        listview.setRefreshEnable(false);
        listview.setLoadMoreEnable(false);
        listData = new ArrayList<>();
        adapter=new SystemMsgAdapter(this,listData);
        listview.setAdapter(adapter);
        loadData(false);
        read();
    }

    /**
     * Each call starts only when subscribed; the empty subscribe() runs it and ignores what it
     * emits.
     */
    private void read(){
        YunBaSugarTool.read(1).subscribe();
        YunBaSugarTool.read(4).subscribe();
        YunBaSugarTool.read(5).subscribe();
    }
    public void onResume(){
        super.onResume();

    }
    /**
     * With isMore false the list is replaced by the first page; with true the next page is
     * appended. Both callbacks end whichever spinner matches isMore.
     */
    private void loadData(boolean isMore){
        YunBaSugarTool.getCSystemMsg( simplePageHlep.getPage(isMore)).subscribe(list -> {
            listview.setRefreshEnable(true);
            if(!isMore){
                listData.clear();
            }
            listData.addAll(list);
            adapter.notifyDataSetChanged();
            // Load-more is enabled once the list holds more than 4 rows in total; for example, a
            // first page of 5 items turns it on.
            if(listData.size()>4){
                listview.setLoadMoreEnable(true);
            }
            if(list.size()>0){
                // Only a page with items is reported to simplePageHlep; !isMore marks it as a
                // first-page load.
                simplePageHlep.loadOk(simplePageHlep.getPage(isMore),!isMore);
            }

            if (isMore) {
                listview.stopLoadMore();
                // After a load-more, loading stays on only when that page held more than 20 items;
                // a page of exactly 20 turns it off.
                if(list.size()>20){
                    listview.setLoadMoreEnable(true);
                }else{
                    listview.setLoadMoreEnable(false);
                }
            } else {
                listview.stopRefresh();
            }
        },throwable -> {
            if (isMore) {
                listview.stopLoadMore();
            } else {
                listview.stopRefresh();
            }
        });

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }
}
