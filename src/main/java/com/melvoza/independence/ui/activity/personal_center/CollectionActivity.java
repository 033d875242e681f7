/*
 * Shows the user's saved jobs in a paged list with pull-to-refresh and a load-more footer. The
 * injected CollectionViewModel pushes every page through one LiveData. The observer turns each
 * JobsBean into a HomeBean in datas, which JobsAdpter displays. First start, a pull and a return
 * to the screen call init() to reload from the start, while scrolling to the bottom calls
 * loadMore(). Tapping a row opens DetailsActivity for that job.
 */
package com.melvoza.independence.ui.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.business.job.CollectionViewModel;
import com.melvoza.independence.dagger.ComponentHolder;
import com.melvoza.independence.dagger.components.DaggerActivityComponent;
import com.melvoza.independence.dagger.modules.ActivityModule;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.adapter.home.JobsAdpter;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏 , 收藏的工作按页加载 , 点击进入工作详情
 */
public class CollectionActivity extends TitleBackActivity implements MoreWithEmptyListView.ListViewScrollListener {

    @Inject
    CollectionViewModel collectionViewModel;

    private SwipeRefreshLayout swipeRefreshLayout;
    private MoreWithEmptyListView morelist;
    private JobsAdpter adapter;
    /**
     * Backing list shared with the adapter. It is only changed in place, so the adapter keeps
     * reading the same list.
     */
    private List<HomeBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        setBack();
        setTitle("我的收藏");
        init();
    }

    private void init() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.collection_refresh_layout);
        morelist = (MoreWithEmptyListView) findViewById(R.id.collection_list);
        adapter = new JobsAdpter(this, datas);
        morelist.setAdapter(adapter);
        morelist.setSwipeRefreshLayout(swipeRefreshLayout);
        morelist.setListener(this);
        morelist.setEmptyView(R.drawable.empty_view_list, "还没有收藏的工作哦");
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                JobsBean jobsBean = datas.get(i).getJobsBean();
                Intent minten = new Intent(CollectionActivity.this, DetailsActivity.class);
                // The id extra is a string built from the job id, for example 42 becomes "42".
                // city_id and batch_id are read from the job's extra data.
                minten.putExtra("id", "" + jobsBean.getId());
                minten.putExtra("city_id", jobsBean.getExtra().getMin_job_address().getCity_id());
                minten.putExtra("batch_id", jobsBean.getExtra().batch_id);
                startActivity(minten);
            }
        });

        // Injection must run before collectionViewModel is used on the next lines; until then the
        // field is null.
        DaggerActivityComponent.builder().appComponent(ComponentHolder.getAppComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        // The spinner is shown at once for the first load, and the observer calls
        // dimissSwipeRefresh when page 0 arrives.
        swipeRefreshLayout.setRefreshing(true);
        collectionViewModel.init();
        collectionViewModel.getData().observe(this, result -> {
            if (result == null) {
                return;
            }
            // 每一页都发到同一个 LiveData , 当前页为 0 时是刷新
            boolean isRefresh = collectionViewModel.getCurrentPage() == 0;
            if (result.getStatus().isSuccess()) {
                // The model value is cast unchecked to a list of jobs. A null list is handled like
                // an empty page.
                List<JobsBean> jobs = (List<JobsBean>) result.getModel().getValue();
                if (isRefresh) {
                    datas.clear();
                }
                if (jobs != null) {
                    for (JobsBean bean : jobs) {
                        HomeBean homeBean = new HomeBean();
                        homeBean.setJobsBean(CollectionActivity.this, bean);
                        datas.add(homeBean);
                    }
                }
                adapter.notifyDataSetChanged();
                // Example: a refresh that returns no jobs leaves datas empty and sets footer state
                // 4. A later page with no jobs sets TYPE_NO_DATA, and one with jobs sets TYPE_OK.
                if (isRefresh) {
                    morelist.dimissSwipeRefresh();
                    if (datas.size() <= 0) {
                        morelist.dimissFootView(4);
                    }
                } else if (jobs == null || jobs.isEmpty()) {
                    morelist.dimissFootView(MoreWithEmptyListView.TYPE_NO_DATA);
                } else {
                    morelist.dimissFootView(MoreWithEmptyListView.TYPE_OK);
                }
            } else {
                // A failed load, whether first or later, only sets the error footer; rows already
                // in datas stay on screen.
                morelist.dimissFootView(MoreWithEmptyListView.TYPE_ERRO);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 在详情里可能取消了收藏
        collectionViewModel.init();
    }

    @Override
    public void onUp() {
        collectionViewModel.init();
    }

    @Override
    public void onDow() {
        // With no rows there is nothing to page past, so a bottom scroll on an empty list never
        // requests a next page.
        if (datas.size() > 0) {
            collectionViewModel.loadMore();
        }
    }
}
