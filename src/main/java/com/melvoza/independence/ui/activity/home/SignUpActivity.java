/*
 * Sign-up form for one job, built from intent extras: the job details as JSON, its work addresses
 * as JSON, and optionally an existing sign-up. init creates both adapters before addData fills
 * their lists with yes/no requirement questions and job time slots. setcommitinfo then renders the
 * summary fields from metadata lookups and asks the presenter for today's sign-up quota. The
 * adapters and presenter report the user's choices through Selected, selectedTime and selectedstr,
 * which update data, TimeData and JobAddressId. Committing either updates the existing sign-up or
 * creates a new one, and success() returns result 200 to the caller.
 */
package com.melvoza.independence.ui.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.Additional;
import com.melvoza.independence.interfaces.CallBack;
import com.melvoza.independence.interfaces.home.AdditionalImp;
import com.melvoza.independence.interfaces.home.details.AvailablePresenter;
import com.melvoza.independence.interfaces.home.details.SelectedList;
import com.melvoza.independence.mode.response.details.AvailableBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.ui.adapter.home.Job_TimeAdapter;
import com.melvoza.independence.ui.adapter.home.SignUpAdapter;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SignUpActivity extends TitleBackActivity implements View.OnClickListener
        , AdditionalImp, SelectedList, CallBack
        ,AvailablePresenter, Job_TimeAdapter.SelectedTime{
    private TextView mtv_title,mtv_cycle,mtv_money,mtv_data,mtv_address,mtv_commit;
    private TextView mtv_sex;
    private TextView  tv_cozy;
    private MyListView listview_time;
    private MyListView myListView;
    private SignUpAdapter adapter;
    private Job_TimeAdapter job_timeAdapter;
    private DetailsBean details = null;
    /**
     * Requirement questions shown by adapter; Selected() stores each answer here, and the whole
     * list is sent on commit.
     */
    private ArrayList<Additional> data  = new ArrayList<>();
    private ArrayList<JobAdressBean> addressdata = new ArrayList<>();
    /**
     * Stays 0 until an address is fixed (single address) or picked from the popup, and is sent as
     * is on commit.
     */
    private int JobAddressId = 0;
    /**
     * Job time slots; the isSelected flag on each slot is the selection state that getJobtime_ids
     * and selectedTime read.
     */
    private ArrayList<DetailsBean.JobTimesBean> TimeData = new ArrayList<>();
    private DetailsPresenterImp detailsPresenterImp;
    private MetaBean metaBean;
    private SignUpBean signUpBean;
    /**
     * Scratch count of selected slots, recomputed on every selectedTime call.
     */
    private int Timenum = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysignup);
        init();
    }

    private void init(){
        setTitle("我的兼职 ");
        setBack();
        metaBean = new MetaBean();
        detailsPresenterImp = new DetailsPresenterImp(this, 0);
        mtv_title = (TextView) findViewById(R.id.tv_title);
        mtv_cycle = (TextView) findViewById(R.id.tv_cycle);
        mtv_sex = (TextView) findViewById(R.id.tv_sex);
        mtv_money = (TextView) findViewById(R.id.tv_money);
        mtv_data = (TextView) findViewById(R.id.tv_data);
        mtv_address = (TextView) findViewById(R.id.tv_address);
        mtv_address.setOnClickListener(this);
        mtv_commit = (TextView) findViewById(R.id.tv_commit);
        mtv_commit.setOnClickListener(this);
        tv_cozy = (TextView) findViewById(R.id.tv_cozy);
        myListView = (MyListView) findViewById(R.id.mylistview);
        adapter = new SignUpAdapter(this,data,this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listview_time = (MyListView) findViewById(R.id.listview_time);
        job_timeAdapter =new Job_TimeAdapter(this,TimeData,this);
        listview_time.setAdapter(job_timeAdapter);
        job_timeAdapter.notifyDataSetChanged();
        // The extras are read after both adapters exist because addData notifies them, and details
        // must be non-null since addData and setcommitinfo dereference it.
        details = JSON.parseObject(getIntent().getStringExtra("details"), DetailsBean.class);
        JsonBean<JobAdressBean> jsonBean = new JsonBean<>(getIntent().getStringExtra("address"), JobAdressBean.class);
        addressdata = (ArrayList<JobAdressBean>) jsonBean.getBeanList();
        // A non-null sign_up in this extra switches commit to updating that sign-up instead of
        // creating a new one.
        signUpBean = (SignUpBean) getIntent().getSerializableExtra("userjob");
        addData();
        setcommitinfo(details);

    }
    private void  setcommitinfo(DetailsBean details){
        mtv_title.setText(details.getTitle());
        // A converted salary equal to null, "" or "0" shows a fixed label. Otherwise the amount is
        // followed by the unit name found by salary_unit_id, or by a per-day suffix when no unit
        // matches.
        if (FloatUtil.toFloat(details.getSalary()) == null || FloatUtil.toFloat(details.getSalary()).equals("") || FloatUtil.toFloat(details.getSalary()).equals("0")) {
            mtv_money.setText("面议");
        } else {
            IdNameBean money = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId().intValue() == details.getSalary_unit_id();
                }
            });
            mtv_money.setText(money != null ? FloatUtil.toFloat(details.getSalary()) + money.getName():FloatUtil.toFloat(details.getSalary()) + "元/天");
        }
        // The pay period is looked up by id in the metadata; with no match, a fixed fallback label
        // is shown instead.
        IdNameBean data =    Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == details.getSalary_period_id();
            }
        });
        // Both dates give a start---end range in yyyy.MM.dd; only one gives that single date; with
        // neither, the field keeps its layout text.
        if(details.getStart_at() != null && details.getEnd_at() != null){
            mtv_data.setText(TimeUtil.getTime(details.getStart_at(),"yyyy.MM.dd")+"---"+TimeUtil.getTime(details.getEnd_at(),"yyyy.MM.dd"));
        }else if(details.getStart_at() != null){
            mtv_data.setText(TimeUtil.getTime(details.getStart_at(),"yyyy.MM.dd"));
        }else  if(details.getEnd_at() != null){
            mtv_data.setText(TimeUtil.getTime(details.getEnd_at(),"yyyy.MM.dd"));
        }
        // Job date type 2 overrides any date range set above with the long-term text. getExtra()
        // is checked for null here, as addData() does.
        if(details.getExtra() != null && details.getExtra().job_date_type ==2){
            mtv_data.setText("长期招聘");
        }
        mtv_cycle.setText(data != null ? data.getName():"日结");

        IdNameBean sex = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == details.getGender_id();
            }
        });
        mtv_sex.setText(sex != null ? sex.getName() : "男女不限");


        // Address handling depends on the count. With none, JobAddressId stays 0 and the field is
        // untouched. With one, the address is fixed and the field is not clickable. With several,
        // a prompt is shown and the presenter's picker is prepared, which reports the choice
        // through selectedstr.
        switch (addressdata.size()){
            case 0:
                break;
            case 1:
                mtv_address.setTextColor(Color.parseColor("#313131"));
                mtv_address.setText(addressdata.get(0).getName());
                JobAddressId = addressdata.get(0).getId();
                mtv_address.setClickable(false);
                break;
            default:
                mtv_address.setTextColor(Color.parseColor("#0fb88b"));
                mtv_address.setText("请选择地址");
                mtv_address.setClickable(true);
                detailsPresenterImp.showComplaint(this, detailsPresenterImp.addressData(addressdata),this);
                break;
        }
        // The quota answer arrives in available(), which can disable the commit button.
        detailsPresenterImp.available(this,this);

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.tv_address:
                    // Logs the tap, then opens the address picker set up in setcommitinfo.
                    LogPresenter.commitLog(this,1,1,null,null);
                detailsPresenterImp.showComplaintWindow();
                break;
            case R.id.tv_commit:
                // An existing sign-up id selects the update call. Both calls send the answers,
                // address id, time slots and selected slot ids, with this activity as the
                // callback.
                if(signUpBean != null && signUpBean.getSign_up() != null){
                    detailsPresenterImp.updataUPsign(this,signUpBean.getSign_up().getId(),JobAddressId,TimeData,data,getJobtime_ids(),this,myProgressDialog);
                }else{
                    detailsPresenterImp.signUp(this, data,JobAddressId,TimeData,getJobtime_ids(),this,myProgressDialog);
                }
                break;
        }
    }

    private void addData(){
        // Without an extra block, no questions or slots are added, so commit sends empty lists.
        if(details.getExtra() !=  null){
            for (DetailsBean.ExtraBean.RequirementsBean bean:details.getExtra().getRequirements()){
                Additional additional = new Additional();
                additional.setId(bean.getId());
                additional.setProblem(bean.getName());
                // Each requirement becomes a question with two fixed answers.
                additional.setOanswer("是");
                additional.setTanswer("否");
                data.add(additional);
                adapter.notifyDataSetChanged();
            }
            for (DetailsBean.JobTimesBean timesBean:details.getExtra().getJob_times()){
                // A job with exactly one slot has that slot preselected, so the user need not tap
                // it.
                if(details.getExtra().getJob_times().size() == 1){
                    timesBean.setSelected(true);
                }
                TimeData.add(timesBean);
                job_timeAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Collects the ids of selected slots in TimeData order; the result is an empty list when none
     * is selected.
     */
    private ArrayList<Integer> getJobtime_ids(){
        ArrayList<Integer> time_ids = new ArrayList<>();
        for (DetailsBean.JobTimesBean timesBean:TimeData){
            if(timesBean.isSelected()){
                time_ids.add(timesBean.getId());
            }
        }

        return time_ids;
    }
    @Override
    public void Selected(int index,Boolean selected) {
        data.get(index).setTwhether(selected);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectedstr(int id,String titile) {
        mtv_address.setText(titile);
        JobAddressId = id;
        mtv_address.setTextColor(Color.parseColor("#313131"));
    }

    @Override
    public void success() {
        // Result code 200 lets the calling screen tell that the sign-up went through before this
        // one closes.
        setResult(200);
        finish();
    }

    @Override
    public void error() {

    }

    @Override
    public void available(AvailableBean availableBean) {
        String sstr = "您每天有"+availableBean.getMax_sign_up()+"次报名机会,今天你还剩"+(availableBean.getMax_sign_up()-availableBean.getCount_sign_up())+"次报名机会,报名后,请耐心等待商家回复,不要放鸽子哟～";
        String tstr = "您每天有"+availableBean.getMax_sign_up()+"次报名机会,今天你还剩"+(availableBean.getMax_sign_up()-availableBean.getCount_sign_up())+"次报名机会,";
        int bstart = sstr.indexOf(tstr);
        int bend = bstart + tstr.length();
        SpannableStringBuilder style = new SpannableStringBuilder(sstr);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")), bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_cozy.setText(style);
        if(availableBean.getCount_sign_up() >= availableBean.getMax_sign_up()){
            mtv_commit.setClickable(false);
            mtv_commit.setBackgroundResource(R.drawable.textview_gray);
        }
    }

    @Override
    public void selectedTime(int num) {

        Timenum = 0;
        for (DetailsBean.JobTimesBean timesBean:TimeData){
            if(timesBean.isSelected()){
                Timenum++;
            }
        }
        if(TimeData.get(num).isSelected()){
            TimeData.get(num).setSelected(false);
            job_timeAdapter.notifyDataSetChanged();
        }else{
            if(Timenum >= 2){
                Showmsg("最多只能选择两个时间段");
            }else{
                TimeData.get(num).setSelected(true);
                job_timeAdapter.notifyDataSetChanged();
            }
        }
    }



}
