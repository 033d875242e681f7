/*
 * Shows a refreshable list of brand entries for one state value. The fragment builds the list view
 * and adapter, asks the presenter for data using the state from its arguments, and gets results
 * through the showBrandWork callback, which appends into the one list the adapter was built on.
 * Pull-to-refresh and load-more both call the presenter again and differ only in the boolean they
 * pass.
 */
package com.melvoza.independence.ui.fragment.brand;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.ui.adapter.brand.BrandListAdapter;
import com.melvoza.independence.ui.presenter.home.BrandPresenter;
import com.melvoza.independence.ui.presenter.home.BrandPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class BrandListFragment extends BaseFragment implements BrandPresenterImp,
        SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {
    View view;
    BrandPresenter presenter;
    SmoothListView listView;
    private List<BrandBean> list;
    private BrandListAdapter adapter;
    /**
     * Read from the "state" argument in onCreateView and passed unchanged on every presenter
     * request.
     */
    private int state;

    /**
     * The bundle should hold an int under "state". With no arguments, getArguments returns null
     * and onCreateView fails; a missing key reads as 0.
     */
    public static BrandListFragment newInstance(Bundle bundle) {
        BrandListFragment myJobFragment = new BrandListFragment();
        myJobFragment.setArguments(bundle);
        return myJobFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        state = getArguments().getInt("state");

        view = inflater.inflate(R.layout.fragment_brand_list, null);
        presenter = new BrandPresenter(this, getActivity());
        listView = (SmoothListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        listView.setRefreshEnable(true);
        listView.setLoadMoreEnable(false);
        listView.setSmoothListViewListener(this);
        // The adapter keeps this same list object, so showBrandWork must change it in place rather
        // than replace it, or the view will not update.
        list = new ArrayList<>();
        adapter = new BrandListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        presenter.getBrandWork(state, false);
        return view;
    }

    @Override
    public void showBrandWork(List<BrandBean> datas, boolean isClean) {
        listView.stopLoadMore();
        listView.stopRefresh();
        if (isClean) {
            list.clear();
        }
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i));
        }
        adapter.notifyDataSetChanged();
        if (list.size() > 20) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.setLoadMoreEnable(false);
        }

    }

    @Override
    public void onRefresh() {
        presenter.getBrandWork(state, false);
    }

    @Override
    public void onLoadMore() {
        presenter.getBrandWork(state, true);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the click to the analytics agent; no item action follows.
        VdsAgent.onItemClick(this, parent, view, position, id);
    }

}
