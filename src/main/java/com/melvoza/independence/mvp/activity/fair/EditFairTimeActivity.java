/*
 * Lets the user edit the available work times (plan_times) of a FairResumeBean passed as the
 * "bean" extra. The list adapter is built over getPlan_times(). Entries added from
 * PerfectDataActivity (request 101) and entries removed through delete both go through that getter
 * and then notify the adapter. Confirming returns the bean with result code 9001. initData must
 * run before initView, since initView reads the bean's time list.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mvp.activity.information.PerfectDataActivity;
import com.melvoza.independence.mvp.adadpter.information.PerfectSecondAdapter;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;

import java.util.ArrayList;

public class EditFairTimeActivity extends TitleBackActivity implements PerfectDataImp.PerfectSecondPersenter {
    private PerfectSecondAdapter secondAdapter;
    private MyListView myListView2;
    private FairResumeBean fairResumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_time);
        setTitle("可工作时间");
        setEditTitle("确定", Color.parseColor("#ff473d"));
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                editOk();
            }
        });
        // initView reads fairResumeBean.getPlan_times(), so the bean must already be loaded and
        // its list non-null.
        initData();
        initView();
    }

    /**
     * Opens the time picker under request code 101; the chosen MvpTimeBean is appended in
     * onActivityResult.
     */
    public void select(View view) {
        startActivityForResult(new Intent(this, PerfectDataActivity.class), 101);
    }

    private void initView() {
        myListView2 = (MyListView) findViewById(R.id.mylistview2);
        secondAdapter = new PerfectSecondAdapter(this, fairResumeBean.getPlan_times(), this);
        myListView2.setAdapter(secondAdapter);
        secondAdapter.notifyDataSetChanged();
    }

    private void initData() {
        fairResumeBean = (FairResumeBean) getIntent().getSerializableExtra("bean");
        // A null list becomes an empty one, so the adapter, add and remove all have a list to work
        // on.
        if (fairResumeBean.getPlan_times() == null) {
            fairResumeBean.setPlan_times(new ArrayList<>());
        }
    }

    /**
     * No copying is needed: changes were made on the bean's list directly, so it is returned as it
     * is.
     */
    private void editOk() {
        setResult(9001, new Intent().putExtra("bean", fairResumeBean));
        finish();
    }

    @Override
    public void delete(int type, int i) {
        // Only type 2 removes a time entry at position i; other types change nothing, but pull
        // still runs.
        switch (type) {
            case 2:
                fairResumeBean.getPlan_times().remove(i);
                secondAdapter.notifyDataSetChanged();
                break;
        }

        pull();
    }

    @Override
    public void pull() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 200 and 100 count as success. Request 101 appends the returned "MvpTimeBean",
        // while 100 and 102 read a city value and discard it.
        if (resultCode == 200 || resultCode == 100) {
            switch (requestCode) {
                case 100:
                    CityValue.getCityValue(data);
                    break;
                case 101:
                    MvpTimeBean mvpTimeBean = (MvpTimeBean) data.getSerializableExtra("MvpTimeBean");
                    fairResumeBean.getPlan_times().add(mvpTimeBean);
                    secondAdapter.notifyDataSetChanged();
                    break;
                case 102:
                    CityValue.getCityValue(data);
                    break;
            }
            pull();
        }
    }
}
