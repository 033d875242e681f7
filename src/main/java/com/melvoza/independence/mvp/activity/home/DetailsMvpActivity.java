/*
 * Shows one part-time job's details and lets the user sign up, collect, share, view addresses and
 * open the consultation thread. init reads the job id from the Intent, builds a header view on top
 * of a ListView whose rows are consultation messages, and fires several presenter requests. The
 * results come back through the interface callbacks (refresh, userinfo, jobAddress, jobContacts,
 * setScan, getMsg), which store their data in fields and fill the header. refresh triggers the
 * address and statistics loads, and jobAddress triggers a subway lookup for the first address. The
 * click handlers read the stored details, sign-up info, address list and share data. A successful
 * sign-up reloads the page and sets a flag that the back key returns to the caller as result 200.
 */
package com.melvoza.independence.mvp.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.msg.MsgBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.bar.StarBar;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.teldezo.dlrbase.uiview.seekbar.MySeekBar;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.RemarkBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.interfaces.home.details.ScenePresenter;
import com.melvoza.independence.mode.response.details.ScanBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.presenter.home.DetailsPresenterMvpImp;
import com.melvoza.independence.myview.FlowLayout;
import com.melvoza.independence.route.util.AMapUtil;
import com.melvoza.independence.share.ShareUtil;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.home.ChangeAdressActivity;
import com.melvoza.independence.ui.activity.home.CompanyDetailsActivity;
import com.melvoza.independence.ui.activity.home.ReportListActivity;
import com.melvoza.independence.ui.activity.home.WorkDayActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.adapter.home.Details_TimeAdapter;
import com.melvoza.independence.ui.adapter.news2_0.ReplyNewsAdapter;
import com.melvoza.independence.ui.contract.news2_0.MsgView;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.melvoza.independence.ui.presenter.news2_0.LoadMsgPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for several presenters at once, so every network result arrives here as a plain
 * method call and is written into the fields below.
 */
public class DetailsMvpActivity extends TitleBackActivity implements DetailsPersenter, View.OnClickListener, TitleBackActivity.TopViewCallBack
        , SmoothListView.ISmoothListViewListener, MsgView,ScenePresenter {
    private RelativeLayout rela_bg;

    private DetailsPresenterMvpImp detailsPresenterImp;//关于兼职详情的用户Presenter

    private CircleImageView circleImageView;//用户头像

    private ListView listview;

    TextView dizhi;

    private TextView
            tv_money,//金额和时间单位
            tv_company,//多少钱/天、面议
            tv_title,//兼职详情标题
            tv_authstate,//商户认证状态
            tv_copynametwo,//商户名称
            tv__level//商户等级
            , tv_datas//结算周期


            , tv_sex,//性别需求
            tv_age,//年龄需求
            tv_xueli,//学历需求
            tv_zhiwei,//职位类别
            tv_time,tv_job_time, //时间
            tv_juli,//距离多远
            tv_address,//地址
            tv_conten,//详情


            tv_count,//人员定额进度
            tv_sign,//合并我要报名与我要签到
            tv_banci;//时间模板

    private RelativeLayout re_details//商家详情按键区
            , btn_map//地址信息按键区
            ,btn_RelativeTime;//时间进度按键区

    private View work_time_more_icon,zixun_no_data;//更多时间按钮、无咨询内容的提示

    private RelativeLayout relayout_chat;//无数据显示的consel

    private StarBar starBar;//星级显示控件

    private MyGridView myGridView;//网格显示时间坐标

    private MySeekBar mySeekBar;//人员定额进度

    private LinearLayout  btn_coll;//分享、收藏按键区

    private ReplyNewsAdapter msgAdapter;//咨询于系统消息的适配器

    private List<MsgBean> msgBeanList;//系统消息mvp的数据

    private FlowLayout flowLayout;//流视图

    private Details_TimeAdapter adapter;//详情时间适配器

    private LoadMsgPresenter presenter;//系统消息
    /**
     * The Details_TimeAdapter holds this very list, so refresh clears and refills it in place
     * rather than assigning a new one.
     */
    private ArrayList<DetailsBean.JobTimesBean> jobTimesData =new ArrayList<>() ;//初始化的时间的坐标的数据
    /**
     * Refilled in place by jobAddress and sent as JSON to the sign-up and address screens; it
     * stays an empty list until the first address result arrives.
     */
    private ArrayList<JobAdressBean> addressdata = new ArrayList<>();//地址数据集
    /**
     * Set from the sign-up info in userinfo; the collect click uses it to choose between the add
     * request and the delete request.
     */
    private Boolean ISCOLL=false;//是否收藏

    /**
     * Never null once init has run, because a missing string extra falls back to the int extra
     * turned into text.
     */
    private String id =null;//兼职id

    /**
     * Left null when the Intent carries no batch_id; it is passed on unchanged to the user-detail
     * request and the report list.
     */
    public   String  batch_id =null;//批次id

    private MetaBean metaBean;

    /**
     * Null until refresh delivers the job details; the sign, store and calendar clicks and sharing
     * check it before use.
     */
    private DetailsBean Bdetailsbean=null;
    /**
     * Filled by setScan; onEdit returns early while it or its job URL is null.
     */
    private ScanBean scanBean=null;

    private ArrayList<ArrayList<Dd1>> arrayLists = new ArrayList<>();

    private int cityId = 0;
    /**
     * Stays null unless both stored coordinates are non-zero; jobAddress then shows the
     * no-distance text instead of a length.
     */
    public LatLng myLatlng=null;

    /**
     * Null until userinfo runs; while it is null, or has no sign_up record, the sign button opens
     * the sign-up form instead of the status action.
     */
    private SignUpBean signUpBean=null;

    private DialgTools dialgTools = new DialgTools();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsmvp);
        // Registered before init so the title bar's back and share buttons reach onBack and
        // onEdit.
        setTopCallBack(this);
        init();
    }


    private void init() {
        // The string extra is tried first. If it is null or empty, the int extra is used with a
        // default of 0, so an Intent carrying int 123 gives "123" and an Intent with no id at all
        // gives "0".
        id = getIntent().getStringExtra("id");
        //id 也可能以 int 形式传入
        if (id == null || id.equals("")) {
            id = getIntent().getIntExtra("id", 0) + "";
        }

        batch_id = getIntent().getStringExtra("batch_id");

        // Uses the city stored by GetAddressInfo when the caller passes no cityid.
        cityId = getIntent().getIntExtra("cityid", GetAddressInfo.getCityshi(this));
        if (id != null) {
            setTitle("兼职详情");
            setEditTitle("分享");

            try {
                // A zero latitude or longitude counts as "no location", and any exception while
                // reading them is swallowed, leaving myLatlng null.
                if(GetAddressInfo.getLatitude(this)!=0&&GetAddressInfo.getLongitude(this)!=0)
            myLatlng = new LatLng(GetAddressInfo.getLatitude(this), GetAddressInfo.getLongitude(this));
            }catch (Exception E){}
            msgBeanList = new ArrayList<>();
            // Integer.parseInt requires id to be a decimal integer string; a non-numeric string
            // extra would throw here, before any view is bound.
            presenter=new LoadMsgPresenter(this, this, 1, Integer.parseInt(id));

            listview = (ListView) findViewById(R.id.listview_de);


            // Starts the consultation load early; the messages come back through getMsg, which
            // fills msgBeanList and refreshes msgAdapter.
            presenter.loadMsg(false);

            // The header is inflated without a parent and added to the list, so the whole detail
            // block scrolls together with the message rows under it.
            View view = LayoutInflater.from(this).inflate(R.layout.details_headmvp, null);
            work_time_more_icon = view.findViewById(R.id.work_time_more_icon);

            dizhi=view.findViewById(R.id.dizhi);

            // The header is added before setAdapter, because older ListView versions reject
            // addHeaderView once an adapter is set.
            listview.addHeaderView(view);
            msgAdapter = new ReplyNewsAdapter(this,msgBeanList, 1);

            listview.setAdapter(msgAdapter);
            msgAdapter.notifyDataSetChanged();


            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setOnClickListener(this);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_company = (TextView) view.findViewById(R.id.tv_company);
            tv_copynametwo = (TextView) view.findViewById(R.id.tv_copynametwo);
            tv_authstate = (TextView) view.findViewById(R.id.tv_authstate);
            circleImageView = (CircleImageView) view.findViewById(R.id.iv_avatar);
            tv__level = (TextView) view.findViewById(R.id.tv_level);
            tv_datas = (TextView) view.findViewById(R.id.tv_datas);
            flowLayout = (FlowLayout) view.findViewById(R.id.flowlayout);

            re_details = (RelativeLayout) view.findViewById(R.id.re_details);
            re_details.setOnClickListener(this);


            btn_map = (RelativeLayout) view.findViewById(R.id.btn_map);
            btn_map.setOnClickListener(this);

            tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            tv_age = (TextView) view.findViewById(R.id.tv_age);
            tv_xueli = (TextView) view.findViewById(R.id.tv_xueli);
            tv_zhiwei = (TextView) view.findViewById(R.id.tv_zhiwei);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_juli = (TextView) view.findViewById(R.id.tv_juli);
            // Looked up on the activity layout, not the header, like tv_sign below, so these two
            // controls sit outside the scrolling list.
            btn_RelativeTime=(RelativeLayout)findViewById(R.id.btn_RelativeTime);
            btn_RelativeTime.setOnClickListener(this);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_conten = (TextView) view.findViewById(R.id.tv_conten);

            mySeekBar = (MySeekBar) view.findViewById(R.id.dseekbar);

            tv_count = (TextView) view.findViewById(R.id.tv_count);
            starBar=(StarBar)view.findViewById(R.id.starbar);
            starBar.setSlide(false);

            tv_sign = (TextView) findViewById(R.id.tv_sign);
            tv_sign.setOnClickListener(this);
            tv_banci = (TextView) view.findViewById(R.id.tv_banci);
            tv_job_time=view.findViewById(R.id.tv_job_time);

            myGridView = (MyGridView) view.findViewById(R.id.gridview);

            // The adapter shares jobTimesData with this class, so later changes to that list only
            // need notifyDataSetChanged.
            adapter = new Details_TimeAdapter(this, jobTimesData);
            myGridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();



            rela_bg = (RelativeLayout) view.findViewById(R.id.rela_bg);
            // Hidden at start. error() shows it and refresh hides it again, so it reflects only
            // the latest detail request.
            rela_bg.setVisibility(View.GONE);



            relayout_chat=(RelativeLayout)view.findViewById(R.id.relayout_chat);
            relayout_chat.setOnClickListener(this);

            zixun_no_data = view.findViewById(R.id.zixun_no_data);

            metaBean = new MetaBean();
            detailsPresenterImp = new DetailsPresenterMvpImp(this);

            // These requests are sent one after another with no ordering between them, and each
            // answers through its own callback: details to refresh, user state to userinfo,
            // contacts to jobContacts, and share data to setScan (this is also passed as the
            // ScenePresenter).
            detailsPresenterImp.getJobDetails(this, id);//兼职详情

            detailsPresenterImp.getJobUserDetails(this, id,batch_id);//我的兼职状态等信息

            detailsPresenterImp.loadJobContacts(this, id);//兼职商户联系人

            detailsPresenterImp.getQRcode(this, Integer.parseInt(id), this);

        }

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Passes the click to the instrumentation agent before the switch handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {


            case R.id.tv_sign://底部按键定义
                // Does nothing unless the user is logged in and the job details with their extra
                // block have loaded.
                if(LoginUtil.isLogin(this)&&Bdetailsbean!=null&&Bdetailsbean.getExtra()!=null) {
                        // A sign_up record means the user already has a status for this job, so
                        // the presenter handles the status-specific action. Without one, the
                        // sign-up form opens with request code 101, which onActivityResult checks
                        // for.
                        if (signUpBean != null&&signUpBean.getSign_up()!=null) {
                            LogPresenter.commitLog( this,4,1,
                                    7,null);
                            detailsPresenterImp.setSignOnClick(this,true, signUpBean.getSign_up().getSign_up_status_id(),
                                    Bdetailsbean, signUpBean, addressdata);
                        } else {
                            LogPresenter.commitLog( this,4,1,
                                    6,null);
                            // Details and addresses travel as JSON strings; signUpBean is passed
                            // as it is.
                            startActivityForResult(new Intent(this, SignUpMvpActivity.class).
                                    putExtra("details", JSON.toJSONString(Bdetailsbean)).
                                    putExtra("address", JSON.toJSONString(addressdata)).
                                    putExtra("userjob", signUpBean),101);
                        }
                }
                break;
            case R.id.re_details:
                // The log is sent before the null check, so it is recorded even when the details
                // have not arrived.
                LogPresenter.commitLog(   this,4,1,
                                2,null);
                if(Bdetailsbean!=null){
                    // A non-zero store id opens the brand page unless the organization's hidden
                    // flag is 2, which sends the user to the company page. A store id of 0 always
                    // opens the company page.
                    if(Bdetailsbean.getStore_id()!=0){

                        if(Bdetailsbean.getExtra()!=null&&Bdetailsbean.getExtra().getOrganization()!=null&&Bdetailsbean.getExtra().getOrganization().getHidden()==2){
                            startActivity(new Intent(this, CompanyDetailsActivity.class).
                                    putExtra("id", Bdetailsbean.getEnterprise_id()));
                        }else {
                            startActivity(new Intent(this, BrandDetailsActivity.class).
                                    putExtra("store", Bdetailsbean.getStore_id()));
                        }

                    }else {
                        startActivity(new Intent(this, CompanyDetailsActivity.class).
                                putExtra("id", Bdetailsbean.getEnterprise_id()));
                    }
                }
                break;
            case R.id.btn_map://地置图标跳转
                // Needs no null guard because addressdata is never null; before any address result
                // it sends an empty JSON array.
                startActivity(new Intent(this, ChangeAdressActivity.class).
                        putExtra("address", JSON.toJSONString(addressdata)).
                        putExtra("choice", true));
                break;
            case R.id.btn_RelativeTime://跳转时间模板表格
                if (Bdetailsbean != null && Bdetailsbean.getExtra() != null) {
                    // Job date type 2 is the long-term kind, which has no date list to show,
                    // matching refresh hiding the more-times icon for that type.
                    if(Bdetailsbean.getExtra().job_date_type!=2)
                        startActivity(new Intent(this, WorkDayActivity.class).
                                putExtra("data",JSON.toJSONString(Bdetailsbean.getExtra().getJob_dates())));
                }
                break;
            case R.id.btn_coll://点击收藏控件
                if(LoginUtil.isLogin(this)) {
                    // Only picks the request; ISCOLL itself changes only when userinfo runs again.
                    if (!ISCOLL) {
                        LogPresenter.commitLog(   this,4,1,
                                5,null);
                        detailsPresenterImp.addCollection(this, id);
                    } else {
                        LogPresenter.commitLog(   this,4,1,
                                8,null);
                        detailsPresenterImp.deleteCollection(this, id);
                    }
                }
                break;
            case R.id.btn_chat://底部按键定义
                // Logs before the login check, so clicks by users who are not logged in are still
                // recorded.
                LogPresenter.commitLog(  this,4,1,
                        8,null);
                if(LoginUtil.isLogin(this)) {
                    startActivity(new Intent(this, SendMsgActivity.class).putExtra("id",id));
                }
                break;
            case R.id.relayout_chat:
                LogPresenter.commitLog(  this,4,1,
                            3,null);
                if(LoginUtil.isLogin(this)) {
                    // Reuses onLoadMore, which opens the full message screen for this job.
                    onLoadMore();
                }
                break;

        }

    }

    @Override
    public void refresh(DetailsBean details) {
        // Stored first, because the click handlers and onEdit read this field.
        Bdetailsbean = details;

        // Passes the current coordinates even when they are 0, and uses the cityId chosen in init.
        detailsPresenterImp.loadJobsAddresses(this, id, cityId, null ,GetAddressInfo.getLongitude(this) ,GetAddressInfo.getLatitude(this));//兼职地址
        detailsPresenterImp.statistics(this, Integer.parseInt(id));

        rela_bg.setVisibility(View.GONE);
        tv_title.setText(details.getTitle());
        //时间单位
        IdNameBean salaryUnitsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean salary_unitsBean) {
                return salary_unitsBean.getId() == details.getSalary_unit_id();
            }
        });
        // A formatted salary that is null, empty or exactly "0" leaves the amount blank and shows
        // the negotiable label; otherwise it shows the amount with its unit name.
        if (FloatUtil.toFloat(details.getSalary()) == null || FloatUtil.toFloat(details.getSalary()).equals("") || FloatUtil.toFloat(details.getSalary()).equals("0")) {
            tv_money.setText("");
            tv_company.setText("面议");

        } else {
            tv_money.setText(FloatUtil.toFloat(details.getSalary()));
            // Falls back to the per-day unit text when the unit id is missing from the metadata.
            tv_company.setText(salaryUnitsBean !=null? salaryUnitsBean.getName():"元/天");
        }
        //周期
        IdNameBean salaryPeriodsBean  = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean salary_periodsBean) {
                return salary_periodsBean.getId() == details.getSalary_period_id();
            }
        });
        tv_datas.setText(salaryPeriodsBean !=null ? salaryPeriodsBean.getName():"日结");



        //公司名称
        tv_copynametwo.setText(details.getExtra().getEnterprise_name());
        //用户头像
        if (details.getExtra().getEnterprise_avatar() != null&&!details.getExtra().getEnterprise_avatar().equals("")) {
            // The avatar loads only when the key is non-empty, sized to 40dp square, with the
            // default head image shown both while loading and on failure.
            Glide.with(this)
                    .load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(details.getExtra().getEnterprise_avatar(), dp2px(this, 40), dp2px(this, 40))
                            , details.getExtra().getEnterprise_avatar()))
                    .placeholder(R.drawable.de_head)
                    .error(R.drawable.de_head)
                    .into(circleImageView);
        }

        //认证等级
        tv__level.setText(details.getExtra().getEnterprise_level_id() + "");

        // The level is written and then hidden, so the text is kept but not shown.
        tv__level.setVisibility(View.GONE);

        // Verification id 4 adds the auth badge to the right of the company name, and any other
        // value clears it. The auth state text is blank in both cases.
        if (details.getExtra().getVerification_id() == 4) {
            recovery(tv_copynametwo, true);
            tv_authstate.setText("");
        } else {
            recovery(tv_copynametwo, false);
            tv_authstate.setText("");
        }




        IdNameBean gender = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean gendersBean) {
                return gendersBean.getId() == details.getGender_id();
            }
        });

        tv_sex.setText( gender !=null? gender.getName():"男女不限");

            //根据学历,设置文字
        IdNameBean educations = Finder.findFromList(MetaDataManager.getInstance(this).getEducations(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean educationsBean) {
                return educationsBean.getId() == details.getEducation_id();
            }
        });
        tv_xueli.setText(educations != null?educations.getName():"学历不限");
        // Age is always shown as unrestricted; details carry no age field that is read here.
        tv_age.setText("年龄不限");


        //根据职位信息-岗位类别获取类别的文字
        IdNameBean typeB = Finder.findFromList(MetaDataManager.getInstance(this).getJob_types2(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean typesBeanB) {
                return typesBeanB.getId() == details.getSub_type_id_v2();
            }
        });

        // When no job type matches, tv_zhiwei keeps whatever text it had from the layout or an
        // earlier refresh.
        if (typeB != null)
            tv_zhiwei.setText(typeB.getName());

        //星级
        if(details.getExtra()!=null)
            starBar.setStarMark((float) details.getExtra().getEnterprise_star()/2);

        tv_conten.setText(details.getDetail());

        if (details.getExtra() != null ) {

            if (details.getExtra().getLabels()!= null) {//标签介绍
                flowLayout.setVisibility(View.VISIBLE);
                // Cleared before re-adding so a second refresh, such as after signing up, does not
                // duplicate the label chips.
                flowLayout.removeAllViews();

                for (DetailsBean.ExtraBean.LabelsBean labelsBean: details.getExtra().getLabels()) {
                    EstablishTextview.detailsTextview(this, flowLayout, labelsBean.getName());
                }

            }else {
                flowLayout.setVisibility(View.GONE);
            }

            if(details.getExtra().getJob_times()!=null){//时间坐标数据

                // If job_times is null the previous list stays. Otherwise it is cleared and
                // refilled, with the adapter notified after each item.
                if(jobTimesData.size()!=0){
                    jobTimesData.clear();
                }

                for (DetailsBean.JobTimesBean jobTimesBean: details.getExtra().getJob_times()) {

                    jobTimesData.add(jobTimesBean);
                    adapter.notifyDataSetChanged();
                }
            }


            // For type 2 the template names are joined with a trailing comma, so ["A","B"] shows
            // "A,B,". A null template list shows the long-term text instead.
            if (details.getExtra().job_date_type == 2) {//任务类型1或2

                work_time_more_icon.setVisibility(View.GONE);
                if (details.getExtra().job_date_templates == null) {
                    tv_time.setText("长期招聘");
                } else {
                    String s = "";
                    for (int i = 0; i < details.getExtra().job_date_templates.size(); i++) {
                        s += (details.getExtra().job_date_templates.get(i).name + ",");
                    }
                    tv_time.setText(s);
                }
            } else {
                //时间描述
                if (details.getExtra().getJob_dates() != null && details.getStart_at() != null && details.getEnd_at() != null) {
                    // Shows start and end as yyyy.MM.dd and the number of job dates as days, so
                    // three dates end in "共3天". If any of the three values is missing, tv_time is
                    // left as it was.
                    tv_time.setText(TimeUtil.getTime(details.getStart_at(), "yyyy.MM.dd") + "至" + TimeUtil.getTime(details.getEnd_at(), "yyyy.MM.dd") + "，共" + details.getExtra().getJob_dates().size() + "天");
                }
            }


        }
        //定额人员进度>>>>定额/进度
        if (details.getNeed() != 0) {
            mySeekBar.setMaxCount(details.getNeed());
            //如果已招收人数大于定额人数,就设置当前=定额人数
            if (details.getSign_up() + details.getAccept() + details.getInterview() > details.getNeed()) {
                mySeekBar.setCurrentCount(details.getNeed());
            } else {
                //已招收人数 = 已报名 + 已录取 + 已面试
                mySeekBar.setCurrentCount(details.getSign_up() + details.getAccept() + details.getInterview());
            }
        }
            SpannableStringBuilder style=null;
                try {
                    // The text uses the unclamped total, so the same case reads "名额(12/10)", and
                    // only the first "12" is colored. It is the first match because it follows the
                    // opening bracket, ahead of the need.
                    String s1 =details.getSign_up() + details.getAccept() + details.getInterview()+"";

                    String s=  "名额("+s1+"/" + details.getNeed() + ")";
                    if(s.length()>=s1.length()) {
                        int bstart = s.indexOf(s1);
                        int bend = bstart + s1.length();
                        int orange = Color.parseColor("#ff473d");
                        style = new SpannableStringBuilder(s);
                        if (bstart >= 0 && bend >= 0) {
                            style.setSpan(new ForegroundColorSpan(orange), bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                    // Any exception is swallowed, leaving tv_count with its previous text.
                    tv_count.setText(style);
                } catch (Exception e) {
                }
        if(details.getExtra()!=null) {
            // When a time-type entry is found its name is shown; otherwise the view is made
            // INVISIBLE, which keeps its space in the layout.
            IdNameBean idNameBean=Finder.findFromList(MetaDataManager.getInstance(this).getMvp_job_time_types(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean idNameBean) {
                    return idNameBean.getId() == details.getExtra().getJob_time_type();
                }
            });
            if (idNameBean!=null){
                tv_job_time.setVisibility(View.VISIBLE);
                tv_job_time.setText(idNameBean.getName());
            }
            else tv_job_time.setVisibility(View.INVISIBLE);
        }
        // tv_banci is only changed for type 2; for other types it keeps its layout state.
        if(details.getExtra().job_date_type == 2){
            tv_banci.setText("长期招聘");
            tv_banci.setVisibility(View.VISIBLE);
        }
        // Forces a redraw after the max and current counts have changed.
        mySeekBar.invalidate();

    }

    @Override
    public void userinfo(SignUpBean signUp) {
        // Requires a non-null signUp; the collection flag is always taken from it.
        signUpBean =signUp;
        ISCOLL=signUpBean.isCollected();//收藏
        // The button text follows the sign-up status only when a record exists; otherwise it keeps
        // its default text.
        if(signUpBean.getSign_up()!=null)
            detailsPresenterImp.setSignText(true,tv_sign,signUpBean.getSign_up().getSign_up_status_id());
    }

    @Override
    public void coll(Boolean isb) {

    }

    @Override
    public void getaddress(String address) {

    }

    @Override
    public void shoemsg(String string) {

    }

    @Override
    public void success(String string) {

    }

    @Override
    public void error(String string) {
        // Only the error callback reacts, by showing the rela_bg block that refresh hides; the
        // other status callbacks are left empty.
        rela_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void jobAddress(ArrayList<JobAdressBean> adddata) {

        // Refills the shared list in place so the data sent to the map and sign-up screens stays
        // in step.
        if (addressdata.size() != 0) {
            addressdata.clear();
        }
        // The count label uses the size of the incoming list, which equals addressdata after the
        // copy below.
        dizhi.setText(adddata.size()+"个地址");
        for (JobAdressBean jobAdressBean : adddata) {
            addressdata.add(jobAdressBean);
        }


        // Only the first address is shown. Without a location, length stays at the unknown marker
        // and the no-distance text is shown; otherwise the computed length follows the distance
        // prefix.
        if (addressdata.size() != 0) {
            tv_address.setText(addressdata.get(0).getName());
            String length = "未知";
            if (myLatlng !=null)
            length = AMapUtil.getLength(new LatLng(addressdata.get(0).getLatitude(), addressdata.get(0).getLongitude())
                    , myLatlng);

            if (length != null&&length.equals("未知")) {
                tv_juli.setText("暂无距离信息");
            } else {
                tv_juli.setText("距离你" + length);
            }
            // The subway lookup runs only for the first address, once per address result.
            loadSubwqy(addressdata.get(0));
        }

    }

    /**
     * Parses the response into a RemarkBean and shows wayTv only when the remark is non-empty; an
     * empty remark leaves the view as it was.
     */
    private void loadSubwqy(JobAdressBean jobAdressBean){
        Http2request http2request=new Http2request(this);
        http2request.addressSubway(jobAdressBean.getLongitude(), jobAdressBean.getLatitude(), new Http2Interface() {
            @Override
            public void ok(String str) {
                TextView wayTv=findViewById(R.id.wayTv);
                HttpJsonBean<RemarkBean> remarkBeanHttpJsonBean=new HttpJsonBean<>(str,RemarkBean.class);
                if(!remarkBeanHttpJsonBean.getBean().getRemark().equals("")){
                    wayTv.setText(remarkBeanHttpJsonBean.getBean().getRemark());
                    wayTv.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void jobContacts(ArrayList<ContactsBean> condata) {
        // Contact display is left entirely to the presenter.
        detailsPresenterImp.showContacts(this,condata);
    }



    /**
     * setCompoundDrawables draws a drawable within its current bounds, so the bounds are set to
     * its minimum size first; passing all nulls removes the badge.
     */
    public void recovery(TextView textView, Boolean isauth) {
        if (isauth) {
            Drawable drawable = getResources().getDrawable(R.drawable.business_auth);
// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void settext(TextView textView, int drablec) {
        //重新设置图片大小
        Drawable drawable = getResources().getDrawable(drablec);
// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onBack() {
        // Finishes without a result, unlike the hardware back key in onKeyDown, which can return
        // 200.
        finish();
    }

    @Override
    public void onEdit() {
        LogPresenter.commitLog( this,4,1,
                        1,null);
        if (id != null&&!id.equals("")) {
            // Sharing needs both the loaded details and the job URL from setScan; until both exist
            // the click only records the log.
            if (Bdetailsbean == null || scanBean == null || scanBean.getJob_url() == null)
                return;
            UMImage local = new UMImage(this, R.mipmap.ic_launcher);
            // Shares the sub title, job title, launcher icon and job URL, and offers four fixed
            // share targets.
            new ShareAction(this).withText(Bdetailsbean.getExtra().sub_title).
                    withTargetUrl(scanBean.getJob_url()).
                    withTitle(Bdetailsbean.getTitle()).
                    withMedia(local).
                    setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(ShareUtil.getunShareListener(this)).open();
        }
    }

    /**
     * Set only after a successful sign-up result; onKeyDown reads it to return 200 to the caller.
     */
    private boolean isSignOk = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used for the sign-up form and 200 its success result. Details
        // and user state are reloaded so the counts and sign button reflect the new sign-up.
        if (requestCode == 101 && resultCode == 200) {
            isSignOk = true;

            detailsPresenterImp.getJobDetails(this, id);//兼职详情

            detailsPresenterImp.getJobUserDetails(this, id,batch_id);//我的兼职状态等信息


            // Confirming opens the report list with the job id as a string, the batch id and the
            // mvp flag; cancelling does nothing.
            dialgTools.showsignSuccess(this, new WindowButton() {
                @Override
                public void confirm() {
                    Intent it = new Intent(DetailsMvpActivity.this, ReportListActivity.class);
                    it.putExtra("id", id + "");
                    it.putExtra("batch_id", batch_id);
                    it.putExtra("mvp", true);
                    startActivity(it);
                }

                @Override
                public void cancel() {

                }
            });
        }

    }

    @Override
    public void onRefresh() {

    }
    /**
     * Opens the full message screen for this job. It is also reached from the consultation block
     * click.
     */
    @Override
    public void onLoadMore() {
        Intent it=new Intent(this, SendMsgActivity.class).putExtra("id",id);
        startActivity(it);
    }

    @Override
    public void getMsg(int type, boolean isMore, List<MsgBean> datas) {


        // An empty result shows the no-data hint; the block itself is made visible after every
        // load.
        if(datas.size()!=0){
            zixun_no_data.setVisibility(View.GONE);
        }else {
            zixun_no_data.setVisibility(View.VISIBLE);
        }

        relayout_chat.setVisibility(View.VISIBLE);

        // Keeps at most the first three messages as a preview, so five results show three. The
        // type and isMore arguments are ignored.
        msgBeanList.clear();
        if (datas.size()>3){
            for (int i = 0; i <3 ; i++) {
                msgBeanList.add(datas.get(i));
            }
        }else {
            for (MsgBean bean:
                    datas) {
                msgBeanList.add(bean);
            }
        }

        msgAdapter.notifyDataSetChanged();
    }

    /**
     * These MsgView callbacks are no-ops; this screen uses only getMsg from the message presenter.
     */
    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoadMore() {

    }

    @Override
    public void sendBtnOpen(boolean needClean) {

    }

    @Override
    public void sendBtnClose() {

    }

    @Override
    public void hideEditView() {

    }

    @Override
    public void showEditView() {

    }

    @Override
    public void setScan(ScanBean scan) {
        // Stored for onEdit, which shares scanBean's job URL.
        scanBean = scan;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // On the first back press (repeat count 0), returns 200 if the user signed up here, then
        // finishes and reports the key as unhandled without calling super. Repeated key events go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            if(isSignOk){
                setResult(200);
            }
            finish();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
