/*
 * Lets the user choose a different work address for a sign-up, or only browse the addresses when
 * the "choice" extra is true. The addresses arrive as a JSON array in the "address" extra and are
 * parsed into JobAdressBean items shown by ChangeAdressAdapter. Tapping a row opens it on a map
 * through DetailsPresenterImp. In change mode the title-bar "完成" action calls onEdit, which sends
 * the first address flagged as selected to the presenter, and success or error report back here.
 */
package com.melvoza.independence.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.ui.adapter.home.ChangeAdressAdapter;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;

import java.util.ArrayList;
import java.util.List;

public class ChangeAdressActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, StateInterfaces {
    private ListView address_list;
    private List<JobAdressBean> listdata = new ArrayList<>();
    private ChangeAdressAdapter adressAdapter;
    private Boolean isSelect = false;
    private DetailsPresenterImp detailsPresenterImp;
    private int sign_up_id;
    private Boolean isChangs = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.changeadressactivity);
        init();
    }

    private void init() {
        isChangs = getIntent().getBooleanExtra("choice", false);
        // In view mode no edit title is set, only the route title.
        if (!isChangs) {
            setTitle("更换地址");
            setEditTitle("完成", Color.parseColor("#ff473d"));
        } else {
            setTitle("查看工作路线");
        }
        setTopCallBack(this);
        detailsPresenterImp = new DetailsPresenterImp(this, 1);
        address_list = (ListView) findViewById(R.id.address_list);
        // Without a non-empty address extra, listdata stays empty, no adapter or click listener is
        // set and sign_up_id stays 0; onEdit then only shows the "请选择工作地址" message.
        if (getIntent().getStringExtra("address") != null && !getIntent().getStringExtra("address").equals("")) {
            sign_up_id = getIntent().getIntExtra("sign_up_id", 0);
            listdata = JSON.parseArray(getIntent().getStringExtra("address"), JobAdressBean.class);
            // The isChangs flag is passed on so the adapter can render either the view mode or the
            // change mode.
            adressAdapter = new ChangeAdressAdapter(ChangeAdressActivity.this, listdata, isChangs);
            address_list.setAdapter(adressAdapter);
            adressAdapter.notifyDataSetChanged();
            address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    detailsPresenterImp.tomap(ChangeAdressActivity.this, listdata.get(position));
                }
            });
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        isSelect = false;
        // Selection is held on the beans themselves through getSeletect, and only the first
        // selected address is submitted.
        for (JobAdressBean address : listdata) {
            if (address.getSeletect()) {
                isSelect = true;
                detailsPresenterImp.updataAddress(this, sign_up_id, address.getId(), this);
                break;
            }
        }
        if (!isSelect) {
            Showmsg("请选择工作地址");
        }

    }

    @Override
    public void success(String success) {
        // The screen closes only after the presenter reports success.
        Showmsg("更改成功");
        finish();


    }

    @Override
    public void error(String error) {
        Showmsg(error);
    }
}
