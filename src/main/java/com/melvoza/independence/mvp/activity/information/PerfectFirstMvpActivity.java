/*
 * Holds the address step of the profile-completion flow: it collects up to three planned addresses
 * and one shared travel-time range, then moves on to the time-slot step. An InformationBean
 * arrives as the "informationBean" extra, and its plan_addresses seed the list. New addresses come
 * back from GaoDeMapActivity through onActivityResult, and removals arrive through delete. The
 * seek bar position indexes both Minute and getIntervals, and after each change pull decides
 * whether the add button and the next arrow are shown. On next, the chosen range is written into
 * every address and the bean is forwarded to PerfectSecondMvpActivity.
 */
package com.melvoza.independence.mvp.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.information.PerfectFirstAdapter;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.myview.SeekbarWithIntervals;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/*
完善资料第二页
 */
public class PerfectFirstMvpActivity extends TitleBackActivity implements PerfectDataImp.PerfectSecondPersenter, View.OnClickListener, TitleBackActivity.TopViewCallBack, SeekBar.OnSeekBarChangeListener {

    private PerfectFirstAdapter adapter;
    private MyListView myListView;
    /**
     * Working list behind the adapter; the adapter is built on this same list, so changes here
     * show once notifyDataSetChanged runs.
     */
    private ArrayList<AddressInfo> dataAddress = new ArrayList<>();
    private TextView btn_addadress;
    private ImageView next_mvp;
    private TextView tv_time;
    /**
     * Last seek bar position seen in onProgressChanged; pull treats 0 as no range chosen and keeps
     * the next arrow hidden.
     */
    public int progress = 0;

    private SeekbarWithIntervals seekbarWithIntervals;
    /**
     * Minutes for each seek bar position, in the same order as getIntervals; the last entry, -1,
     * pairs with the "不限" label, so position 2 stores 60 and position 5 stores -1.
     */
    public static Integer Minute[] = {0, 30, 60, 90, 120,-1};

    private InformationBean informationBean=null;

    /**
     * Set once the first saved address's scope matches a Minute entry.
     */
    private boolean istime=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectfirstmvp);
        init();

    }

    private void init(){
        setTitle("完善资料");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setTopCallBack(this);

        // Starts from an empty bean so informationBean is non-null even when the extra is absent.
        informationBean=new InformationBean();
        //从上一页中获取已保存的信息
        InformationBean savedBean= (InformationBean) getIntent().getSerializableExtra("informationBean");
        if (savedBean!=null) {
            informationBean=savedBean;
        }
        if (informationBean!=null&&informationBean.plan_addresses!=null&&informationBean.plan_addresses.size()>0) {
            for (AddressInfo info : informationBean.plan_addresses) {
                dataAddress.add(info);
            }
        }

        myListView= (MyListView) findViewById(R.id.mylistview);
        next_mvp= (ImageView) findViewById(R.id.next_mvp);
        tv_time= (TextView) findViewById(R.id.tv_time);
        seekbarWithIntervals= (SeekbarWithIntervals) findViewById(R.id.timestamp);
        next_mvp.setVisibility(View.GONE);
        next_mvp.setOnClickListener(this);

        // The add-address button is inflated as a list footer, so it sits below the address rows
        // and pull can hide it without touching them.
        View v=LayoutInflater.from(this).inflate(R.layout.perfectfirst_head,null);
        btn_addadress= (TextView) v.findViewById(R.id.btn_addadress);
        btn_addadress.setOnClickListener(this);
        myListView.addFooterView(v);
        // The adapter receives this activity as its PerfectSecondPersenter, the interface that
        // declares delete and pull.
        adapter=new PerfectFirstAdapter(this,dataAddress,this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        seekbarWithIntervals.setIntervals(getIntervals());
        seekbarWithIntervals.setOnSeekBarChangeListener(this);

        // Restores the seek bar from the first saved address's scope, because one scope is shared
        // by all addresses; a scope of 90 selects position 3. With no saved addresses it defaults
        // to the last position, "不限".
        if (informationBean!=null&&informationBean.plan_addresses!=null&&informationBean.plan_addresses.size()>=1){
            for (int i=0;i<Minute.length;i++){

                if (informationBean.plan_addresses.get(0).scope==Minute[i]) {
                    seekbarWithIntervals.setProgress(i);
                    istime=true;
                }
                if (!istime){
                    tv_time.setText("");
                }
            }
        }else {
            seekbarWithIntervals.setProgress(getIntervals().size()-1);
        }



    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_addadress://点击添加地址
                startActivityForResult(new Intent(this, GaoDeMapActivity.class), 101);
                break;
            case R.id.next_mvp://下一步
                ArrayList<AddressInfo> newdata = new ArrayList<>();
                for (AddressInfo abean : dataAddress) {
                    // Every address gets the same scope from the current seek bar position,
                    // replacing any value it carried in.
                    abean.scope = Minute[seekbarWithIntervals.getProgress()];
                    newdata.add(abean);
                }
                // newdata holds the same AddressInfo objects, so the bean's list carries the
                // scopes just set.
                informationBean.plan_addresses = newdata;
                startActivity(new Intent(this, PerfectSecondMvpActivity.class).putExtra("informationBean", informationBean));
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address is added only when the map screen answers request 101 with result code 100.
        if (requestCode == 101 && resultCode == 100) {
            AddressInfo address = CityValue.getCityValue(data);

            dataAddress.add(address);//添加地址
            adapter.notifyDataSetChanged();
            pull();
        }


    }

    @Override
    public void delete(int state, int item) {//删除地址
        // item is an index into dataAddress; state is not read here.
        dataAddress.remove(item);
        adapter.notifyDataSetChanged();
        pull();


    }

    @Override
    public void pull() {//判断是否显示下一步的按钮
        // Three addresses is the cap: the add button disappears at that count and returns after a
        // delete.
        if (dataAddress != null && dataAddress.size() == 3) {
            btn_addadress.setVisibility(View.GONE);
        } else {
            btn_addadress.setVisibility(View.VISIBLE);
        }

        // Next needs at least one address and a non-zero seek bar position.
        if (dataAddress != null && (dataAddress.size() != 0&&progress!=0)) {
            next_mvp.setVisibility(View.VISIBLE);
        } else {
            next_mvp.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        Intent ainten = new Intent(PerfectFirstMvpActivity.this, IntroduceMvpActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_intro()).putExtra("isshow",false);
        startActivity(ainten);
    }

    private List<String> getIntervals(){
        return new ArrayList<String>(){{
            add("0");
            add("30");
            add("60");
            add("90");
            add("120");
            add("不限");}};
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int pro, boolean b) {
        progress=pro;
        // The last position shows "不限", position 0 shows nothing, and the others show the label
        // plus "分钟之内", so position 4 gives "120分钟之内".
        if (progress==getIntervals().size()-1){
            tv_time.setText("不限");
        }
        else if (progress==0) {
            tv_time.setText("");
        }else {
            tv_time.setText(getIntervals().get(progress) + "分钟之内");
        }
        // Re-runs pull so that moving to or from position 0 toggles the next arrow.
        pull();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }
}
