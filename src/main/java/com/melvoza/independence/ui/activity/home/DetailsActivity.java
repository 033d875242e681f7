/*
 * Shows one part-time job's details. init reads the job id, batch id and city from the launching
 * Intent, puts a header view above the message ListView, and starts presenter requests for the
 * details, the user's sign-up and collection state, the contacts, the share data and the first
 * messages. Each reply comes back through a callback: refresh fills the header and then requests
 * addresses and statistics, jobAddress shows the first address and starts a subway lookup,
 * userinfo and coll set the bottom buttons, getMsg shows up to three messages, and setScan keeps
 * the share link. onClick and onEdit read Bdetailsbean, signUpBean, addressdata and scanBean, so
 * the actions that need them return, or toast, until those callbacks have run.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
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
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.interfaces.home.details.ScenePresenter;
import com.melvoza.independence.mode.response.details.ScanBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.myview.FlowLayout;
import com.melvoza.independence.route.util.AMapUtil;
import com.melvoza.independence.share.ShareUtil;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.adapter.home.Details_TimeAdapter;
import com.melvoza.independence.ui.adapter.news2_0.ReplyNewsAdapter;
import com.melvoza.independence.ui.contract.news2_0.MsgView;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;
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
 * description: 兼职详情界面
 */

public class DetailsActivity extends TitleBackActivity implements DetailsPersenter, View.OnClickListener, TitleBackActivity.TopViewCallBack, SmoothListView.ISmoothListViewListener, MsgView, ScenePresenter{
    /**
     * Backing list of the time grid's adapter. refresh clears and refills this same instance, so
     * the adapter keeps pointing at live data.
     */
    private ArrayList<DetailsBean.JobTimesBean> jobTimesData = new ArrayList<>();

    /**
     * Filled by jobAddress. It is sent as JSON to the address and sign-up screens, and while it is
     * empty the sign-up button only toasts.
     */
    private ArrayList<JobAdressBean> addressdata = new ArrayList<>();   // 地址数据
    /**
     * Set by userinfo and by coll. A tap on the collect button adds or deletes the collection
     * depending on this flag.
     */
    private Boolean ISCOLL = false;    // 是否收藏
    private RelativeLayout btn_map,btn_RelativeTime;    // 地址跳转 时间跳转

    private TextView tv_address,tv__level, tv_title, tv_money, tv_company,tv_copynametwo,tv_authstate,tv_datas;   // 地点 标题 企业名称 企业性质 企业星级
    private RelativeLayout re_details ; // 点击查看详细信息
    private TextView tv_sex,tv_age,tv_xueli,tv_zhiwei,tv_time,tv_juli;  // 性别 年龄 学历 职位 时间 距离
    private TextView tv_conten; // 内容
    private MySeekBar mySeekBar; // 人数
    private TextView tv_count;  // 名额：

    private StarBar starBar;    // 星级
    private FlowLayout flowLayout;  // 标签集合
    private TextView tv_banci;  // 班次
    private MyGridView myGridView;  // 时间集合

    private RelativeLayout rela_bg; // 刷新

    private LinearLayout btn_coll, btn_chat; // 收藏 在线咨询
    private TextView tv_coll,tv_sign;   // 收藏 立即报名

    private CircleImageView circleImageView; // 头像
    private DetailsPresenterImp detailsPresenterImp;    // 详情接口

    private RelativeLayout relayout_chat;   //去聊天

    private ListView listview;  // 兼职

    private View zixun_no_data; //没有评论

    private Details_TimeAdapter adapter;    //时间列表适配器

    /**
     * Shared with msgAdapter. getMsg clears it and refills it with at most three messages.
     */
    private List<MsgBean> msgBeanList;

    /**
     * Header label that jobAddress sets to the number of addresses received.
     */
    TextView dizhi;

    private ReplyNewsAdapter msgAdapter;

    private MetaBean metaBean;
    /**
     * Job id as a string. Integer.parseInt is called on it in init, refresh, onResume and onPause,
     * so it must hold a decimal integer.
     */
    private String id = null;   // 传递进来的id

    /**
     * Null until refresh runs. Clicks on the company, time and sign-up views, and sharing, all
     * check it first.
     */
    private DetailsBean Bdetailsbean = null;    //详情bean
    /**
     * Set by setScan. onEdit shares nothing until this and its job URL are present.
     */
    private ScanBean scanBean = null;

    private ArrayList<ArrayList<Dd1>> arrayLists = new ArrayList<>();  // 打电话集合

    /**
     * City sent with the address request. init sets it, and refresh reads it.
     */
    private int cityId =0; // 传递过来的城市id

    //自身位置
    public com.amap.api.maps2d.model.LatLng myLatlng = null;

    /**
     * User's state for this job, delivered by userinfo. Null means it has not arrived yet.
     */
    private SignUpBean signUpBean = null;

    private String batch_id;//传进来的batch_id

    private  LoadMsgPresenter presenter;

    /**
     * Set to true by userinfo when is_out is non-zero. A tap on sign-up then skips setSignOnClick.
     */
    private boolean isWorkStatus = false; //是否是兼职状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The top callback is registered before init, so the title bar's back and share buttons
        // reach onBack and onEdit.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailsactivity1);
        setTopCallBack(this);
        init();
    }

    /**
     * 获取传递过来的id
     */
    private void init(){
        id = getIntent().getStringExtra("id");//传递id
        batch_id = getIntent().getStringExtra("batch_id");
        // A missing or empty string extra falls back to the int extra "id" with default 0. id is
        // therefore never null after this point; with no extras at all it becomes "0".
        if (id == null || id.equals("")){
            id = getIntent().getIntExtra("id",0)+"";
        }
        // The address request's city: the "cityid" extra, else the lists' "city_id", else the
        // stored city.
        cityId = getIntent().getIntExtra("cityid", getIntent().getIntExtra("city_id", GetAddressInfo.getCityshi(this)));
        /****初始化视图****/
        if (id != null) {
            // id cannot be null here after the fallback above, so this block runs on every launch.
            setTitle("兼职详情");
            setEditTitle("分享");
            try{
                // A coordinate of 0 counts as no known location. Any exception while reading is
                // ignored, which leaves myLatlng null.
                if(GetAddressInfo.getLatitude(this)!=0&&GetAddressInfo.getLongitude(this)!=0){

                    myLatlng=new com.amap.api.maps2d.model.LatLng(GetAddressInfo.getLatitude(this),GetAddressInfo.getLongitude(this));

                }
            }catch (Exception e){

            }
            //初始化动态列表
            msgBeanList = new ArrayList<>();
            // The message presenter takes type 1 and the numeric job id. A non-numeric id makes
            // parseInt throw a NumberFormatException here.
            presenter = new LoadMsgPresenter(this, this, 1, Integer.parseInt(id));

            listview = (ListView) findViewById(R.id.listview_de);
            presenter.loadMsg(false);
            // The header is inflated without a parent. Most job fields are looked up inside it
            // through view.findViewById, while the bottom-bar buttons and btn_RelativeTime come
            // from the activity's own layout.
            View view = LayoutInflater.from(this).inflate(R.layout.detailsactivity, null);
            dizhi = (TextView) view.findViewById(R.id.dizhi);
            // The header is added before setAdapter, which older ListView versions require.
            listview.addHeaderView(view);
            msgAdapter = new ReplyNewsAdapter(this,msgBeanList,1);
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
            //时间
            btn_RelativeTime = (RelativeLayout) findViewById(R.id.btn_RelativeTime);
            btn_RelativeTime.setOnClickListener(this);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_conten = (TextView) view.findViewById(R.id.tv_conten);
            mySeekBar = (MySeekBar) view.findViewById(R.id.dseekbar);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            starBar = (StarBar) view.findViewById(R.id.starbar);
            // Sliding is turned off, so the star bar only displays the rating that refresh sets.
            starBar.setSlide(false);
            btn_coll = (LinearLayout) findViewById(R.id.btn_coll);
            btn_coll.setOnClickListener(this);
            tv_coll = (TextView) findViewById(R.id.tv_shoucang);
            btn_chat = (LinearLayout) findViewById(R.id.btn_chat);
            btn_chat.setOnClickListener(this);

            tv_sign = (TextView) findViewById(R.id.tv_sign);
            tv_sign.setOnClickListener(this);

            tv_banci = (TextView) view.findViewById(R.id.tv_banci);
            myGridView = (MyGridView) view.findViewById(R.id.gridview);

            adapter = new Details_TimeAdapter(this, jobTimesData);
            myGridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // 刷新
            rela_bg = (RelativeLayout) view.findViewById(R.id.rela_bg);
            // The refresh panel starts hidden. error shows it and refresh hides it again.
            rela_bg.setVisibility(View.GONE);
            relayout_chat = (RelativeLayout) view.findViewById(R.id.relayout_chat);
            relayout_chat.setOnClickListener(this);
            zixun_no_data = view.findViewById(R.id.zixun_no_data);
            metaBean = new MetaBean();
            detailsPresenterImp = new DetailsPresenterImp(this);
            // This local shadows the field but reads the same extra. Unlike cityId, city_id below
            // falls back to 0 and is sent as is with the details request.
            String batch_id = getIntent().getStringExtra("batch_id");
            int city_id = getIntent().getIntExtra("city_id",0);
            // Four requests start here. Their replies arrive through this activity's
            // DetailsPersenter callbacks; getQRcode also receives the activity as its
            // ScenePresenter, whose setScan stores the share data.
            detailsPresenterImp.getJobDetails(this, id,batch_id,city_id);//详情
            detailsPresenterImp.getJobUserDetails(this, id,batch_id);
            detailsPresenterImp.loadJobContacts(this, id);
            detailsPresenterImp.getQRcode(this,Integer.parseInt(id),this);
        }
    }

    /**
     * Fills the header from a details reply. onActivityResult can trigger it again, so each
     * list-like view is cleared before it is refilled.
     */
    @Override
    public void refresh(final DetailsBean details) {
        // Stored first, so click handlers and onEdit can use the details while the rest of this
        // method runs.
        Bdetailsbean = details;//详情bean
        // The address request is made here and not in init because it needs extra.batch_id from
        // this reply. It also sends the stored longitude and latitude. A statistics call follows.
        detailsPresenterImp.loadJobsAddresses(this,id,cityId,details.getExtra().batch_id, GetAddressInfo.getLongitude(this),GetAddressInfo.getLatitude(this));
        detailsPresenterImp.statistics(this, Integer.parseInt(id));
        // Hides the refresh panel that error may have shown.
        rela_bg.setVisibility(View.GONE);
        tv_title.setText(details.getTitle());
        // 获取网络接口中兼职单位对应的金额单位
        IdNameBean salaryUnitsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        // Each Finder lookup in this method scans one metadata list for the item
                        // whose id equals the job's value. When none matches it returns null, and
                        // the code shows a fallback text instead.
                        return item.getId() == details.getSalary_unit_id();
                    }
                });
        // 获取到的金额不为空则设置兼职金额和元/位
        if (FloatUtil.toFloat(details.getSalary()) != null && !FloatUtil.toFloat(details.getSalary()).equals("") && !FloatUtil.toFloat(details.getSalary()).equals("0")) {
            // The amount is shown only when FloatUtil.toFloat returns something other than null,
            // "" or "0". In those three cases the amount stays empty and 面议 is shown as the unit.
            tv_money.setText(FloatUtil.toFloat(details.getSalary()));

            // If no salary unit id matches, the unit falls back to 元/天.
            tv_company.setText(salaryUnitsBean!=null?salaryUnitsBean.getName():"元/天");
        } else {
            tv_money.setText("");
            tv_company.setText("面议");
        }
        // 获取网络接口中兼职薪资结算周期对应的金额单位
        IdNameBean salaryPeriodsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == details.getSalary_period_id();
                    }
                });
        // If no settlement period matches, 日结 is shown.
        tv_datas.setText(salaryPeriodsBean!=null?salaryPeriodsBean.getName():"日结");

        tv_copynametwo.setText(details.getExtra().getEnterprise_name());
        // The avatar is loaded only for a non-empty path. Otherwise circleImageView keeps whatever
        // image it already had.
        if (details.getExtra().getEnterprise_avatar()!=null && !details.getExtra().getEnterprise_avatar().equals("")){
        // The file URL is built for a 40dp by 40dp image and wrapped in GlideUrlWithToken. de_head
        // is shown both while loading and on error.
        Glide.with(this)
                .load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(details.getExtra().getEnterprise_avatar(), dp2px(this, 40), dp2px(this, 40)), details.getExtra().getEnterprise_avatar()))
                .placeholder(R.drawable.de_head).error(R.drawable.de_head).into(circleImageView);
        }
        // The level text is set but the view is hidden right after.
        tv__level.setText(""+details.getExtra().getEnterprise_level_id());
        tv__level.setVisibility(View.GONE);
        // A verification_id of 4 adds the auth icon to the right of the enterprise name. Any other
        // value removes it. The auth-state text is cleared in both cases.
        if (details.getExtra().getVerification_id() == 4){
            recovery(tv_copynametwo, true);
            tv_authstate.setText("");
        } else {
            recovery(tv_copynametwo, false);
            tv_authstate.setText("");
        }


        // 设置仅限
        // 获取网络接口中对应的性别
        IdNameBean gender = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == details.getGender_id();
                    }
                });
        // A gender id with no match is shown as 男女不限.
        tv_sex.setText(gender!=null?gender.getName():"男女不限");

        // 获取网络接口中对应的学历
        IdNameBean educationsBean = Finder.findFromList(MetaDataManager.getInstance(this).getEducations(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == details.getEducation_id();
                    }
                });
        tv_xueli.setText(educationsBean!=null?educationsBean.getName():"学历不限");

        // Examples: min 18 and max 25 give "18－25岁"; only max 30 gives "30岁"; neither bound gives
        // 年龄不限.
        if (details.getAge_max()!=null && details.getAge_min() !=null){
            tv_age.setText(details.getAge_min()+"－"+details.getAge_max()+"岁");
        } else if (details.getAge_max()!=null && details.getAge_min()==null){
            tv_age.setText(details.getAge_max()+"岁");
        } else if (details.getAge_max()==null && details.getAge_min()!=null){
            tv_age.setText(details.getAge_min()+"岁");
        } else {
            tv_age.setText("年龄不限");
        }
        // 获取网络接口中对应的子类兼职类型
        IdNameBean typeB = Finder.findFromList(MetaDataManager.getInstance(this).getJob_types2(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == details.getSub_type_id_v2();
                    }
                });
        // When no sub-type matches, tv_zhiwei keeps its previous text.
        if (typeB != null) {
            tv_zhiwei.setText(typeB.getName());
        }

        if (details.getExtra()!=null){
            // The enterprise star value is halved before display, so a value of 9 shows 4.5 stars.
            starBar.setStarMark(details.getExtra().getEnterprise_star()/2f);
        }
        tv_conten.setText(details.getDetail());

        if (details.getExtra() != null){
            // 设置标签信息
            if (details.getExtra().getLabels() != null) {
                // Views are removed before the labels are added, so a second refresh does not show
                // each label twice.
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.removeAllViews();
                for (DetailsBean.ExtraBean.LabelsBean labelsBean : details.getExtra().getLabels()) {
                    EstablishTextview.detailsTextview(this, flowLayout, labelsBean.getName());
                }
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            //时间GridView
            if (details.getExtra().getJob_times() != null){
                // The shared list is cleared in place rather than replaced, because the grid
                // adapter holds this exact list.
                if(jobTimesData.size()!=0){
                    jobTimesData.clear();
                }
                for (DetailsBean.JobTimesBean jobTimesBean : details.getExtra().getJob_times()){
                    jobTimesData.add(jobTimesBean);
                    adapter.notifyDataSetChanged();
                }
            }

            //时间
            if(details.getExtra().job_date_type==2){
                if(details.getExtra().job_date_templates==null){
                    tv_time.setText("长期招聘");
                }else{
                    String str="";
                    for(int i=0;i<details.getExtra().job_date_templates.size();i++){
                        String name=details.getExtra().job_date_templates.get(i).name;
                        str=str+name+",";
                    }
                    tv_time.setText(str);
                }
            }else{
                if (details.getExtra().getJob_dates() == null
                        || details.getStart_at() == null && details.getEnd_at() == null) {
                    // This return, and the one for a single day below, also skip the quota bar,
                    // quota text, shift label and invalidate further down this method.
                    return;
                }
                // When start equals end, one date is shown with "，共1天".
                if(details.getStart_at().equals(details.getEnd_at())){
                    tv_time.setText(TimeUtil.getTime(details.getStart_at(), "yyyy.MM.dd")+"，共1天");
                    return;
                }
                // The day count is the size of job_dates, not the span between the two dates.
                tv_time.setText(TimeUtil.getTime(details.getStart_at(), "yyyy.MM.dd") + "至" + TimeUtil.getTime(details.getEnd_at(), "yyyy.MM.dd")
                        +"，共"+details.getExtra().getJob_dates().size() +"天");
            }


        }
        //seekBar
        if (details.getNeed()!=0){
            // The bar is set only when need is non-zero. Example: need 10, with sign_up 4, accept
            // 5 and interview 3, gives a sum of 12, and the bar is capped at 10.
            mySeekBar.setMaxCount(details.getNeed());
            // 当前人数为报名、接受、面试人数之和，不超过人数上限
            if (details.getSign_up()+details.getAccept()+details.getInterview()>details.getNeed()){
                mySeekBar.setCurrentCount(details.getNeed());
            } else {
                mySeekBar.setCurrentCount(details.getSign_up()+details.getAccept()+details.getInterview());
            }
        }

        SpannableStringBuilder style = null;
        try {
            // The quota text uses the uncapped sum. With the numbers above it reads "名额(12/10)".
            String num1string=""+(details.getSign_up()+details.getAccept()+details.getInterview());
            String num2string="名额("+num1string+"/"+details.getNeed()+")";
            if(num2string.length()>=num1string.length()){
                // The prefix "名额(" holds no digits, so the first match of the sum's digits is the
                // sum itself. Only that part is colored red.
                int bstart=num2string.indexOf(num1string);
                int bend=bstart+num1string.length();
                style = new SpannableStringBuilder(num2string);
                if(bstart>=0&&bend>=0){
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff473d")),bstart, bend,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            // If anything throws while building the span, the exception is ignored and tv_count
            // keeps its old text.
            tv_count.setText(style);
        } catch (Exception e) {
        }

        //班次
        if (details.getExtra() != null) {
            // 根据job_time_type_id 去网络接口里获取对应的班次
            IdNameBean idNameBean = Finder.findFromList(MetaDataManager.getInstance(this).getJob_time_types(), new Matcher<IdNameBean>() {//班次显示
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId() == details.getExtra().getJob_time_type();
                }
            });
            // The shift label is shown only when job_time_type matches a metadata entry, and
            // hidden otherwise.
            if (idNameBean!=null) {
                tv_banci.setVisibility(View.VISIBLE);
                tv_banci.setText(idNameBean.getName());
            } else {
                tv_banci.setVisibility(View.GONE);
            }
        }
        // Long-term jobs replace the shift label with 长期招聘 and hide the arrow of the time row.
        // onClick likewise opens no day list for type 2.
        if(details.getExtra().job_date_type== 2){
            tv_banci.setText("长期招聘");
            tv_banci.setVisibility(View.VISIBLE);
            findViewById(R.id.time_more_iv).setVisibility(View.GONE); //不能点
        }
        // Redraws the quota bar after its counts change.
        mySeekBar.invalidate();
    }

    /**
     * Asks Http2request for subway information near the given address's coordinates. jobAddress
     * calls it only for the first address.
     */
    private void loadSubwqy(JobAdressBean jobAdressBean){
        Http2request http2request=new Http2request(this);
        http2request.addressSubway(jobAdressBean.getLongitude(), jobAdressBean.getLatitude(), new Http2Interface() {
            @Override
            public void ok(String s) {
                Log.e("DetailsActivity","!!:"+s);
                // wayTv is found in the activity layout. It becomes visible only when the parsed
                // remark is not empty; otherwise it keeps its current visibility.
                TextView wayTv= (TextView) findViewById(R.id.wayTv);
                HttpJsonBean<RemarkBean> remarkBeanHttpJsonBean=new HttpJsonBean<RemarkBean>(s,RemarkBean.class);
                if(!remarkBeanHttpJsonBean.getBean().getRemark().equals("")){
                    wayTv.setText(remarkBeanHttpJsonBean.getBean().getRemark());
                    wayTv.setVisibility(View.VISIBLE);
                }

            }
        });
    }
    // 个人收藏、
    @Override
    public void userinfo(SignUpBean signUp) {
        // Sets the collect button from the user's state, then picks the sign-up button text.
        signUpBean = signUp;
        ISCOLL = signUpBean.isCollected();
        if (ISCOLL) {
            tv_coll.setText("已收藏");
            settext(tv_coll, R.drawable.yishou_cang);
        } else {
            tv_coll.setText("收藏");
            settext(tv_coll, R.drawable.shou_cang);
        }
        // 获取网络接口中用户的worker_status
        if (signUpBean.is_out != 0) {
            // A non-zero is_out takes priority. isWorkOut sets the button, and isWorkStatus then
            // blocks sign-up taps. When there is no sign-up record either, tv_sign keeps its
            // layout text.
            isWorkStatus = true;
            detailsPresenterImp.isWorkOut(tv_sign, signUpBean.is_out);
        } else if (signUpBean.getSign_up() != null){
            detailsPresenterImp.setSignText(tv_sign,signUpBean.getSign_up().getSign_up_status_id());
        }
    }

    /*
         *增加认证图标
         * */
    public void recovery(TextView textView, Boolean isauth) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        if (isauth) {
            Drawable drawable = getResources().getDrawable(R.drawable.business_auth);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // 给TextView的右边设置图片
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    // 地址
    @Override
    public void jobAddress(ArrayList<JobAdressBean> adddata) {
        // The stored list is cleared and refilled. The header's count uses the incoming list, so 3
        // entries show "3个地址".
        if(addressdata.size()!=0){
            addressdata.clear();
        }
        dizhi.setText(adddata.size()+"个地址");
        for (JobAdressBean jobAdressBean : adddata) {
            addressdata.add(jobAdressBean);
        }
        if (addressdata.size() != 0) {
            // Only the first address is shown, and distance and subway information also come from
            // it.
            tv_address.setText(addressdata.get(0).getName());
            // 计算自己和兼职的距离
            String length="未知";
            if(myLatlng!=null){
                // AMapUtil.getLength measures from the first address to the user's location. With
                // no location, length stays 未知.
                length = AMapUtil.getLength(new com.amap.api.maps2d.model.LatLng(addressdata.get(0).getLatitude(), addressdata.get(0).getLongitude()), myLatlng);
            }
            // 未知 is shown as 暂无距离信息. Any other result is shown after 距离你.
            if(length!=null&&length.equals("未知")){
                tv_juli.setText("暂无距离信息");
            }else{
                tv_juli.setText("距离你"+length);
            }

            loadSubwqy(addressdata.get(0));
        }
    }

    @Override
    public void jobContacts(ArrayList<ContactsBean> condata) {
        // Contact display is left to the presenter.
        detailsPresenterImp.showContacts(this, condata);
    }

    //收藏接口
    @Override
    public void coll(Boolean isb) {
        // True follows an add, false a delete. The toast, flag, text and icon all change together.
        if (isb) {
            Showmsg("收藏成功");
            ISCOLL = true;
            tv_coll.setText("已收藏");
            settext(tv_coll, R.drawable.yishou_cang);
        } else {
            Showmsg("取消收藏成功");
            ISCOLL = false;
            tv_coll.setText("收藏");
            settext(tv_coll, R.drawable.shou_cang);
        }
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
        // Shows the refresh panel. The next successful refresh hides it.
        rela_bg.setVisibility(View.VISIBLE);
    }

    // 设置上下左右的图片（收藏）
    private void settext(TextView textView, int drawblec) {
        // Puts the drawable on the left of the text, sized to its minimum bounds.
        Drawable drawable = getResources().getDrawable(drawblec);
        //调整大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //左上右下
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // The log call comes before the checks, so every tap on share is logged, even when nothing
        // is shared.
        LogPresenter.commitLog(this, 4, 1, 1, null);
        if (id == null || id.equals("")) {

        } else {
            // Sharing needs both the details and the scan URL. It returns until refresh and
            // setScan have both run.
            if (Bdetailsbean==null || scanBean == null || scanBean.getJob_url() ==null){
               return;
            }
            // The share image is the app's launcher icon. The title and text come from the
            // details, and the link from scanBean.
            UMImage image = new UMImage(this, R.mipmap.ic_launcher);//资源文件
            new ShareAction(this)
                    .withText(Bdetailsbean.getExtra().sub_title)
                    .withTargetUrl(scanBean.getJob_url())
                    .withTitle(Bdetailsbean.getTitle())
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(ShareUtil.getunShareListener(this))
                    .open();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one used for SignUpActivity. A result of 200 reloads the details
        // and the user's state, and the new details reply requests addresses again through
        // refresh.
        if (requestCode == 101 && resultCode == 200){ // 更改兼职列表
            detailsPresenterImp.getJobDetails(this, id);
            detailsPresenterImp.getJobUserDetails(this, id,batch_id);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent receives every click before the switch dispatches it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // 点击地址查看详情
            case R.id.btn_map:
                // Sends all addresses as JSON, with choice set to true.
                startActivity(new Intent(this, ChangeAdressActivity.class).putExtra("address", JSON.toJSONString(addressdata)).putExtra("choice", true));
                break;
            case R.id.re_details:   // 点击企业详情
                LogPresenter.commitLog(this, 4, 1, 2, null);
                if (Bdetailsbean != null) {
                    // A store_id of 0 opens the company page. Otherwise an organization with
                    // hidden == 2 also opens the company page, and every other case opens the
                    // brand page for the store id.
                    if (Bdetailsbean.getStore_id()==0){
                        Intent intent = new Intent(this, CompanyDetailsActivity.class).putExtra("id", Bdetailsbean.getEnterprise_id());
                        startActivity(intent);
                    } else {
                        if (Bdetailsbean.getExtra() != null && Bdetailsbean.getExtra().getOrganization() != null
                                && Bdetailsbean.getExtra().getOrganization().getHidden() == 2) {       // 兼职组织
                            Intent intent = new Intent(this, CompanyDetailsActivity.class).putExtra("id", Bdetailsbean.getEnterprise_id());
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(this, BrandDetailsActivity.class).putExtra("store", Bdetailsbean.getStore_id()));
                        }
                    }
                }
                break;
            case R.id.btn_coll:
                // Collecting needs a login. The flag picks add or delete, and the UI only changes
                // when coll is called back.
                if (LoginUtil.isLogin(this)) {
                    if (!ISCOLL) {
                        LogPresenter.commitLog(this, 4, 1, 5, null);
                        detailsPresenterImp.addCollection(this, id);
                    } else {
                        LogPresenter.commitLog(this, 4, 1, 8, null);
                        detailsPresenterImp.deleteCollection(this, id);
                    }
                }
                break;
            case R.id.btn_RelativeTime://时间明细
                if (Bdetailsbean != null) {
                    if (Bdetailsbean.getExtra() != null) {
                        // The list of work days opens only for jobs that are not long-term, and
                        // only after the details have loaded.
                        if (Bdetailsbean.getExtra().job_date_type!=2) {
                            startActivity(new Intent(this, WorkDayActivity.class).putExtra("data", JSON.toJSONString(Bdetailsbean.getExtra().getJob_dates())));
                        }
                    }
                }
                break;
            case R.id.btn_chat:
                // The log call runs before the login check. Without a login nothing is opened.
                LogPresenter.commitLog(this, 4, 1, 8, null);
                if (LoginUtil.isLogin(this)) {
                    Intent intent = new Intent(this, SendMsgActivity.class).putExtra("id", id);
                    startActivity(intent);
                }
                break;
            case R.id.relayout_chat:// 查看全部动态
                LogPresenter.commitLog(this, 4, 1, 3, null);
                // The "see all" row opens the same message screen as onLoadMore.
                if (LoginUtil.isLogin(this)) {
                    onLoadMore();
                }
                break;
            //报名
            case R.id.tv_sign:
                // 判断用户是否登录，如果登录带用户相关信息
                if (LoginUtil.isLogin(this) && Bdetailsbean != null && Bdetailsbean.getExtra()!= null) {
                    // An is_out of 1 ignores the tap.
                    if (signUpBean!=null && signUpBean.is_out == 1){
                        return;
                    }
                    // When a sign-up record exists, the tap goes to setSignOnClick, unless
                    // userinfo has marked a work status.
                    if (signUpBean != null && signUpBean.getSign_up()!=null) {
                        LogPresenter.commitLog(this, 4, 1, 7, null);
                        // 判断兼职是否在工作或者等待的状态
                        if (!isWorkStatus) {
                            detailsPresenterImp.setSignOnClick(this, false, signUpBean.getSign_up().getSign_up_status_id(), Bdetailsbean, signUpBean, addressdata);
                        }
                    } else {
                        LogPresenter.commitLog(this, 4, 1, 6, null);
                        // 如果地址为空
                        if (addressdata == null || addressdata.size() == 0) {
                            Toast toast = Toast.makeText(this, "请等待数据加载完成", Toast.LENGTH_SHORT);
                            VdsAgent.showToast(toast);
                            return;
                        }
                        // 跳转报名界面
                        startActivityForResult(new Intent(this, SignUpActivity.class)
                                .putExtra("details", JSON.toJSONString(Bdetailsbean))
                                .putExtra("address", JSON.toJSONString(addressdata))
                                .putExtra("userjob", signUpBean), 101);
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Opens the message screen for this job id.
        Intent it = new Intent(this,SendMsgActivity.class).putExtra("id",id);
        startActivity(it);
    }

    @Override
    public void getMsg(int type, boolean isMore, List<MsgBean> datas) {
        // An empty list shows the no-data view. The "see all" row is shown in every case.
        if(datas.size()!=0){
            zixun_no_data.setVisibility(View.GONE);
        }else{
            zixun_no_data.setVisibility(View.VISIBLE);
        }
        relayout_chat.setVisibility(View.VISIBLE);
        msgBeanList.clear();
        // Only the first three messages are kept, so a list of 5 shows items 0 to 2.
        if (datas.size() > 3) {
            for (int i=0;i<3;i++) {
                msgBeanList.add(datas.get(i));
            }
        } else {
            for (MsgBean msgBean : datas) {
                msgBeanList.add(msgBean);
            }
        }
        msgAdapter.notifyDataSetChanged();
    }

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
        // Stores the share data that onEdit needs.
        scanBean = scan;
    }

    @Override
    public void onResume() {
        // Logs with type 4 and the numeric id on resume, and again on pause, before calling the
        // superclass.
        setLog(4, Integer.parseInt(id), null, null);
        super.onResume();
    }

    @Override
    public void onPause() {
        setLog(4, Integer.parseInt(id), null, null);
        super.onPause();
    }
}
