/*
 * Shows job search results for the "content" extra in a pull-to-refresh list with load-more
 * paging. init starts the first search through HomePageFragmentPresenter, which calls back into
 * the HomePageFragmentView methods here. getWorkDetailBean converts each JobsBean into a HomeBean
 * on an io thread and updates the list on the main thread. onUp repeats the first search and onDow
 * asks for more, while the dimiss methods end the refresh spinner and set the footer. Tapping a
 * row opens DetailsActivity for that job.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.ui.adapter.home.JobsAdpter;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.melvoza.independence.ui.presenter.home.HomePageFragmentPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResultsActivity extends TitleBackActivity implements HomePageFragmentView, MoreWithEmptyListView.ListViewScrollListener,View.OnClickListener {

    private JobsAdpter adapter;
    private MoreWithEmptyListView morelist;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HomePageFragmentPresenter pageFragmentPresenter;
    /**
     * Shared by the adapter and the row click handler; it is changed only on the main thread
     * inside getWorkDetailBean.
     */
    private List<HomeBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultsactivity);
        setBack();
        setTitle("我的搜索");
        init();
    }
    private void init(){
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);
        morelist = (MoreWithEmptyListView) findViewById(R.id.morelist);
        adapter = new JobsAdpter(this,datas);
        morelist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        morelist.setSwipeRefreshLayout(swipeRefreshLayout);
        morelist.setListener(this);
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent minten = new Intent(ResultsActivity.this,DetailsActivity.class);
                // The job id is sent as a string, and batch_id comes from the job's extra data.
                minten.putExtra("id",""+datas.get(i).getJobsBean().getId());
                minten.putExtra("batch_id",datas.get(i).getJobsBean().getExtra().batch_id);
                startActivity(minten);
            }
        });
        pageFragmentPresenter = new HomePageFragmentPresenter(this,this);
        // The spinner is shown before the first request and is hidden through dimissSwipeRefresh.
        swipeRefreshLayout.setRefreshing(true);
        // The first argument is false here and in onUp, and true only in onDow when loading more.
        pageFragmentPresenter.SearchWorks(false,getIntent().getStringExtra("content"));
    }

    @Override
    public void getButton(List<JobProfileBean> datas) {

    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {

    }

    @Override
    public void dimissSwipeRefresh() {
        morelist.dimissSwipeRefresh();
        // With no results loaded after a refresh, the footer is set to type 4.
        if(datas.size()<=0){
            morelist.dimissFootView(4);
        }
    }

    @Override
    public void dimissFootView(int footType) {
        morelist.dimissFootView(footType);
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    @Override
    public void onDow() {
        // Loading more is ignored until at least one result is present, so an empty result list
        // never pages.
        if(datas.size()>0){
            pageFragmentPresenter.SearchWorks(true,getIntent().getStringExtra("content"));
        }
    }

    @Override
    public void onUp() {
        pageFragmentPresenter.SearchWorks(false,getIntent().getStringExtra("content"));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void getWorkDetailBean(List<JobsBean> jobsBeans, final boolean isClean) {
        // fromArray with the single list emits it as one item, so map runs once over the whole
        // batch.
        Observable<List<JobsBean>> observable = Observable.fromArray(jobsBeans);
        observable.subscribeOn(Schedulers.io())
                .map(new Function<List<JobsBean>, List<HomeBean>>() {
                    @Override
                    public List<HomeBean> apply(List<JobsBean> jobsBeans) throws Exception {
                        // Built in a local list on the io thread so the shared datas field is
                        // untouched until the main-thread step.
                        List<HomeBean> datas = new ArrayList<>();
                        for (JobsBean bean :jobsBeans) {
                            HomeBean homeBean = new HomeBean();
                            homeBean.setJobsBean(ResultsActivity.this,bean);
                            datas.add(homeBean);
                        }
                        return datas;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HomeBean>>() {
                    @Override
                    public void accept(List<HomeBean> jobOrAdBeans) throws Exception {
                        // isClean drops the previous rows first; otherwise the new batch is
                        // appended after the existing ones.
                        if(isClean){
                            datas.clear();
                        }
                        datas.addAll(jobOrAdBeans);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
