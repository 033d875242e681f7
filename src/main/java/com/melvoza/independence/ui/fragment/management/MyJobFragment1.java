/*
 * Lists the MVP job sign-ups. onActivityCreated wires the list, builds a MyMvpWorkPresenter over
 * every status id in the metadata and starts the first load. The presenter answers through
 * MvpWorkListView: showWorkList replaces or extends datas, which the adapter shows, and
 * closeUpProgress and closeDownProgress end the pull-to-refresh and the load-more footer.
 * Pull-down and scroll-to-end arrive as onUp and onDow; WorkFragment, which hosts this fragment,
 * calls onRefresh directly.
 */
package com.melvoza.independence.ui.fragment.management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.manage.MyMvpWorkAdapter;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.ui.contract.MvpWorkListView;
import com.melvoza.independence.ui.presenter.MyMvpWorkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工作 : 尖职报名列表 , 按钮由 MyMvpWorkAdapter 根据状态分组决定
 */
public class MyJobFragment1 extends BaseFragment implements MvpWorkListView, MoreWithEmptyListView.ListViewScrollListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private MoreWithEmptyListView morelist;
    private MyMvpWorkAdapter adapter;
    private MyMvpWorkPresenter presenter;
    /**
     * Shared by reference with the adapter, so it is only changed in place and followed by a
     * notify call.
     */
    private List<MyMvpWorkBean> datas = new ArrayList<>();
    /**
     * 上一次返回的数据是否为空 , 为空时加载更多显示"已加载全部"
     */
    private boolean lastPageEmpty = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_mvp_job, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.mvp_job_refresh_layout);
        morelist = (MoreWithEmptyListView) getView().findViewById(R.id.mvp_job_list);
        // datas is handed over before any load, so every later change shows up through
        // notifyDataSetChanged.
        adapter = new MyMvpWorkAdapter(getActivity(), this, datas);
        morelist.setAdapter(adapter);
        morelist.setSwipeRefreshLayout(swipeRefreshLayout);
        morelist.setListener(this);
        morelist.setEmptyView(R.drawable.empty_view_list, "还没有尖职工作哦");
        // The presenter is created only after the views are wired, because onRefresh touches
        // swipeRefreshLayout once presenter is non-null.
        presenter = new MyMvpWorkPresenter(getStatuses(), this, getActivity());
        onRefresh();
    }

    /**
     * 所有尖职状态分组合在一起 , 列表显示全部报名
     */
    private List<Integer> getStatuses() {
        List<Integer> statuses = new ArrayList<>();
        // Flattens the status groups in first-seen order without duplicates: [[1,2],[2,3]] gives
        // [1,2,3]; null metadata gives an empty list.
        List<List<Integer>> categories = MetaDataManager.getInstance(getActivity()).getJob_mvp_categories();
        if (categories != null) {
            for (List<Integer> category : categories) {
                for (Integer status : category) {
                    if (!statuses.contains(status)) {
                        statuses.add(status);
                    }
                }
            }
        }
        return statuses;
    }

    public void onRefresh() {
        // onRefresh can be called by WorkFragment before onActivityCreated has run; without the
        // presenter there is nothing to load, so it returns.
        if (presenter == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        // true is the same call onUp makes for a pull-down, while onDow passes false to load the
        // next page.
        presenter.loadMvpWork(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 申请离职成功返回 2
        if (requestCode == 1 && resultCode == 2) {
            onRefresh();
        }
    }

    @Override
    public void showWorkList(List<MyMvpWorkBean> list, boolean isClean) {
        if (isClean) {
            datas.clear();
        }
        // Recorded before appending; null and an empty page both count as empty, which
        // closeDownProgress later reads.
        lastPageEmpty = list == null || list.isEmpty();
        if (list != null) {
            datas.addAll(list);
        }
        // The adapter reads datas directly, so it must be notified after every change or rows and
        // data disagree.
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
        // shows TYPE_NO_DATA instead, so the list says everything is loaded rather than waiting
        // for more.
        if (isEnd == MoreWithEmptyListView.TYPE_OK && lastPageEmpty) {
            morelist.dimissFootView(MoreWithEmptyListView.TYPE_NO_DATA);
        } else {
            morelist.dimissFootView(isEnd);
        }
    }

    @Override
    public void onUp() {
        presenter.loadMvpWork(true);
    }

    @Override
    public void onDow() {
        // Load-more runs only once something is loaded; with an empty list the refresh path makes
        // the first load.
        if (datas.size() > 0) {
            presenter.loadMvpWork(false);
        }
    }
}
