/*
 * Shows one job's management view for the current user: job details, the sign-up log, progress
 * states, contacts and the work address. init resolves the job id from the intent and starts
 * several DetailsPresenterImp requests, and results come back through the callback methods
 * implemented here, which fill the text views and two adapters. userinfo chains further requests
 * for addresses, the sign-up record and progress once a sign-up exists. Clicks open the details
 * screen, a complaint window, contacts or messaging, or the address changer.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.ReportListBean;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.interfaces.home.details.ReportListPresenter;
import com.melvoza.independence.interfaces.home.details.SelectedList;
import com.melvoza.independence.interfaces.home.details.SignupProgress;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.adapter.home.ReportListAdapter;
import com.melvoza.independence.ui.adapter.home.ReportListStateAdapter;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class ReportListActivity extends TitleBackActivity implements View.OnClickListener, DetailsPersenter,SelectedList ,ReportListPresenter,SignupProgress{
    private TextView tv_title;
    private TextView tv_money;
    private TextView tv_company;
    private TextView tv_datas;
    private TextView tv_sex;
    private TextView tv_address;
    private RelativeLayout btn_workadress;
    private MyGridView myGridView;
    private ReportListStateAdapter stateAdapter;
    private TextView tv_cancel;
    private TextView tv_sign;
    private LinearLayout btn_lin;
    private RelativeLayout btn_changsaddress;
    private TextView tv_changsaddress;
    private ScrollView scrollView;
    /**
     * Backing list of ReportListAdapter; setsignLogs replaces its contents with each delivery.
     */
    private ArrayList<ReportListBean> data = new ArrayList<>();
    private ReportListAdapter adapter;
    private MyListView myListView;
    private DetailsBean Bdetails;
    private String id = null;
    String batch_id = null;
    private RelativeLayout btn_map;

    /**
     * Both stay 0 until userinfo receives a non-null sign-up; sign_up_id is forwarded to the
     * address changer and job_address_id picks the address name shown in tv_address.
     */
    private int sign_up_id = 0;
    private int job_address_id = 0;

    /**
     * Accumulates every address delivered to jobAddress; refresh matches against it and the
     * address changer receives it as JSON.
     */
    private ArrayList<JobAdressBean> addresslist = new ArrayList<>();
    /**
     * Contacts accumulated by jobContacts; while it is empty the sign button opens messaging
     * instead of the contacts window.
     */
    private ArrayList<ContactsBean> conlist = new ArrayList<>();
    private DetailsPresenterImp detailsPresenterImp;

    /**
     * Progress states shown by the grid, appended by setProgress.
     */
    private ArrayList<IdNameBean> statedata = new ArrayList<>();
    private int CityId =0;
    private boolean ISMVP = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityreportlist);

        init();
    }

    private void init() {
        setBack();
        setTitle("兼职管理");
        id = getIntent().getStringExtra("id");
        batch_id = getIntent().getStringExtra("batch_id");
        // Fallback for an id sent as an int extra: an int 42 becomes "42", and with no id extra at
        // all the id becomes "0".
        if (id == null || id.equals("")) {
            id = "" + getIntent().getIntExtra("id", 0);
        }
        CityId = getIntent().getIntExtra("cityid",0);
        ISMVP = getIntent().getBooleanExtra("mvp",false);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sign = (TextView) findViewById(R.id.tv_sign);
        tv_sign.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_datas = (TextView) findViewById(R.id.tv_datas);
        tv_changsaddress = (TextView) findViewById(R.id.tv_workadress);
        tv_changsaddress.setOnClickListener(this);
        btn_map = (RelativeLayout) findViewById(R.id.btn_map);
        btn_map.setOnClickListener(this);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_address = (TextView) findViewById(R.id.tv_address);
        btn_workadress = (RelativeLayout) findViewById(R.id.reyout_work);
        btn_changsaddress = (RelativeLayout) findViewById(R.id.reyout_address);
        myListView = (MyListView) findViewById(R.id.mylistview);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        scrollView.smoothScrollTo(0, 0);
        btn_lin = (LinearLayout) findViewById(R.id.linearlayout_details);
        btn_lin.setOnClickListener(this);

        // Both adapters start over empty lists that the presenter callbacks fill later, which is
        // why the lists are fields rather than locals.
        adapter = new ReportListAdapter(this, data);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        myGridView = (MyGridView) findViewById(R.id.mygridview);
        stateAdapter = new ReportListStateAdapter(this,statedata);
        myGridView.setAdapter(stateAdapter);
        stateAdapter.notifyDataSetChanged();

        detailsPresenterImp = new DetailsPresenterImp(this);
        // Results arrive through the callbacks below; showComplaint receives this as its
        // SelectedList, so an entry chosen in the complaint window comes back through selectedstr.
        detailsPresenterImp.getJobDetails(this, id);
        detailsPresenterImp.getJobUserDetails(this, id, batch_id);
        detailsPresenterImp.loadJobContacts(this, id);
        detailsPresenterImp.showComplaint(this, detailsPresenterImp.addComData(this),this);
    }


    @Override
    public void refresh(final DetailsBean details) {
        tv_title.setText(details.getTitle());
        IdNameBean salaryUnitsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == details.getSalary_unit_id();
            }
        });
        // A salary that formats to null, "" or "0" shows no amount and the negotiable label;
        // otherwise a salary formatting to "150" shows "150" beside the unit name matched on
        // salary_unit_id, or "元/天" if none matches.
        if(FloatUtil.toFloat(details.getSalary())==null||FloatUtil.toFloat(details.getSalary()).equals("")||FloatUtil.toFloat(details.getSalary()).equals("0")){
            tv_money.setText("");
            tv_company.setText("面议");
        }else{
            tv_money.setText(FloatUtil.toFloat(details.getSalary()));
            tv_company.setText(salaryUnitsBean != null ? salaryUnitsBean.getName() : "元/天");
        }

        IdNameBean salaryPeriodsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == details.getSalary_period_id();
            }
        });
        tv_datas.setText(salaryPeriodsBean != null ? salaryPeriodsBean.getName() : "日结");


        IdNameBean gender = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == details.getGender_id();
            }
        });
        tv_sex.setText(gender != null ? gender.getName() : "男女不限");



        // jobAddress also sets tv_address; this pass covers details that arrive after the
        // addresses and is skipped while no address has loaded.
        if (addresslist.size() == 0) {
            return;
        }
        for (JobAdressBean adressBean : addresslist) {
            if (adressBean.getId() == job_address_id) {
                tv_address.setText(adressBean.getName());
                break;
            }
        }
    }

    @Override
    public void userinfo(SignUpBean signUp) {
        if (signUp.getSign_up() != null) {
            sign_up_id = signUp.getSign_up().getId();
        }
        detailsPresenterImp.loadJobsAddresses(this, id, CityId);
        if (signUp.getSign_up() != null) {
            job_address_id = signUp.getSign_up().getJob_address_id();
        }
        if(signUp.getSign_up()!=null){
            detailsPresenterImp.signupRecord(this,signUp.getSign_up().getId(),this);
            detailsPresenterImp.signupProgress(this,signUp.getSign_up().getSign_up_status_id(),this);
        }
    }

    @Override
    public void success(String jobs) {

    }

    @Override
    public void error(String s) {

    }

    @Override
    public void jobAddress(final ArrayList<JobAdressBean> addressdata) {
        // An empty address list leaves both tv_address and addresslist unchanged.
        if (addressdata.size() == 0) {
            return;
        }
        for (JobAdressBean addressbean:addressdata) {
            // Addresses are appended rather than replaced, so a second delivery adds the same
            // entries again.
            addresslist.add(addressbean);
            if (addressbean.getId() == job_address_id) {
                tv_address.setText(addressbean.getName());
            }
        }
        if (addressdata.size() > 1) {
            btn_workadress.setVisibility(View.GONE);
        } else {
            btn_workadress.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(ArrayList<IdNameBean> arrayList) {
        // States are appended with one adapter refresh per item; earlier states are kept.
        for (IdNameBean idNameBean:arrayList) {
            statedata.add(idNameBean);
            stateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getaddress(String address) {

    }

    @Override
    public void shoemsg(String string) {

    }

    @Override
    public void jobContacts(ArrayList<ContactsBean> condata) {
        // Contacts are appended and the whole accumulated list, not just this batch, is handed to
        // showContacts.
        for (ContactsBean contactsBean : condata) {
            conlist.add(contactsBean);
        }
        detailsPresenterImp.showContacts(this, conlist);
    }

    @Override
    public void coll(Boolean isb) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.linearlayout_details:
                Intent it = null;
                // ISMVP, taken from the "mvp" extra, picks the details screen. The resolved id
                // field and the raw "batch_id" string extra of the incoming intent are forwarded.
                if (ISMVP) {
                     it = new Intent(this, DetailsMvpActivity.class);
                } else {
                    it = new Intent(this, DetailsActivity.class);
                }
                it.putExtra("id", id);
                it.putExtra("batch_id", getIntent().getStringExtra("batch_id"));
                it.putExtra("cityid",CityId);
                startActivity(it);
                break;
            case R.id.tv_cancel:
                // Opens the complaint window prepared in init by showComplaint.
                detailsPresenterImp.showComplaintWindow();
                break;
            case R.id.tv_sign:
                // With no contacts loaded, messaging opens for this job id instead.
                if (conlist.size() != 0) {
                    detailsPresenterImp.showContactsWindow(this);
                } else {
                    startActivity(new Intent(this, SendMsgActivity.class)
                            .putExtra("id", id));
                }
                break;
            case R.id.tv_workadress:
                // addresslist is sent as a fastjson string together with sign_up_id, and request
                // code 101 marks the reply as coming from the address changer.
                startActivityForResult(new Intent(this, ChangeAdressActivity.class)
                        .putExtra("address", JSON.toJSONString(addresslist))
                        .putExtra("sign_up_id", sign_up_id), 101);
                break;
        }
    }

    @Override
    public void selectedstr(int template_id, String titile) {
        // A template_id of -1 sends the text to callPhone; any other value files a complaint on
        // this job with that template id and title.
        if(template_id==-1){
            detailsPresenterImp.callPhone(this,titile);
        }else{
            detailsPresenterImp.toComplain(this,id,template_id,titile);
        }
    }

    @Override
    public void setsignLogs(ArrayList<ReportListBean> datas) {
        // Clearing and notifying first keeps stale rows off screen; the new logs are then appended
        // one by one, so the list ends up holding exactly the delivered entries.
        if(data.size()!=0){
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (ReportListBean listBean:datas) {
            data.add(listBean);
            adapter.notifyDataSetChanged();
        }
    }
}
