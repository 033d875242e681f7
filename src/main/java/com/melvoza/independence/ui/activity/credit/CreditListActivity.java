/*
 * Displays a pull-to-refresh list of credit log entries backed by CreditListViewModel. initView
 * wires the refresh layout, adapter and abnormal page first. initData then builds the view model
 * around a new CreditRepository, requests the first page and observes the repository's LiveData.
 * Each emission loads the adapter, updates the abnormal view and ends the refresh spinner. The
 * order matters because the observer uses creditAdapter and srlRefreshLayout, which must already
 * exist.
 */
package com.melvoza.independence.ui.activity.credit;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.teldezo.dlrbase.bean.BaseLog;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.myview.AbnormalView;
import com.melvoza.independence.ui.adapter.xinyong.CreditAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CreditListActivity extends TitleBackActivity {

    AbnormalView avAbnormalView;
    SmartRefreshLayout srlRefreshLayout;
    ListView lvContent;
    private CreditListViewModel creditListViewModel;
    private CreditAdapter creditAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_list);
        setBack();
        setTitle("信用记录");
        initView();
        initData();
    }

    private void initView() {
        srlRefreshLayout = findViewById(R.id.srl_refresh_layout);
        lvContent = findViewById(R.id.lv_content);
        avAbnormalView = findViewById(R.id.av_abnormal_view);
        srlRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; onRefresh asks for a non-append load, which makes the
        // repository clear its list before adding the fetched page.
        srlRefreshLayout.setEnableLoadmore(false);
        srlRefreshLayout.setEnableOverScrollBounce(false);
        srlRefreshLayout.setEnableScrollContentWhenLoaded(false);
        srlRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                creditListViewModel.load(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                creditListViewModel.load(false);
            }
        });
        creditAdapter = new CreditAdapter(this, new ArrayList<BaseLog>());
        lvContent.setAdapter(creditAdapter);
        // The abnormal view takes the list's place while the adapter is empty; its retry callback
        // calls autoRefresh, which goes through the same onRefresh path as a manual pull.
        lvContent.setEmptyView(avAbnormalView);
        avAbnormalView.setEmptyView(R.drawable.xinyong_no_data, "嘿听说经常做兼职，信用值会长高高哦～");
        avAbnormalView.setNetworkFailureView();
        avAbnormalView.setCallback(new AbnormalView.AbnormalPageCallback() {
            @Override
            public void refresh() {
                if(srlRefreshLayout != null){
                    srlRefreshLayout.autoRefresh();
                }
            }
        });
    }

    private void initData() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, new CreditRepository());
        creditListViewModel = ViewModelProviders.of(this, viewModelFactory).get(CreditListViewModel.class);
        // This requests the first page; the entries reach the screen only through the LiveData
        // observed below.
        creditListViewModel.init(false);
        creditListViewModel.getBaseLogLiveData().observe(this, new android.arch.lifecycle.Observer<List<BaseLog>>() {
            @Override
            public void onChanged(@Nullable List<BaseLog> baseLogs) {
                creditAdapter.loadData(baseLogs);
                avAbnormalView.refreshView();
                // This runs for every emission, including the emptied list the repository
                // publishes on a request error, so the spinner also stops after a failure.
                srlRefreshLayout.finishRefresh();
            }
        });
    }
}
