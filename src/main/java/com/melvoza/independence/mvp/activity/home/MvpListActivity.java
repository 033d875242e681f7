/*
 * Lists jobs for one of the user's planned addresses and lets the user switch addresses through a
 * drop-down and page through results. getAddress turns the user's plan_addresses into
 * PpAddressBean entries, selects the first and stores it in ppBean; every load passes ppBean to
 * MvpPresenter, with false to replace the list and true to append. The presenter answers through
 * the anonymous mvpView, which updates listDatas, the empty-state view and whether load-more is
 * allowed. Tapping a job opens DetailsMvpActivity for a result.
 */
package com.melvoza.independence.mvp.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mvp.activity.information.IntentionSettingMvpActivity;
import com.melvoza.independence.mvp.adadpter.MvpJobAdapter;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.bean.PpBean.PpAddressBean;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.view.PpWindAddress;
import com.melvoza.independence.ui.contract.home.MvpView;
import com.melvoza.independence.ui.presenter.home.MvpPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class MvpListActivity extends TitleBackActivity implements View.OnClickListener,SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {

    RelativeLayout nodata;
    TextView showAddressTv;
    RelativeLayout titleRl;//标题
    SmoothListView listview;

    private List<MvpWorkBean> listDatas = new ArrayList<>();
    MvpPresenter mvpPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvp_list);
        setTitle("尖职");
        setBack();
        setEditTitle("求职意向", Color.parseColor("#ff473d"));
        findViewById(R.id.edit_bt_id).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(new Intent(MvpListActivity.this, IntentionSettingMvpActivity.class));//求职意向
            }
        });

        // initView must run before getAddress because setShowAddressTv writes to showAddressTv,
        // and getAddress sets ppBean before the first load; if no addresses exist, finish does not
        // stop onCreate, so the load still runs with ppBean null.
        initView();
        getAddress();
        mvpPresenter=new MvpPresenter(mvpView,this);
        mvpPresenter.loadMvpWorkFoAddress(ppBean,false);
    }

    private void initView() {
        showAddressTv = (TextView) findViewById(R.id.showAddressTv);
        titleRl = (RelativeLayout) findViewById(R.id.titleRl);
        titleRl.setOnClickListener(this);
        nodata = (RelativeLayout) findViewById(R.id.nodata);

        listview = (SmoothListView) findViewById(R.id.listview);
        listview.setRefreshEnable(true);
        // Load-more starts off and is switched on by getMvpWorkFoAddress once more than 14 jobs
        // are listed.
        listview.setLoadMoreEnable(false);
        listview.setSmoothListViewListener(this);
        listDatas.clear();
        // The adapter shares listDatas, so mvpView changes that list in place and then only
        // notifies the adapter.
        adapter = new MvpJobAdapter(MvpListActivity.this, listDatas);
        listview.setOnItemClickListener(this);
        //设置listview
        listview.setAdapter(adapter);


    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only titleRl is registered with this listener, so every click here opens the address
        // drop-down built from datas.
        PpWindAddress fabuPopupWindow = new PpWindAddress(this, datas);
        fabuPopupWindow.onItemClickListener = new PpWindAddress.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears every selection flag and sets only the tapped entry, which becomes ppBean
                // and triggers a fresh first-page load; the job adapter is notified once per
                // entry.
                for (int i = 0; i < datas.size(); i++) {
                    PpAddressBean bean = datas.get(i);
                    bean.isSelect = false;
                    if (position == i) {
                        bean.isSelect = true;
                        setShowAddressTv(bean);
                        mvpPresenter.loadMvpWorkFoAddress(ppBean,false);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        };
        showAsDropDown(fabuPopupWindow, titleRl);
    }

    @Override
    public void onRefresh() {
        mvpPresenter.loadMvpWorkFoAddress(ppBean,false);
    }

    @Override
    public void onLoadMore() {
        mvpPresenter.loadMvpWorkFoAddress(ppBean,true);
    }

    MvpView mvpView=new MvpView() {
        @Override
        public void showStatus(int status, String imageUrl) {
        }

        @Override
        public void getMvpWorkFoAddress(List<MvpWorkBean> beanList, boolean isMore) {
            // A first-page result replaces listDatas; a load-more result is appended to it.
            if (!isMore) {
                listDatas.clear();
            }
            listDatas.addAll(beanList);
            adapter.notifyDataSetChanged();
            if (listDatas.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
            }
            // Load-more is enabled only when the whole list exceeds 14 items: 15 enables it, 14 or
            // fewer disables it.
            if (listDatas.size() > 14) {
                listview.setLoadMoreEnable(true);
            } else {
                listview.setLoadMoreEnable(false);
            }
        }

        @Override
        public void loadEnd(boolean isMore) {
            listview.stopLoadMore();
            listview.stopRefresh();
        }
    };
    MvpJobAdapter adapter;


    public void getAddress() {
      // datas is cleared first so repeated calls do not duplicate drop-down entries.
      datas.clear();
        List<AddressInfo> address = InformationBean.getUserMvp(this).plan_addresses;
        // With no planned address the activity finishes and ppBean stays unset.
        if (address == null||address.size()==0) {
            finish();
        } else {
            for (int i = 0; i < address.size(); i++) {
                AddressInfo bean = address.get(i);
                // Each AddressInfo is copied field by field into a new, unselected PpAddressBean.
                PpAddressBean pp = new PpAddressBean();
                pp.address = bean.address;
                pp.isSelect = false;
                pp.city_id=bean.city_id;
                pp.region_id=bean.region_id;
                pp.id=bean.id;
                datas.add(pp);
            }

            // The first address is the default selection shown in the title bar and used for the
            // first load.
            PpAddressBean selectP = datas.get(0);
            selectP.isSelect = true;
            setShowAddressTv(selectP);
        }

    }

    /**
     * Currently selected address, passed to every presenter load; it is set only through
     * setShowAddressTv.
     */
    PpAddressBean ppBean;
    List<PpAddressBean> datas=new ArrayList<>();
    public void setShowAddressTv(PpAddressBean bean) {
        showAddressTv.setText(bean.address);
        ppBean=bean;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Intent minten=new Intent(this, DetailsMvpActivity.class);
        // The list position is reduced by one before indexing listDatas, so position 1 maps to the
        // first job; the id is sent as a string.
        minten.putExtra("id",listDatas.get(position-1).getId()+"");
        minten.putExtra("cityid",listDatas.get(position-1).getCity_id());
        startActivityForResult(minten,9001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the details screen (request 9001) with result code 200 reloads the
        // first page for the current address.
        if(requestCode==9001&&resultCode==200){
            mvpPresenter.loadMvpWorkFoAddress(ppBean,false);
        }
    }


}
