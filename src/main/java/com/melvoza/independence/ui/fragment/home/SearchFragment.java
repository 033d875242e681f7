/*
 * Shows the cities whose display name contains the query text and passes a tapped city's code and
 * name to the presenter. bindDatas supplies the full list and bindQueryText the query; both re-run
 * filter(), which rebuilds results and names side by side. Either may be called before
 * onCreateView: filter() then only fills the lists, and onCreateView runs it again once the
 * adapter exists.
 */
package com.melvoza.independence.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.CityEntity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.interfaces.home.PickCityPersenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市页面的搜索结果 , 按输入的文字筛选城市 , 点击后把城市交给选择页面
 */
public class SearchFragment extends BaseFragment {
    private ListView listView;
    private TextView tvNoResult;
    private PickCityPersenter persenter;
    /**
     * A private copy of every city; filter() searches this.
     */
    private List<CityEntity> datas = new ArrayList<>();
    /**
     * results and names are parallel: the same index means the same city, which lets a tapped
     * position look up the entity.
     */
    private List<CityEntity> results = new ArrayList<>();
    /**
     * This list backs the ArrayAdapter, so it is only ever cleared and refilled in place, never
     * replaced.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Never null and always trimmed, so filter() can call length() directly.
     */
    private String queryText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_city, container, false);
        // A clickable root consumes touches so they do not reach views beneath this fragment.
        view.setClickable(true);
        listView = (ListView) view.findViewById(R.id.search_city_list);
        tvNoResult = (TextView) view.findViewById(R.id.search_city_no_result);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                VdsAgent.onItemClick(this, parent, v, position, id);
                if (persenter != null) {
                    // The code id is turned into a string by concatenating an empty string; the
                    // name passed is the display name, without any prefix.
                    persenter.setcitycode(results.get(position).getCodeid() + "", names.get(position));
                }
            }
        });
        // Run here because a query bound before the view existed left the adapter unnotified.
        filter();
        return view;
    }

    public void setpersenter(PickCityPersenter persenter) {
        this.persenter = persenter;
    }

    public void bindDatas(List<CityEntity> datas) {
        // Cleared and copied, so later changes to the caller's list have no effect until bindDatas
        // is called again; null simply empties the list.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        filter();
    }

    public void bindQueryText(String queryText) {
        // Trimming means a query of only spaces counts as empty and shows no results.
        this.queryText = queryText == null ? "" : queryText.trim();
        filter();
    }

    private void filter() {
        results.clear();
        names.clear();
        // An empty query gives no results and, below, hides the no-result hint as well.
        if (queryText.length() > 0) {
            for (CityEntity entity : datas) {
                String name = getShowName(entity.getName());
                // A case-sensitive substring match against the display name, so a prefixed name
                // matches only by the part after the second '#'.
                if (name.contains(queryText)) {
                    results.add(entity);
                    names.add(name);
                }
            }
        }
        // adapter and tvNoResult are both null until onCreateView runs, so the view update is
        // skipped then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The hint shows only when a non-empty query matched nothing.
            tvNoResult.setVisibility(names.isEmpty() && queryText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 多音字城市的名字带有 "#拼音#" 前缀 , 显示时去掉
     */
    private String getShowName(String name) {
        if (name == null) {
            return "";
        }
        // For "#ab#Name" the second '#' is at index 3 and "Name" is returned; a name that starts
        // with '#' but has no second '#' is shown unchanged.
        if (name.startsWith("#") && name.indexOf('#', 1) > 0) {
            return name.substring(name.indexOf('#', 1) + 1);
        }
        return name;
    }
}
