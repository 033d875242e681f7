/*
 * Shows a pull-to-refresh job list under an inflated header, filled by an EvaluateMvpSuccessImp
 * presenter that calls back into setData and close through the EvaluateMvpSuccessPersenter
 * interface. init wires the list and adapter to the shared showList, then runs the first
 * loadData(true); refresh reloads with true and load-more with false. The title-bar back, the
 * hardware back key and the tv_More view all leave the same way: they start MainActivity with the
 * Refresh and mvp extras set to true and finish this activity.
 */
package com.melvoza.independence.mvp.activity.home;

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
import com.melvoza.independence.mvp.adadpter.MvpJobAdapter;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.interfaces.EvaluateMvpSuccessPersenter;
import com.melvoza.independence.mvp.presenter.home.EvaluateMvpSuccessImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class EvaluateSuccessMvpActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, TitleBackActivity.TopViewCallBack, View.OnClickListener, EvaluateMvpSuccessPersenter {

    private SmoothListView smoothListView;
    private MvpJobAdapter adpter;
    /**
     * Backing list owned by this activity and handed to the adapter; setData changes it in place
     * and it is never reassigned, so the adapter always sees the current contents.
     */
    private ArrayList<MvpWorkBean> showList = new ArrayList<>();

    private TextView tv_More;

    private EvaluateMvpSuccessImp evaluateMvpSuccessImp;

    private TextView pj_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatesuccess);//评价成功
        init();
    }

    private void init() {
        setTitle("评价成功");
        setTopCallBack(this);

        smoothListView = (SmoothListView) findViewById(R.id.lt_view);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);

        View Head_view = LayoutInflater.from(this).inflate(R.layout.evaluatesuccess_head, null);
        smoothListView.addHeaderView(Head_view);
        // tv_More is looked up in the activity's own layout, while pj_tv below is taken from the
        // inflated header view.
        tv_More = (TextView) findViewById(R.id.tv_More);
        tv_More.setOnClickListener(this);

        adpter = new MvpJobAdapter(this, showList);
        smoothListView.setAdapter(adpter);
        pj_tv = (TextView) Head_view.findViewById(R.id.pj_tv);
        adpter.notifyDataSetChanged();
        // The presenter gets this activity as both context and callback target, so it is created
        // only after the adapter and pj_tv exist, since setData uses both.
        evaluateMvpSuccessImp = new EvaluateMvpSuccessImp(this, this);
        evaluateMvpSuccessImp.loadData(true);
    }

    @Override
    public void onRefresh() {
        evaluateMvpSuccessImp.loadData(true);

    }

    @Override
    public void onLoadMore() {
        evaluateMvpSuccessImp.loadData(false);

    }

    @Override
    public void onBack() {
        startActivity(new Intent(EvaluateSuccessMvpActivity.this, MainActivity.class).putExtra("Refresh", true).putExtra("mvp", true));
        finish();
    }

    @Override
    public void onEdit() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            startActivity(new Intent(EvaluateSuccessMvpActivity.this, MainActivity.class).putExtra("Refresh", true).putExtra("mvp", true));
            finish();
        }
        // Returns false for every key, including back after the redirect, and never calls the
        // superclass handler.
        return false;
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_More:
                startActivity(new Intent(EvaluateSuccessMvpActivity.this, MainActivity.class).putExtra("Refresh", true).putExtra("mvp", true));
                finish();
                break;
        }
    }

    /**
     * 设置数据
     *
     * @param data
     * @param isRefresh
     */
    @Override
    public void setData(ArrayList<MvpWorkBean> data, Boolean isRefresh) {
        // isRefresh is unboxed here, so a null Boolean throws; a refresh empties showList before
        // the new batch is appended.
        if (isRefresh) {//刷新
            showList.clear();
            adpter.notifyDataSetChanged();
        }
        for (MvpWorkBean myWorkBean : data) {
            showList.add(myWorkBean);
            adpter.notifyDataSetChanged();
        }

        // Visibility follows the size of this batch, not of showList: a load-more that returns 0
        // items hides pj_tv even while earlier items are still listed.
        if (data.size() == 0) {
            pj_tv.setVisibility(View.GONE);
        } else {
            pj_tv.setVisibility(View.VISIBLE);
        }
        // The presenter is given the accumulated showList, not just the latest batch.
        evaluateMvpSuccessImp.isMoreEnable(showList, smoothListView);
    }

    /**
     * 关闭加载数据进度状态
     *
     * @param isRefresh
     */
    @Override
    public void close(Boolean isRefresh) {
        // Stops whichever indicator matches the request kind; a null isRefresh throws on unboxing.
        if (isRefresh) {//刷新
            smoothListView.stopRefresh();

        } else {//加载更多
            smoothListView.stopLoadMore();
        }
    }

}
