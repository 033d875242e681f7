/*
 * Lets the user edit the saved addresses of a FairResumeBean that arrives as the "bean" intent
 * extra, and returns the edited bean with result code 9001. Each AddressesBean is copied into an
 * AddressInfo in firstData, and that list backs the list adapter. New addresses come from
 * GaoDeMapActivity under request code 100 and are appended in onActivityResult. The confirm button
 * rebuilds the bean's address list from firstData. initView must run before initData, because
 * toInfo notifies the adapter that initView creates.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mvp.adadpter.information.PerfectFirstAdapter;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The PerfectSecondPersenter callbacks delete and pull are handed to the adapter as its third
 * constructor argument.
 */
public class EditFairAddressActivity extends TitleBackActivity implements View.OnClickListener, PerfectDataImp.PerfectSecondPersenter {
    TextView btn_addadress;
    private PerfectFirstAdapter firstAdapter;
    /**
     * firstData is the working copy. The bean's addresses are only overwritten from it in editOk,
     * so leaving with back discards every change.
     */
    private ArrayList<AddressInfo> firstData = new ArrayList<>();
    private MyListView myListView1;
    private FairResumeBean fairResumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_edit_address);
        setTitle("常用位置");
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
        // Swapping these two calls would make toInfo call notifyDataSetChanged on a still-null
        // firstAdapter when the bean already has addresses.
        initView();
        initData();
    }

    private void initData() {
        fairResumeBean = (FairResumeBean) getIntent().getSerializableExtra("bean");
        // With no bean there is nothing to edit or return, so the screen closes before any list
        // work.
        if (fairResumeBean == null) {
            finish();
            return;
        }
        // A null address list is replaced by an empty one, so the size() check below and the
        // clear() in editOk can run.
        if (fairResumeBean.getAddresses() == null) {
            ArrayList<FairResumeBean.AddressesBean> list = new ArrayList<>();
            fairResumeBean.setAddresses(list);
        }
        // An empty list skips straight to the map picker. Its result arrives in onActivityResult
        // under request code 100.
        if (fairResumeBean.getAddresses().size() == 0)
            startActivityForResult(new Intent(this, GaoDeMapActivity.class), 100);
        else
            toInfo(fairResumeBean.getAddresses());
    }

    /**
     * Clearing first means a repeated call replaces the entries instead of duplicating them. Id,
     * city, region, address and coordinates are copied field by field.
     */
    public void toInfo(List<FairResumeBean.AddressesBean> data){
        firstData.clear();
        for (int i = 0; i < data.size(); i++) {
            FairResumeBean.AddressesBean bean = data.get(i);
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.id = bean.getId();
            addressInfo.city_id = bean.getCity_id();
            addressInfo.region_id = bean.getRegion_id();
            addressInfo.address = bean.getAddress();
            addressInfo.latitude = bean.getLatitude();
            addressInfo.longitude = bean.getLongitude();
            firstData.add(addressInfo);
        }
        firstAdapter.notifyDataSetChanged();
    }

    private void initView() {
        btn_addadress = (TextView) findViewById(R.id.btn_addadress);
        btn_addadress.setOnClickListener(this);
        myListView1 = (MyListView) findViewById(R.id.mylistview1);
        // The adapter receives the firstData list object itself, so mutating that list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        firstAdapter = new PerfectFirstAdapter(this, firstData, this);
        myListView1.setAdapter(firstAdapter);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Forwards the click to the GrowingIO analytics agent before the click is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_addadress:
                startActivityForResult(new Intent(this, GaoDeMapActivity.class), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 200 and 100 are taken as a completed pick; any other code leaves
        // firstData and the button as they are.
        if (resultCode == 200 || resultCode == 100) {
            switch (requestCode) {
                case 100:
                    AddressInfo addressInfo = CityValue.getCityValue(data);
                    firstData.add(addressInfo);
                    firstAdapter.notifyDataSetChanged();
                    break;
            }
            // Re-checks the three-address limit after a pick: with two entries, adding one gives
            // size 3 and hides the add button.
            pull();
        }
    }

    @Override
    public void delete(int type, int i) {
        // i is a position in firstData, so it removes the i-th displayed address; type is not
        // looked at.
        firstData.remove(i);
        firstAdapter.notifyDataSetChanged();
    }

    @Override
    public void pull() {
        // At most three addresses can be added
        if (firstData != null && firstData.size() >= 3) {
            btn_addadress.setVisibility(View.GONE);
        } else {
            btn_addadress.setVisibility(View.VISIBLE);
        }
    }

    private void editOk() {
        // Clearing and then refilling makes the bean's list match firstData in order and count, so
        // rows deleted on screen are dropped from the bean too.
        fairResumeBean.getAddresses().clear();
        for (int i = 0; i < firstData.size(); i++) {
            FairResumeBean.AddressesBean bean = new FairResumeBean.AddressesBean();
            AddressInfo data = firstData.get(i);
            bean.setId(data.id);
            bean.setCity_id(data.getCity_id());
            bean.setRegion_id(data.getRegion_id());
            bean.setAddress(data.getAddress());
            bean.setLatitude(data.latitude);
            bean.setLongitude(data.longitude);
            fairResumeBean.getAddresses().add(bean);
        }
        // The edited bean goes back under the same "bean" key it arrived with.
        setResult(9001, new Intent().putExtra("bean", fairResumeBean));
        finish();
    }
}
