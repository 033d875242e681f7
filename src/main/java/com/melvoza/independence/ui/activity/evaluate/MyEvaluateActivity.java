/*
 * Lists the user's own evaluations with pull-to-refresh through MyEvaluateImp, which passes each
 * page to setdata and calls close to stop the matching spinner. The adapter also gets this
 * activity as its callback, so a tapped entry reaches todetails and opens the company details
 * screen. If the device is offline at startup, a network-failure layout is inflated from a stub
 * and used as the list's empty view; otherwise the no_data view is used.
 */
package com.melvoza.independence.ui.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ViewStubCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.NetworkUtils;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.evaluation.MyEvaluatePresenter;
import com.melvoza.independence.mode.response.evaluate.MyEvaluateBean;
import com.melvoza.independence.ui.activity.home.CompanyDetailsActivity;
import com.melvoza.independence.ui.adapter.evaluate.MyEvaluateAdapter;
import com.melvoza.independence.ui.presenter.evaluation.MyEvaluateImp;

import java.util.ArrayList;

public class MyEvaluateActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, MyEvaluatePresenter {
    private SmoothListView smoothListView;
    private ArrayList<MyEvaluateBean> data = new ArrayList<>();
    private MyEvaluateImp myEvaluateImp;
    private MyEvaluateAdapter myEvaluateAdapter;
    /**
     * Stub for the network-failure layout; init inflates it at most once.
     */
    private ViewStubCompat vscNetworkFailure;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitymyevaluate);
        init();
    }

    private void init() {
        setBack();
        setTitle("我的评价");
        smoothListView = (SmoothListView) findViewById(R.id.lt_view);
        vscNetworkFailure = (ViewStubCompat) findViewById(R.id.vsc_network_failure);
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        myEvaluateAdapter = new MyEvaluateAdapter(this, data,this);
        smoothListView.setAdapter(myEvaluateAdapter);
        myEvaluateAdapter.notifyDataSetChanged();
        myEvaluateImp = new MyEvaluateImp(this,this);
        myEvaluateImp.loadData(true);
        // Connectivity is checked only once, after the first load has started. It only decides
        // which view shows while the list is empty.
        if (NetworkUtils.isConnected(this)) {
            View noDataView = findViewById(R.id.no_data);
            smoothListView.setEmptyView(noDataView);
        } else if (vscNetworkFailure.getParent() != null) {
            // the stub has not been inflated yet
            View layoutNetworkFailure = vscNetworkFailure.inflate();
            // Made visible and filled with the failure icon and message before it becomes the
            // empty view.
            layoutNetworkFailure.setVisibility(View.VISIBLE);
            ((ImageView) layoutNetworkFailure.findViewById(R.id.iv_network_failiure)).setImageResource(R.drawable.ic_error_network_failure);
            ((TextView) layoutNetworkFailure.findViewById(R.id.tv_error_message)).setText(getString(R.string.error_network_failure));
            smoothListView.setEmptyView(layoutNetworkFailure);
        }
    }


    @Override
    public void onRefresh() {
        myEvaluateImp.loadData(true);
    }

    @Override
    public void onLoadMore() {
        myEvaluateImp.loadData(false);
    }

    @Override
    public void setdata( ArrayList<MyEvaluateBean> databeam, boolean isRefresh) {
        // Clearing is skipped when the list is already empty. In both cases the new page is then
        // appended.
        if(isRefresh&&data.size()!=0){
            data.clear();
            myEvaluateAdapter.notifyDataSetChanged();
        }
        for (MyEvaluateBean resumesBean : databeam){
            data.add(resumesBean);
            myEvaluateAdapter.notifyDataSetChanged();
        }
        // The presenter decides from the accumulated list whether load-more stays enabled.
        myEvaluateImp.isMoreEnable(data,smoothListView);
    }

    @Override
    public void delete(int pos) {

    }


    @Override
    public void todetails(int enterprise_id) {
        // The company details screen gets the enterprise id under the "id" key.
        startActivity(new Intent(this, CompanyDetailsActivity.class).putExtra("id",enterprise_id));
    }

    @Override
    public void close(boolean isRefresh) {
        // Stops whichever spinner belongs to the request that just finished.
        if(isRefresh){
            smoothListView.stopRefresh();
        }else{
            smoothListView.stopLoadMore();
        }
    }
}
