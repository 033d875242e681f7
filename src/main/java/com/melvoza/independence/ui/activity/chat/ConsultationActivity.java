/*
 * Shows a pull-to-refresh list of consultation threads. ConsultationPresenter loads pages and
 * calls back setChat with the entries, then closeRefresh to end the matching spinner. Opening a
 * thread zeroes its unread count locally and starts SendMsgActivity with request code 101. When
 * that returns, the list is redrawn so the cleared badge appears.
 */
package com.melvoza.independence.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.dlrbase.bean.response.ConsultationBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.chat.ConsultationPresenterListener;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.adapter.chat.ConsultationAdapter;
import com.melvoza.independence.ui.presenter.chat.ConsultationPresenter;
import com.melvoza.independence.yunba.YunBaSugarTool;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ConsultationActivity extends TitleBackActivity implements  SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener, ConsultationPresenterListener{


    private SmoothListView smoothListView;
    private ConsultationAdapter adapter;
    /**
     * Backing list handed to the adapter; it changes only in setChat and onItemClick, and
     * adapter.notifyDataSetChanged is called after setChat's changes and when SendMsgActivity
     * returns.
     */
    private ArrayList<ConsultationBean> data=new ArrayList<>();
    private  ConsultationPresenter    consultationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityconsultation);
        init();
        YunBaSugarTool.read(6).subscribe();
    }

    private void init() {
        setBack();
        setTitle("咨询详情");
        smoothListView= (SmoothListView) findViewById(R.id.smoothlistview);
        smoothListView.setOnItemClickListener(this);
        smoothListView.setRefreshEnable(true);
        // Loading more starts off; onLoadMore would ask for the next page with loadcomment(false).
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        adapter=new ConsultationAdapter(this,data);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        consultationPresenter=new ConsultationPresenter(this,this);
        // The first load uses the refresh flag, the same call that onRefresh makes.
        consultationPresenter.loadcomment(true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // List positions are shifted by one around the data, and position 0 and data.size()+1 hold
        // no entry. With 5 entries, positions 1 to 5 map to data 0 to 4, and positions 0 and 6 are
        // ignored.
        if (position==0||position==data.size()+1) return;
        // The unread count is cleared before leaving, and onActivityResult redraws so the change
        // shows on return.
        data.get(position-1).setUnread_comment_count(0);
        Intent intent=new Intent(ConsultationActivity.this, SendMsgActivity.class);
        intent.putExtra("id",data.get(position-1).getId()+"");
        startActivityForResult(intent,101);
    }

    @Override
    public void onRefresh() {
        consultationPresenter.loadcomment(true);
    }

    @Override
    public void onLoadMore() {
        consultationPresenter.loadcomment(false);
    }

    @Override
    public void setChat(ArrayList<ConsultationBean> cdata,Boolean isRefresh) {
        // A refresh replaces the list: existing rows are cleared first, so an empty refresh result
        // leaves the list empty, while a load-more result is appended.
        if (isRefresh&&data.size()!=0){
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (ConsultationBean consultationBean:cdata){
            data.add(consultationBean);
            adapter.notifyDataSetChanged();
        }
        consultationPresenter.isMoreEnable(data,smoothListView);
    }

    @Override
    public void closeRefresh(Boolean isRefresh) {
        // Hands the current data and the list view to the presenter's isMoreEnable, then stops
        // whichever spinner the finished request started.
        consultationPresenter.isMoreEnable(data,smoothListView);
        if (isRefresh){
            smoothListView.stopRefresh();
        }else{
            smoothListView.stopLoadMore();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the list redraws whatever result SendMsgActivity
        // returns.
        if (101==requestCode){
            adapter.notifyDataSetChanged();
        }
    }
}
