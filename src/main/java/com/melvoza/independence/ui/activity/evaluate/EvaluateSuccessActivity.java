/*
 * Shows the screen after an evaluation is submitted: a header over a pull-to-refresh list of
 * MyWorkBean items loaded through EvaluateSuccessImp. The presenter passes each page to setData
 * and calls close to end the matching spinner. The back key, the title back button and the "more"
 * link all restart MainActivity with a Refresh flag and finish this screen.
 */
package com.melvoza.independence.ui.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.interfaces.evaluation.EvaluateSuccessPreenter;
import com.melvoza.independence.ui.adapter.evaluate.EvaluateSuccesAdapter;
import com.melvoza.independence.ui.presenter.evaluation.EvaluateSuccessImp;

import java.util.ArrayList;

public class EvaluateSuccessActivity extends TitleBackActivity  implements SmoothListView.ISmoothListViewListener,TitleBackActivity.TopViewCallBack, View.OnClickListener,EvaluateSuccessPreenter{
    private SmoothListView  smoothListView;
    private TextView  tv_More,pj_tv;
    private EvaluateSuccessImp evaluateSuccessImp;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<MyWorkBean> showList =  new ArrayList<>();
    private EvaluateSuccesAdapter adpter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatesuccess);
        init();
    }
    private void init() {
        setTitle("评价成功");
        setTopCallBack(this);
        smoothListView = (SmoothListView) findViewById(R.id.lt_view);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        View Head_view = LayoutInflater.from(this).inflate(R.layout.evaluatesuccess_head,null);
        smoothListView.addHeaderView(Head_view);
        tv_More = (TextView)findViewById(R.id.tv_More);
        tv_More.setOnClickListener(this);
        // The adapter is bound before the first load so that setData can append to showList
        // straight away.
        adpter =  new EvaluateSuccesAdapter(this,showList,-1);
        pj_tv = (TextView)Head_view.findViewById(R.id.pj_tv);
        smoothListView.setAdapter(adpter);
        adpter.notifyDataSetChanged();
        evaluateSuccessImp = new EvaluateSuccessImp(this,this);
        evaluateSuccessImp.loadData(true);
    }

    @Override
    public void onRefresh() {
        evaluateSuccessImp.loadData(true);
    }

    @Override
    public void onLoadMore() {
        evaluateSuccessImp.loadData(false);
    }
    @Override
    public void onBack() {
        startActivity(new Intent(this, MainActivity.class).putExtra("Refresh", true));
        finish();
    }

    @Override
    public void onEdit() {

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this replaces the default behaviour with a restart of MainActivity. The
        // method returns false for every key, back included.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            startActivity(new Intent(this, MainActivity.class).putExtra("Refresh", true));
            finish();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_More://更多兼职
                // Adds a More flag on top of Refresh, so MainActivity gets a different signal from
                // a plain back.
                startActivity(new Intent(this, MainActivity.class).putExtra("Refresh", true).putExtra("More",true));
                finish();
                break;
            default:
                break;
        }
    }

    @Override//设置数据
    public void setData(ArrayList<MyWorkBean> data, Boolean isRefresh) {
        // A refresh empties the list first, so the new first page replaces the old rows instead of
        // being appended to them.
        if(isRefresh){
            showList.clear();
            adpter.notifyDataSetChanged();
        }
        for (MyWorkBean myWorkBean:data){
            showList.add(myWorkBean);
            adpter.notifyDataSetChanged();
        }
        // Whether the header label shows depends on the latest page alone, not on the whole list.
        if(data.size()==0){
            pj_tv.setVisibility(View.GONE);
        }else{
            pj_tv.setVisibility(View.VISIBLE);
        }
        // The presenter decides from the accumulated list whether load-more stays enabled.
        evaluateSuccessImp.isMoreEnable(showList,smoothListView);
    }

    @Override//关闭
    public void close(Boolean isRefresh) {
        if(isRefresh){
            smoothListView.stopRefresh();
        }else{
            smoothListView.stopLoadMore();
        }
    }
}
