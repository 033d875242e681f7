/*
 * Lists the regions of the city whose id comes in the "cityid" extra (0 if it is absent), reading
 * them from CitiyManager and showing them through AdapterRegions. Tapping a row returns its id and
 * name with result 200, matching the extras and code that SelectCityActivity's onActivityResult
 * reads.
 */
package com.melvoza.independence.ui.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 通过城市ID 获取区域
 */
public class SelectRegionsActivity extends TitleBackActivity implements AdapterView.OnItemClickListener {
    private ListView listview;
    private ArrayList<IdNameBean> data = new ArrayList<>();
    private AdapterRegions adapterRegions;
    private int cityid = 0; // 城市ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityselectregions);
        init();

    }

    private void init() {
        setTitle("选择区域");
        setBack();

        cityid = getIntent().getIntExtra("cityid", 0);
        CitiyManager citiesBean = new CitiyManager();
        // Copies the regions into the list the adapter was given, before the adapter is created.
        for (IdNameBean entity : citiesBean.getRegions(this, cityid)) {
            data.add(entity);
        }
        listview = (ListView) findViewById(R.id.lt_view);
        listview.setOnItemClickListener(this);
        adapterRegions = new AdapterRegions(this, data);
        listview.setAdapter(adapterRegions);
        adapterRegions.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent intent=new Intent();
        // The list has no header rows, so position indexes data directly; the result is sent back
        // under "id" and "name".
        intent.putExtra("id",data.get(position).getId());
        intent.putExtra("name",data.get(position).getName());
        setResult(200,intent);
        finish();
    }
}
