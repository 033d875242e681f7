/*
 * Shows the delivery-tracking message list for the current resume. Pages of YuBaBean records come
 * from YunBaSugarTool.getCJobMsg into listData, which backs a JobMsgAdapter in a SmoothListView.
 * onCreate builds the list with refresh and load-more switched off and loads the first page only
 * when the resume has an id. Only the success callback switches refresh on and decides about
 * load-more, while SimplePageHlep supplies the page numbers. Tapping a row either hands the record
 * to RouteUtil or opens ReportListActivity with the record's job id and, when present, its city
 * id.
 */
package com.melvoza.independence.ui.activity.news2_0;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.msg.MsgContentBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.adapter.news2_0.JobMsgAdapter;
import com.melvoza.independence.yunba.YuBaBean;
import com.melvoza.independence.yunba.YunBaSugarTool;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class JobMsgActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener{


    JobMsgAdapter adapter;
    SmoothListView listview;



    private List<YuBaBean> listData;
    SimplePageHlep simplePageHlep;
    /**
     * Holds -1 when the resume has no id; then no load runs, and because only a successful load
     * enables pull-to-refresh, the list stays empty.
     */
    int resume_id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        setBack();
        setTitle("投递跟踪");

        simplePageHlep = new SimplePageHlep();
        listview = (SmoothListView) findViewById(R.id.listview);
        listview.setSmoothListViewListener(this);
        listview.setOnItemClickListener(this);
        // Both gestures start disabled; loadData's success callback enables refresh and decides
        // whether load-more is offered.
        listview.setRefreshEnable(false);
        listview.setLoadMoreEnable(false);

        listData = new ArrayList<>();
        adapter = new JobMsgAdapter(this,listData);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        resume_id = ResumeBean.getResume(this).getId() == null ? -1:ResumeBean.getResume(this).getId();
        if(resume_id != -1)
        {
            loadData(false,resume_id);
        }

        // Marks stored type 2 messages as read; the result is subscribed without handlers.
        YunBaSugarTool.read(2).subscribe();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * isMore false replaces the list with the first page, true appends the next page; id is the
     * resume id passed to the query.
     */
    private void loadData(final boolean isMore, int id)
    {
        YunBaSugarTool.getCJobMsg(simplePageHlep.getPage(isMore),id).subscribe(new Consumer<List<YuBaBean>>() {
            @Override
            public void accept(List<YuBaBean> list) throws Exception {
                for (int i = 0; i < list.size(); i++) {
                    Log.e("yjz",""+list.get(i).isRead);
                }
                listview.setRefreshEnable(true);

                if(isMore == false)
                    listData.clear();

                listData.addAll(list);
                adapter.notifyDataSetChanged();

                // Any list of more than 4 items enables load-more, for example a first page of 5;
                // for a load-more call the block below can turn it off again.
                if(listData.size() > 4)
                    listview.setLoadMoreEnable(true);

                // Empty results are not reported to loadOk, so only pages that returned items are
                // recorded with the pager.
                if(list.size() > 0)
                    simplePageHlep.loadOk(simplePageHlep.getPage(isMore), !isMore);

                if(isMore) {
                    listview.stopLoadMore();
                    // After a load-more, only a page of more than 20 items keeps load-more on; a
                    // page of exactly 20 turns it off.
                    if(list.size()>20)
                        listview.setLoadMoreEnable(true);
                    else
                        listview.setLoadMoreEnable(false);
                }
                else
                    listview.stopRefresh();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isMore) {
                    listview.stopLoadMore();
                } else {
                    listview.stopRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        loadData(false,resume_id);
    }

    @Override
    public void onLoadMore() {
        loadData(true,resume_id);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);

        // Position 0 is the header and size+1 the footer, so data rows are shifted by one: with 3
        // items, positions 1 to 3 map to indexes 0 to 2 and position 4 is ignored.
        if(i == 0 || listData.size() + 1 == i) //过滤 头标 和 脚标的 点击
            return;


        // A true return means RouteUtil already opened a screen for this record; otherwise the
        // default report screen follows.
        if(RouteUtil.startActivity(listData.get(i-1),this))
            return;


        // The record's content is JSON parsed as MsgContentBean; its job id is passed on as a
        // string extra.
        HttpJsonBean<MsgContentBean> httpJsonBean = new HttpJsonBean<>(listData.get(i-1).content,MsgContentBean.class);

        Intent it = new Intent(this, ReportListActivity.class);
        it.putExtra("id", httpJsonBean.getBean().getJob_id()+"");


        // Any failure parsing parameters is swallowed, so the report screen still opens, just
        // without a cityid extra.
        try {
            JSONObject jsonObject = JSONObject.parseObject(listData.get(i-1).parameters);
            if(jsonObject!=null)
            {
                it.putExtra("cityid", jsonObject.getIntValue("city_id"));
            }

        }catch (Exception e){


        }

        startActivity(it);

    }



}
