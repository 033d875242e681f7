/*
 * Edits a user's job-seeking intention: a list of work addresses, a list of part-time slots, a
 * list of desired addresses, a set of chosen job types, and a travel-time scope picked on an
 * interval seek bar. On creation it loads the stored InformationBean, binds each list to its
 * adapter and copies the stored values in. The add buttons open picker screens for a result, and
 * onActivityResult appends each reply to the matching list; delete removes entries. Saving from
 * the title bar writes the scope into every work address, puts all lists back on the bean and
 * commits it. A successful commit closes the screen.
 */
package com.melvoza.independence.mvp.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mvp.adadpter.information.PerfectAddressAdapter;
import com.melvoza.independence.mvp.adadpter.information.PerfectFirstAdapter;
import com.melvoza.independence.mvp.adadpter.information.PerfectSecondAdapter;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.mvp.myview.SeekbarWithIntervals;
import com.melvoza.independence.mvp.presenter.information.IntentionSettingMvpImp;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.mvp.presenter.information.UserInfoMvpImp;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.melvoza.independence.ui.adapter.intention.IntentionSettingAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向设置
 */

public class IntentionSettingMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        PerfectDataImp.PerfectSecondPersenter, StateInterfaces {
    /**
     * Minutes of travel for each seek bar step, index-aligned with the six labels of getIntervals,
     * with -1 for the last, unlimited step. For example, step 3 is labelled "90" and saved as 90.
     */
    public static Integer[] Minute = {0, 30, 60, 90, 120, -1};
    private MyListView myListView1;
    private PerfectFirstAdapter firstAdapter;
    /**
     * Work addresses. At three or more, pull hides their add button.
     */
    private ArrayList<AddressInfo> firstData = new ArrayList<>();

    private MyListView myListView2;
    private PerfectSecondAdapter secondAdapter;
    /**
     * Part-time slots returned by PerfectDataActivity.
     */
    private ArrayList<MvpTimeBean> secondData = new ArrayList<>();

    private PerfectAddressAdapter thirdAdapter;
    private ArrayList<AddressInfo> thirdData = new ArrayList<>();

    /**
     * Job types with a choice flag. In init this list is replaced by the presenter's list.
     */
    private ArrayList<IdNameBean> typeData = new ArrayList<>();
    private IntentionSettingAdapter adapter_type;

    private TextView tv_time,btn_qiuaddadress,btn_addadress,btn_addtime;
    /**
     * Last seek bar step seen by onProgressChanged. onEdit reads the seek bar itself instead.
     */
    public int progress = 0;
    private MyGridView myGridView;
    private SeekbarWithIntervals seekbarWithIntervals;
    private IntentionSettingMvpImp settingMvpImp;
    private UserInfoMvpImp userInfoMvpImp;
    /**
     * Loaded in init. onEdit writes the edited lists back into this bean before committing it.
     */
    private InformationBean informationBean = null;
    /**
     * Set once the stored scope matches one of the Minute values, and never reset afterwards.
     */
    private boolean istime = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intentionmvp);
        init();
    }

    /**
     * Copies the stored lists into the adapter-backed lists and marks stored type ids as chosen.
     * It must run after init has built the adapters and loaded informationBean and typeData.
     */
    private void initData() {
        //上班地址
        if (informationBean.plan_addresses != null && informationBean.plan_addresses.size() > 0) {
            for (AddressInfo info : informationBean.plan_addresses) {
                firstData.add(info);
                firstAdapter.notifyDataSetChanged();
            }
        }
        //上班时间
        if (informationBean.plan_times != null && informationBean.plan_times != null) {
            for (MvpTimeBean info : informationBean.plan_times) {
                secondData.add(info);
                secondAdapter.notifyDataSetChanged();
            }
        }
        //求职地址
        if (informationBean.addresses != null && informationBean.addresses.size() > 0) {
            for (AddressInfo info : informationBean.addresses) {
                thirdData.add(info);
                thirdAdapter.notifyDataSetChanged();
            }
        }

        // Each stored id is compared with every type, so a type is chosen when any stored id
        // matches it.
        if (informationBean.types_v2 != null && informationBean.types_v2.size() > 0) {
            for (Integer t : informationBean.types_v2) {
                for (IdNameBean b : typeData) {
                    if (t == b.getId()) {
                        b.choice = true;
                        adapter_type.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * The bean is loaded before the adapters are built. typeData is replaced by the presenter's
     * list before its adapter is created, so the grid binds the presenter's list.
     */
    private void init() {
        setTitle("求职意向");
        setEditTitle("保存", Color.parseColor("#ff221f"));
        setTopCallBack(this);
        userInfoMvpImp = new UserInfoMvpImp(this, this);
      informationBean= InformationBean.getUserMvp(this);
        myListView1 = findViewById(R.id.mylistview1);
        firstAdapter = new PerfectFirstAdapter(this, firstData, this);
        myListView1.setAdapter(firstAdapter);
        firstAdapter.notifyDataSetChanged();

        myListView2 = findViewById(R.id.mylistview2);
        secondAdapter = new PerfectSecondAdapter(this, secondData, this);
        myListView2.setAdapter(secondAdapter);
        secondAdapter.notifyDataSetChanged();

        thirdAdapter = new PerfectAddressAdapter(this, thirdData, this);
        thirdAdapter.notifyDataSetChanged();
        tv_time = findViewById(R.id.tv_time);

        btn_addadress = findViewById(R.id.btn_addadress);
        btn_addadress.setOnClickListener(this);
        btn_addtime = findViewById(R.id.btn_addtime);
        btn_addtime.setOnClickListener(this);
        btn_qiuaddadress = findViewById(R.id.btn_qiuaddadress);
        btn_qiuaddadress.setOnClickListener(this);
        myGridView = findViewById(R.id.mygridview);
        // The listener reads the typeData field at click time, so it toggles entries of the list
        // assigned a few lines below. Here i is the tapped grid position.
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                typeData.get(i).choice = !typeData.get(i).choice;
                adapter_type.notifyDataSetChanged();
            }
        });
        settingMvpImp = new IntentionSettingMvpImp(this);
        typeData = settingMvpImp.getTypeData();
        adapter_type = new IntentionSettingAdapter(this, typeData);
        myGridView.setAdapter(adapter_type);
        adapter_type.notifyDataSetChanged();

        seekbarWithIntervals = findViewById(R.id.timestamp);
        seekbarWithIntervals.setIntervals(getIntervals());
        seekbarWithIntervals.setOnSeekBarChangeListener(this);
        //设置数据
        if (informationBean != null && informationBean.plan_addresses != null && informationBean.plan_addresses.size() >= 1) {
            for (int i = 0; i < Minute.length; i++) {
                if (informationBean.plan_addresses.get(0).scope == Minute[i].intValue()) {
                    seekbarWithIntervals.setProgress(i);
                    istime = true;
                }
                if (!istime) {
                    tv_time.setText("");
                }
            }

        } else {
            seekbarWithIntervals.setProgress(getIntervals().size() - 1);
        }

        // Runs last so that the adapters and typeData exist when the stored values are applied.
        initData();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Request codes 100, 101 and 102 route each reply in onActivityResult to the work address
        // list, the slot list or the desired address list.
        switch (view.getId()) {
            case R.id.btn_addadress:
                startActivityForResult(new Intent(this, GaoDeMapActivity.class), 100);
                break;
            case R.id.btn_addtime:
                startActivityForResult(new Intent(this, PerfectDataActivity.class), 101);
                break;
            case R.id.btn_qiuaddadress:
                startActivityForResult(new Intent(this, GaoDeMapActivity.class), 102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 200 and 100 are accepted. PerfectDataActivity answers with 200 and
        // puts its slot under the MvpTimeBean extra.
        if (resultCode == 200 || resultCode == 100) {
            switch (requestCode) {
                case 100://公司地址回调
                    AddressInfo addressInfo = CityValue.getCityValue(data);
                    firstData.add(addressInfo);
                    firstAdapter.notifyDataSetChanged();
                    break;
                case 101://时间
                    MvpTimeBean timeBean = (MvpTimeBean) data.getSerializableExtra("MvpTimeBean");
                    secondData.add(timeBean);
                    secondAdapter.notifyDataSetChanged();
                    break;
                case 102://求地址
                    AddressInfo addressInfo1 = CityValue.getCityValue(data);
                    thirdData.add(addressInfo1);
                    thirdAdapter.notifyDataSetChanged();
                    break;
            }
            // Refreshes the add button after a work address may have been added.
            pull();
        }

    }

    /**
     * Six labels for the seek bar steps, matching Minute by index. A new list is built on every
     * call.
     */
    private List<String> getIntervals() {
        return new ArrayList<String>() {
            {
                add("0");
                add("30");
                add("60");
                add("90");
                add("120");
                add("不限");

            }
        };
    }

    /**
     * Removes one entry. Types 1, 2 and 3 select the work address, slot and desired address lists,
     * and position indexes into that list. Any other type removes nothing but still refreshes the
     * button.
     */
    @Override
    public void delete(int type, int position) {

        switch (type) {
            case 1:
                firstData.remove(position);
                firstAdapter.notifyDataSetChanged();
                break;
            case 2:
                secondData.remove(position);
                secondAdapter.notifyDataSetChanged();
                break;
            case 3:
                thirdData.remove(position);
                thirdAdapter.notifyDataSetChanged();
                break;
        }
        pull();
    }

    @Override
    public void pull() {
        if (firstData != null && firstData.size() >= 3) {
            btn_addadress.setVisibility(View.GONE);
        } else {
            btn_addadress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        this.progress = progress;
        if (progress == getIntervals().size() - 1) {
            tv_time.setText("不限");
        } else if (progress == 0) {
            tv_time.setText("");
        } else
            tv_time.setText(getIntervals().get(progress) + "分钟之内");

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }


    @Override
    public void onBack() {
        finish();
    }

    /**
     * Gathers the ids of the chosen types and lets the presenter check all inputs. Values are
     * saved only when IsEmpty returns true.
     */
    @Override
    public void onEdit() {
        ArrayList<Integer> typeList = new ArrayList<>();
        for (IdNameBean b : typeData) {
            if (b.choice) {
                typeList.add(b.getId());
            }
        }
        boolean isempty = settingMvpImp.IsEmpty(firstData, seekbarWithIntervals.getProgress(), secondData, thirdData, typeList);
        if (isempty) {

            // Every work address gets the same scope from the seek bar, so step 5 stores -1 on
            // each one.
            for (AddressInfo b : firstData) {
                b.scope = Minute[seekbarWithIntervals.getProgress()];
            }

            informationBean.plan_addresses = firstData;
            informationBean.plan_times = secondData;
            informationBean.addresses = thirdData;
            informationBean.types_v2 = typeList;
            // The reply to this commit arrives through success or error.
            userInfoMvpImp.commitUserMvp(informationBean, null);
        }
    }

    @Override
    public void success(String message) {
        Showmsg("设置成功");
        finish();
    }

    @Override
    public void error(String message) {

    }
}
