/*
 * Shows and edits a job-fair resume in one screen. On creation it fetches the profile over HTTP,
 * parses it into a FairResumeBean and fills each section from it. Each section opens its own
 * editor activity with the current bean; a returned bean replaces the held one and refreshes only
 * that section. A picked avatar photo is uploaded and its URL stored on the bean. The save action
 * validates the bean, posts it, then copies the experiences into the locally stored ResumeBean
 * before opening the success screen.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.teldezo.dlrbase.uiview.listview.ScrollViewListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.zph.FairResumeAddressAdapter;
import com.melvoza.independence.mvp.adadpter.zph.ZphResumeStrAdapter;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.mvp.bean.FairResumeUpBean;
import com.melvoza.independence.mvp.presenter.resume.FairResumePresenter;
import com.melvoza.independence.mvp.presenter.resume.FairResumeView;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FairResumeActivity extends TitleBackActivity implements View.OnClickListener, FairResumeView, BaseActivity.PictureCallBack, UploadPicture {
    TextView  edit_base_btn, edit_sf_btn, edit_other_tbn, edit_address_tv, edit_time_btn, edit_experience_btn;
    ImageView head_iv;
    TextView  name_tv, gender_tv, birthday_tv, height_tv, weight_tv, origin_address_tv, nation_tv,
            figure_name_tv,university_name_tv,degree_name_tv,
    service_name_tv, social_insurance_name_tv, health_certificate_name_tv, english_level_name_tv;
    ScrollViewListView address_list_view, time_list_view, experience_list_view;
    TextView address_btn, time_btn, experience_btn;
    ScrollView             scroll;
    FairResumePresenter    fairResumePresenter;
    /**
     * Single in-memory copy of the resume that every section reads and every editor replaces; it
     * stays null until the profile request in loadData succeeds.
     */
    FairResumeBean         fairResumeBean;
    LinearLayout           service_name_ll;
    LinearLayout           social_insurance_name_ll;
    LinearLayout           school_ll;
    LinearLayout           student_grade_ll;
    TextView               student_grade_tv;
    private       Http2request           http;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fait_resume);
        http = new Http2request(this);
        setTitle("编辑简历");
        setEditTitle("保存", Color.parseColor("#ff473d"));
        fairResumePresenter = new FairResumePresenter(this, this);
        // Registers this activity so a photo picked from the avatar click is delivered to
        // callBack.
        setPictureCallBack(this);

        initView();
        loadData();
        // The title bar's edit action acts as the save button, so commit runs only when it is
        // tapped.
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                FairResumeActivity.this.finish();
            }

            @Override
            public void onEdit() {
                commit();
            }
        });
    }

    /**
     * Converts the held bean to the upload form and sends it only if test accepts it; the local
     * copy is updated only after the server call reports success.
     */
    private void commit() {
        final FairResumeUpBean upBean = FairResumeUpBean.toUpBean(fairResumeBean);
        if (upBean.test(this, fairResumeBean))
            http.fairResumeUpdate(upBean, new Http2Interface() {
                @Override
                public void ok(String json) {
                    upResume(upBean);
                }
            });
    }

    /**
     * Copies each uploaded experience field by field into ExperienceBean objects and replaces the
     * experiences list of the locally saved ResumeBean with them.
     */
    public void upResume(FairResumeUpBean upBean) {
        ResumeBean resumeBean = ResumeBean.getResume(this);
        ArrayList<ExperienceBean> data = new ArrayList<>();
        for (int i = 0; i < upBean.getExperiences().size(); i++) {
            ExperienceBean experienceBean = new ExperienceBean();
            FairResumeUpBean.ExperiencesBean bean = upBean.getExperiences().get(i);
            experienceBean.duration_id = bean.getDuration_id();
            experienceBean.duration_name = bean.getDuration_name();
            experienceBean.job_type_id = bean.getJob_type_id();
            experienceBean.job_type_name = bean.getJob_type_name();
            experienceBean.sub_type_id = bean.getSub_type_id();
            experienceBean.sub_type_name = bean.getSub_type_name();

            data.add(experienceBean);
        }
        resumeBean.setExperiences(data);
        // Slot 2 of the completion list is set to 1 when at least one experience exists and 0
        // otherwise; any exception here, such as a list with fewer than three entries, is ignored
        // so the save still goes ahead.
        try {
            if (resumeBean.getExtra() != null && resumeBean.getExtra().getCompletions() != null)

                if (data.size() > 0) resumeBean.getExtra().getCompletions().set(2, 1f);
                else resumeBean.getExtra().getCompletions().set(2, 0f);
        } catch (Exception e) {
        }
        boolean b = ResumeBean.savaResume(this, resumeBean);
        // On a successful local save this screen closes and the success activity opens; otherwise
        // a toast asks the user to save again and the screen stays open.
        if (b) {
            finish();
            startActivity(new Intent(this, FairOkActivity.class));
        } else {
            Toast.makeText(this, "简历信息存储失败，请重新保存", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Binds every view once; the empty-state buttons and the edit buttons all route to onClick,
     * which picks the editor by view id.
     */
    private void initView() {
        scroll = (ScrollView) findViewById(R.id.scroll);
        head_iv = (ImageView) findViewById(R.id.head_iv);
        head_iv.setOnClickListener(this);

        name_tv = (TextView) findViewById(R.id.name_tv);
        gender_tv = (TextView) findViewById(R.id.gender_tv);
        birthday_tv = (TextView) findViewById(R.id.birthday_tv);
        height_tv = (TextView) findViewById(R.id.height_tv);
        weight_tv = (TextView) findViewById(R.id.weight_tv);
        origin_address_tv = (TextView) findViewById(R.id.origin_address_tv);
        nation_tv = (TextView) findViewById(R.id.nation_tv);

        service_name_ll = (LinearLayout) findViewById(R.id.service_name_ll);//兵役
        social_insurance_name_ll = (LinearLayout) findViewById(R.id.social_insurance_name_ll);//社保
        school_ll = (LinearLayout) findViewById(R.id.school_ll);
        student_grade_ll = (LinearLayout) findViewById(R.id.student_grade_ll);
        figure_name_tv = (TextView) findViewById(R.id.figure_name_tv);
        university_name_tv = (TextView) findViewById(R.id.university_name_tv);
        student_grade_tv = (TextView) findViewById(R.id.student_grade_tv);
        degree_name_tv = (TextView) findViewById(R.id.degree_name_tv);
        service_name_tv = (TextView) findViewById(R.id.service_name_tv);
        social_insurance_name_tv = (TextView) findViewById(R.id.social_insurance_name_tv);
        health_certificate_name_tv = (TextView) findViewById(R.id.health_certificate_name_tv);
        english_level_name_tv = (TextView) findViewById(R.id.english_level_name_tv);

        address_btn = (TextView) findViewById(R.id.address_btn);
        address_btn.setOnClickListener(this);
        address_list_view = (ScrollViewListView) findViewById(R.id.address_list_view);

        time_btn = (TextView) findViewById(R.id.time_btn);
        time_btn.setOnClickListener(this);
        time_list_view = (ScrollViewListView) findViewById(R.id.time_list_view);

        experience_btn = (TextView) findViewById(R.id.experience_btn);
        experience_btn.setOnClickListener(this);
        experience_list_view = (ScrollViewListView) findViewById(R.id.experience_list_view);

        edit_base_btn = (TextView) findViewById(R.id.edit_base_btn);
        edit_base_btn.setOnClickListener(this);

        edit_sf_btn = (TextView) findViewById(R.id.edit_sf_btn);
        edit_sf_btn.setOnClickListener(this);
        edit_other_tbn = (TextView) findViewById(R.id.edit_other_tbn);
        edit_other_tbn.setOnClickListener(this);

        edit_address_tv = (TextView) findViewById(R.id.edit_address_tv);
        edit_address_tv.setOnClickListener(this);
        edit_time_btn = (TextView) findViewById(R.id.edit_time_btn);
        edit_time_btn.setOnClickListener(this);
        edit_experience_btn = (TextView) findViewById(R.id.edit_experience_btn);
        edit_experience_btn.setOnClickListener(this);

    }


    /**
     * The callback parses the JSON into the shared field before drawing, so editors opened
     * afterwards receive the loaded bean.
     */
    private void loadData() {
        http.fairResumeProfile(new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<FairResumeBean> jsonBean = new HttpJsonBean<FairResumeBean>(json, FairResumeBean.class);
                fairResumeBean = jsonBean.getBean();

                setView(fairResumeBean);
            }
        });
    }

    /**
     * A null bean leaves all views as inflated; otherwise each section is filled in turn, and each
     * one checks its own sub-object for null.
     */
    public void setView(FairResumeBean bean) {
        if (bean != null) {
            setHead(bean);
            setBaseData(bean);
            setSf(bean);
            setOther(bean);
            setAddress(bean);
            setPlanTime(bean);
            setExperience_btn(bean);
        }

    }

    private void setHead(FairResumeBean bean) {
        if (bean.getProfile() != null)
            GlideShowLoad.showHead(bean.getProfile().getAvatar(), 100, 100, head_iv, R.drawable.mvp_camera, this);
    }

    /**
     * Gender and nation ids are turned into display names through the metadata lists; an id with
     * no match yields an empty string, which setTvStr turns into a cleared field.
     */
    public void setBaseData(FairResumeBean resume) {
        if (resume.getProfile() != null) {

            FairResumeBean.ProfileBean bean = resume.getProfile();

            setTvStr(name_tv, bean.getName());
            setTvStr(gender_tv, getMetaStr(bean.getGender_id(), MetaDataManager.getInstance(this).getGenders()));

            // A height or weight of 0 clears the field; a height of 175 shows as "175cm".
            setTvStr(height_tv, bean.getHeight() == 0 ? null : bean.getHeight() + "cm");

            setTvStr(weight_tv, bean.getWeight() == 0 ? null : bean.getWeight() + "kg");

            setTvStr(origin_address_tv, bean.getNative_place());

            // birthday is stored in seconds
            birthday_tv.setText(TimeUtils.date2String(new Date(bean.getBirthday() * 1000L), new SimpleDateFormat("yyyy-MM-dd")));

            setTvStr(nation_tv, getMetaStr(bean.getNation_id(), MetaDataManager.getInstance(this).getNations()));
        }

    }

    public void setSf(FairResumeBean bean) {

        if (bean.getProfile() != null) {

            // Row visibility depends only on whether figure_id equals 2: for 2 the service and
            // insurance rows show and the school rows hide; any other id reverses that.
            boolean isStudent = bean.getProfile().getFigure_id() == 2 ? false : true;
            service_name_ll.setVisibility(isStudent ? View.GONE : View.VISIBLE);//兵役
            social_insurance_name_ll.setVisibility(isStudent ? View.GONE : View.VISIBLE);//社保

            school_ll.setVisibility(isStudent ? View.VISIBLE : View.GONE);
            student_grade_ll.setVisibility(isStudent ? View.VISIBLE : View.GONE);
            figure_name_tv.setText(bean.getProfile().getFigure_name());

            // Field contents use a separate test: student data fills the fields only when
            // figure_id is 1, and worker data otherwise, so an id of 3 shows the school rows while
            // filling the worker fields.
            if (bean.getProfile().getFigure_id() == 1) {//是学生的展示
                if (bean.getStudent() != null) {
                    // The two names are joined with no separator, and a null name is printed as
                    // the text "null".
                    university_name_tv.setText(bean.getStudent().getUniversity_name() + bean.getStudent().getDepartment_name());//university name and department name
                    setTvStr(degree_name_tv, bean.getStudent().getDegree_name());//degree
                    setTvStr(student_grade_tv, bean.getStudent().getGrade().getGrade_name());//student grade name(年级)
                }
            } else if (bean.getWorker() != null) {//工人的展示
                setTvStr(degree_name_tv, bean.getWorker().getDegree_name());
                setTvStr(service_name_tv, bean.getWorker().getService_name());
                setTvStr(social_insurance_name_tv, bean.getWorker().getSocial_insurance_name());
            }

        }
    }

    public void setOther(FairResumeBean bean) {
        if (bean.getOther() != null) {
            setTvStr(health_certificate_name_tv, bean.getOther().getHealth_certificate_name());
            setTvStr(english_level_name_tv, bean.getOther().getEnglish_level_name());
        }
    }

    /**
     * Shows either the add button or the list, never both: a null or empty address list shows the
     * button, anything else shows the list with a fresh adapter.
     */
    public void setAddress(FairResumeBean bean) {
        if (bean.getAddresses() != null && bean.getAddresses().size() != 0) {
            address_btn.setVisibility(View.GONE);
            address_list_view.setVisibility(View.VISIBLE);
            FairResumeAddressAdapter adapter = new FairResumeAddressAdapter(this, bean.getAddresses());
            address_list_view.setAdapter(adapter);
        } else {
            address_btn.setVisibility(View.VISIBLE);
            address_list_view.setVisibility(View.GONE);
        }
    }

    public void setPlanTime(FairResumeBean bean) {
        if (bean.getPlan_times() != null && bean.getPlan_times().size() != 0) {
            time_list_view.setVisibility(View.VISIBLE);
            time_btn.setVisibility(View.GONE);

            // Plan times are converted into the generic string rows that ZphResumeStrAdapter
            // draws, the same adapter the experience section uses.
            List<ZphResumeStrAdapter.Bean> list = ZphResumeStrAdapter.Bean.getTime(bean.getPlan_times());
            ZphResumeStrAdapter adapter = new ZphResumeStrAdapter(this, list);
            time_list_view.setAdapter(adapter);
        } else {
            time_btn.setVisibility(View.VISIBLE);
            time_list_view.setVisibility(View.GONE);
        }
    }

    public void setExperience_btn(FairResumeBean bean) {
        if (bean.getExperience() != null && bean.getExperience().size() != 0) {
            experience_list_view.setVisibility(View.VISIBLE);
            experience_btn.setVisibility(View.GONE);
            List<ZphResumeStrAdapter.Bean> list = ZphResumeStrAdapter.Bean.getExperience(bean.getExperience());
            ZphResumeStrAdapter adapter = new ZphResumeStrAdapter(this, list);
            experience_list_view.setAdapter(adapter);
        } else {
            experience_list_view.setVisibility(View.GONE);
            experience_btn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Null and empty strings both clear the view, so a value removed in an editor disappears on
     * refresh instead of keeping the old text.
     */
    private void setTvStr(TextView tv, String str) {
        if (str != null && !str.equals("")) {
            tv.setText(str);
        } else tv.setText(null);
    }


    /**
     * Linear search through the metadata list for the first item whose id equals the given id;
     * returns "" rather than null when nothing matches.
     */
    public String getMetaStr(final int id, List<IdNameBean> list) {

        IdNameBean idNameBean = Finder.findFromList(list, new Matcher<IdNameBean>() {
            public boolean match(IdNameBean item) {
                return id == item.getId();
            }
        });
        if (idNameBean == null) return "";
        return idNameBean.getName();
    }


    @Override
    public void onClick(View v) {


        // Each section has an empty-state button and an edit button that share one case, so both
        // open the same editor with the same request code; codes 1 to 6 match the cases in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.time_btn://时间编辑
            case R.id.edit_time_btn:
                startActivityForResult(new Intent(this, EditFairTimeActivity.class).putExtra("bean", fairResumeBean), 5);
                break;
            case R.id.experience_btn://经验编辑
            case R.id.edit_experience_btn:
                startActivityForResult(new Intent(this, EditExperienceActivity.class).putExtra("bean", fairResumeBean), 6);
                break;
            case R.id.address_btn://地址编辑
            case R.id.edit_address_tv:
                startActivityForResult(new Intent(this, EditFairAddressActivity.class).putExtra("bean", fairResumeBean), 4);
                break;
            case R.id.edit_base_btn://编辑基本信息
                startActivityForResult(new Intent(this, EditBaseDataActivity.class).putExtra("bean", fairResumeBean), 1);
                break;
            case R.id.edit_sf_btn://编辑身份组数据
                startActivityForResult(new Intent(this, EditSfActivity.class).putExtra("bean", fairResumeBean), 2);
                break;
            case R.id.head_iv:
                // Starts picture selection with an empty list of already chosen paths; the chosen
                // paths come back through callBack.
                SelectpictureUtil.selectClick(this, new ArrayList<String>(), 1);
                break;
            case R.id.edit_other_tbn:
                startActivityForResult(new Intent(this, EditOtherActivity.class).putExtra("bean", fairResumeBean), 3);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 9001 counts as a finished edit; any other code, including a cancel,
        // leaves the bean and views unchanged.
        if (resultCode == 9001) {
            switch (requestCode) {
                case 1:
                    // Every case takes the whole bean back from the "bean" extra, replacing the
                    // held copy, and then redraws only the section that editor changes.
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setBaseData(fairResumeBean);
                    break;
                case 2:
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setSf(fairResumeBean);
                    break;
                case 3:
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setOther(fairResumeBean);
                    break;
                case 4:
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setAddress(fairResumeBean);
                    break;
                case 5:
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setPlanTime(fairResumeBean);
                    break;
                case 6:
                    fairResumeBean = (FairResumeBean) data.getSerializableExtra("bean");
                    setExperience_btn(fairResumeBean);
                    break;
            }
        }
    }

    @Override
    public void callBack(ArrayList<String> paths) {
        // Hands the chosen paths to the uploader, which reports back through setProgress and
        // setUrl on this activity.
        MyPictureUpload.PictureUpload(this, paths, this);
    }

    @Override
    public void setProgress(float progress) {

    }

    /**
     * The uploaded URL is stored only on the in-memory profile and shown at once; nothing is sent
     * to the server until commit runs. If the profile has not loaded yet the URL is dropped.
     */
    @Override
    public void setUrl(String url) {
        if (fairResumeBean == null || fairResumeBean.getProfile() == null) return;
        fairResumeBean.getProfile().setAvatar(url);
        setHead(fairResumeBean);
    }
}
