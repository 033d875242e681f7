/*
 * Shows a single merchant notice, received as the Serializable extra "notice", along with details
 * of the job it refers to, and lets the user answer it. init binds the views and then settext
 * fills them from the notice and asks DetailsPresenterImp for the job. The presenter answers
 * through the DetailsPersenter callbacks: refresh fills in the job fields, and success follows the
 * dohandle call made from the commit button. Of those callbacks, only refresh and success do
 * anything here. success sets result 200 and finishes, which makes BusinessActivity reload its
 * list.
 */
package com.melvoza.independence.ui.activity.news2_0.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.msg.BusinessBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class BusinessNoticeActivity extends TitleBackActivity implements DetailsPersenter, View.OnClickListener{
    private BusinessBean businessBean;
    /**
     * tv_business is bound to R.id.tv_name and shows the job title. btn_commit is a TextView used
     * as a button.
     */
    private TextView tv_title,tv_money,tv_company,tv_datas,tv_sex,tv_business,tv_time,tv_content,btn_commit;
    private CircleImageView iv_head;
    private LinearLayout linearLayout;
    private DetailsPresenterImp detailsPresenterImp;
    /**
     * Builds the sized avatar URL that refresh passes to Glide.
     */
    private FileUploadTool fileUploadTool=new FileUploadTool();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitybusinessnotice);
        init();
    }
    private void init(){
        setBack();
        setTitle("商家消息");
        // This is null when the extra is absent. settext and both click branches check for null
        // before using it.
        businessBean= (BusinessBean) getIntent().getSerializableExtra("notice");
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_money=(TextView)findViewById(R.id.tv_money);
        tv_company=(TextView)findViewById(R.id.tv_company);
        tv_datas=(TextView)findViewById(R.id.tv_datas);
        tv_sex=(TextView)findViewById(R.id.tv_sex);
        tv_business=(TextView)findViewById(R.id.tv_name);
        tv_time=(TextView)findViewById(R.id.tv_time);
        tv_content=(TextView)findViewById(R.id.tv_content);
        btn_commit=(TextView)findViewById(R.id.tv_commit);
        btn_commit.setOnClickListener(this);
        iv_head=(CircleImageView)findViewById(R.id.iv_icon);
        linearLayout=(LinearLayout)findViewById(R.id.linearlayout_details);
        linearLayout.setOnClickListener(this);
        // The presenter must exist before settext, which calls getJobDetails on it.
        detailsPresenterImp=new DetailsPresenterImp(this);
        settext(businessBean);

    }
    private void settext(BusinessBean businessBean){
        if(businessBean!=null){
            //获取工作详情
            if(businessBean.getExtra()!=null){
                // The job id is turned into a String by concatenation. The reply arrives later
                // through refresh.
                detailsPresenterImp.getJobDetails(this,businessBean.getExtra().getJob_id()+"");
                if(businessBean.getExtra().getJob_title()!=null){
                    tv_business.setText(businessBean.getExtra().getJob_title());
                }
            }
            // TimeUtil turns update_at into the displayed time text; without it tv_time keeps its
            // layout text.
            if(businessBean.getUpdate_at()!=null){
                tv_time.setText(TimeUtil.differTimeToString(businessBean.getUpdate_at()));
            }
            // A result of 2 greys out the commit button and disables it; any other value leaves it
            // red and clickable.
            if(businessBean.getResult()==2){
                btn_commit.setClickable(false);
                btn_commit.setBackgroundResource(R.drawable.textview_gray);
            }else{
                btn_commit.setClickable(true);
                btn_commit.setBackgroundResource(R.drawable.textview_red);
            }
            if(businessBean.getContent()!=null){
                tv_content.setText(businessBean.getContent());
            }
        }
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.linearlayout_details:
                // Opens the job details screen, passing the job id as a String extra "id"; nothing
                // happens when the notice has no extra.
                if(businessBean==null)return;
                if(businessBean.getExtra()!=null){
                    Intent it = new Intent(this, DetailsActivity.class);
                    it.putExtra("id",businessBean.getExtra().getJob_id()+"");
                    startActivity(it);
                }
                break;
            case R.id.tv_commit:
                if(businessBean==null)return;
                // Sends the notice id with the value 2 to the presenter. On success the presenter
                // calls back success below.
                detailsPresenterImp.dohandle(this,businessBean.getId(),2);
                break;
        }
    }

    @Override
    public void refresh(DetailsBean details) {
        //岗位信息
        tv_title.setText(details.getTitle());
        tv_money.setText(FloatUtil.toFloat(details.getSalary()));
        IdNameBean salaryUnitsBean= Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                // The boxed id is unboxed with intValue so it is compared as an int against the
                // details field.
                return item.getId().intValue()== details.getSalary_unit_id();
            }
        });
        tv_company.setText(salaryUnitsBean!=null?salaryUnitsBean.getName():"元/天");
        IdNameBean salaryperiods=Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue()==details.getSalary_period_id();
            }
        });
        tv_datas.setText(salaryperiods!=null?salaryperiods.getName():"日结");
        IdNameBean sex= Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue()==details.getGender_id();
            }
        });
        tv_sex.setText(sex!=null?sex.getName():"男女不限");
        // The avatar loads only when extra is present and its avatar string is non-empty. It is
        // requested at 30dp square via dp2px, with de_head shown while loading and on failure.
        if(details.getExtra()!=null&&details.getExtra().getEnterprise_avatar()!=null&&!details.getExtra().getEnterprise_avatar().equals("")){
            Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(details.getExtra().getEnterprise_avatar(), dp2px(this,30), dp2px(this,30)))).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(iv_head);
        }

    }

    /**
     * The remaining DetailsPersenter callbacks are left empty on this screen.
     */
    @Override
    public void userinfo(SignUpBean signUp) {

    }

    @Override
    public void jobAddress(ArrayList<JobAdressBean> addressdata) {

    }

    @Override
    public void jobContacts(ArrayList<ContactsBean> addressdata) {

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
        // Shows the presenter's message, sets result 200 for BusinessActivity's reload check, and
        // closes this screen.
        Showmsg(string);
        setResult(200);
        finish();
    }

    @Override
    public void error(String string) {

    }
}
