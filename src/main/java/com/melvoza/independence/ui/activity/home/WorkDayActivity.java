/*
 * Shows a job's work days as a vertical calendar list. The intent extra "data" is parsed as a JSON
 * array of Long values. DetailsPresenterImp.getList groups these values into nested Dd1 lists for
 * JobCalendareAdapter, and the text below reports how many values were passed.
 */
package com.melvoza.independence.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.ui.adapter.home.JobCalendareAdapter;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;

import java.util.ArrayList;
import java.util.List;

public class WorkDayActivity extends TitleBackActivity {
    RecyclerView recyclerView;
    TextView text;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data=getIntent().getStringExtra("data");
        setContentView(R.layout.activity_work_day);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        List<Long> list ;
        try {
            // Any parse exception falls back to an empty list, so the screen still opens and
            // reports a count of 0.
            list=JSON.parseArray(data,Long.class);
        }catch (Exception e){
            list =new ArrayList<>();
        }
        ArrayList<ArrayList<Dd1>> arrayLists = DetailsPresenterImp.getList(list);
        JobCalendareAdapter calendareAdapter = new JobCalendareAdapter(arrayLists);
        recyclerView.setAdapter(calendareAdapter);
        text = (TextView) findViewById(R.id.text);
        // The count is the number of values in the parsed array, not the number of calendar cells
        // built from it.
        text.setText("的日期表示工作日期，共"+list.size() +"天");
        setTitle("工作日期");
        setBack();
    }
}
