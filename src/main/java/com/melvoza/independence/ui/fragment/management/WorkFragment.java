/*
 * Two-tab screen: part-time sign-ups are listed here through a MyWorkPresenter, MVP sign-ups in a
 * child MyJobFragment1 shown in work_mvp_container. showTab only swaps colours and visibility, so
 * both lists stay loaded while hidden. onRefresh(mvp) sends a reload to the named list, and
 * onHiddenChanged uses it to reload the visible tab when the fragment is shown again. The
 * WorkListView callbacks and the scroll listener drive the part-time list the same way
 * MyJobFragment1 drives its own.
 */
package com.melvoza.independence.ui.fragment.management;

import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.adapter.MyWorkAdpter;
import com.melvoza.independence.ui.contract.WorkListView;
import com.melvoza.independence.ui.presenter.MyWorkPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>我的工作</b>
 * 兼职报名列表在本页面 , 尖职报名列表在子页面 MyJobFragment1
 */
public class WorkFragment extends BaseFragment implements WorkListView, MoreWithEmptyListView.ListViewScrollListener, View.OnClickListener {
    /**
     * Tag used to find the child fragment again after recreation, so it is not added a second
     * time.
     */
    private static final String MVP_TAG = "MyJobFragment1";

    private TextView tvWork, tvMvp;
    private View workLayout, mvpLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MoreWithEmptyListView morelist;
    private MyWorkAdpter adapter;
    private MyWorkPresenter presenter;
    private List<MyWorkBean> datas = new ArrayList<>();
    private MyJobFragment1 myJobFragment1;
    /**
     * Which tab is showing; it lasts through hide and show but starts as false when the fragment
     * is recreated.
     */
    private boolean isMvp = false;
    /**
     * 上一次返回的数据是否为空 , 为空时加载更多显示"已加载全部"
     */
    private boolean lastPageEmpty = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params.
        View view = inflater.inflate(R.layout.fragment_work_manage, null);
        // A clickable root consumes touches so they do not reach views beneath this fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBack(true);
        setTitle("我的工作");
        tvWork = (TextView) getView().findViewById(R.id.work_tab_work);
        tvMvp = (TextView) getView().findViewById(R.id.work_tab_mvp);
        tvWork.setOnClickListener(this);
        tvMvp.setOnClickListener(this);
        workLayout = getView().findViewById(R.id.work_refresh_layout);
        mvpLayout = getView().findViewById(R.id.work_mvp_container);

        // work_refresh_layout is both the part-time tab's container, shown or hidden by showTab,
        // and the list's SwipeRefreshLayout.
        swipeRefreshLayout = (SwipeRefreshLayout) workLayout;
        morelist = (MoreWithEmptyListView) getView().findViewById(R.id.work_list);
        // 状态为 0 : 每行显示报名状态
        adapter = new MyWorkAdpter(getActivity(), datas, 0);
        morelist.setAdapter(adapter);
        morelist.setSwipeRefreshLayout(swipeRefreshLayout);
        morelist.setListener(this);
        morelist.setEmptyView(R.drawable.empty_view_list, "还没有兼职工作哦");
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 报名跟踪
                MyWorkBean bean = (MyWorkBean) parent.getItemAtPosition(position);
                if (bean != null) {
                    // Opens sign-up tracking for the row, passing its id as a string and the city
                    // id of its sign-up address; getExtra() and the address must be present.
                    startActivity(new Intent(getActivity(), ReportListActivity.class)
                            .putExtra("id", "" + bean.getId())
                            .putExtra("cityid", bean.getExtra().getSign_up_job_address().getCity_id()));
                }
            }
        });
        // Created after the list is wired, since onRefresh(false) below starts loading at once.
        presenter = new MyWorkPresenter(getStatuses(), this, getActivity());

        // After recreation the child fragment manager restores the child under this tag; adding
        // another would stack two lists in the container.
        myJobFragment1 = (MyJobFragment1) getChildFragmentManager().findFragmentByTag(MVP_TAG);
        if (myJobFragment1 == null) {
            myJobFragment1 = new MyJobFragment1();
            // commitAllowingStateLoss does not throw when called after the state was saved, but
            // then the add can be lost.
            getChildFragmentManager().beginTransaction().add(R.id.work_mvp_container, myJobFragment1, MVP_TAG).commitAllowingStateLoss();
        }
        // Applies the stored tab, then loads the part-time list; the MVP child starts its own load
        // in its onActivityCreated.
        showTab(isMvp);
        onRefresh(false);
    }

    /**
     * 所有兼职状态分组合在一起 , 列表显示全部报名
     */
    private List<Integer> getStatuses() {
        List<Integer> statuses = new ArrayList<>();
        // The groups come back as a raw list, so each entry is cast to List and each status to
        // Number; a status of 3.0 becomes 3, and any entry that is not a List throws
        // ClassCastException.
        List categories = MetaDataManager.getInstance(getActivity()).getJob_categories();
        if (categories != null) {
            for (Object category : categories) {
                for (Object status : (List) category) {
                    Integer id = ((Number) status).intValue();
                    if (!statuses.contains(id)) {
                        statuses.add(id);
                    }
                }
            }
        }
        return statuses;
    }

    private void showTab(boolean mvp) {
        isMvp = mvp;
        // The active tab's label is red and the other gray.
        tvWork.setTextColor(Color.parseColor(mvp ? "#777777" : "#ff473d"));
        tvMvp.setTextColor(Color.parseColor(mvp ? "#ff473d" : "#777777"));
        workLayout.setVisibility(mvp ? View.GONE : View.VISIBLE);
        mvpLayout.setVisibility(mvp ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新加载列表 , mvp 为 true 时刷新尖职列表 , 否则刷新兼职列表
     */
    public void onRefresh(boolean mvp) {
        // The MVP branch passes the call on; MyJobFragment1 returns on its own if it has no
        // presenter yet.
        if (mvp) {
            if (myJobFragment1 != null) {
                myJobFragment1.onRefresh();
            }
        } else if (presenter != null) {
            swipeRefreshLayout.setRefreshing(true);
            presenter.loadWork(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 切换回本页面时刷新当前列表 (比如登录之后)
        if (!hidden) {
            onRefresh(isMvp);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Taps on other views are ignored.
        switch (v.getId()) {
            case R.id.work_tab_work:
                showTab(false);
                break;
            case R.id.work_tab_mvp:
                showTab(true);
                break;
        }
    }

    @Override
    public void showWorkList(List<MyWorkBean> list, boolean isClear) {
        if (isClear) {
            datas.clear();
        }
        // Recorded before appending; null and an empty page both count as empty, which
        // closeDownProgress later reads.
        lastPageEmpty = list == null || list.isEmpty();
        if (list != null) {
            datas.addAll(list);
        }
        // The adapter reads datas directly, so it must be notified after every change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoData(boolean isNoData) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void closeUpProgress() {
        morelist.dimissSwipeRefresh();
        // With no rows after a refresh, the footer is closed with type 4 as well.
        if (datas.size() <= 0) {
            morelist.dimissFootView(4);
        }
    }

    @Override
    public void closeDownProgress(int isEnd) {
        // When the presenter reports TYPE_OK but the page it just delivered was empty, the footer
        // shows TYPE_NO_DATA, so the list shows that everything is loaded.
        if (isEnd == MoreWithEmptyListView.TYPE_OK && lastPageEmpty) {
            morelist.dimissFootView(MoreWithEmptyListView.TYPE_NO_DATA);
        } else {
            morelist.dimissFootView(isEnd);
        }
    }

    @Override
    public void onUp() {
        presenter.loadWork(true);
    }

    @Override
    public void onDow() {
        // Load-more runs only once something is loaded; with an empty list the refresh path makes
        // the first load.
        if (datas.size() > 0) {
            presenter.loadWork(false);
        }
    }
}
