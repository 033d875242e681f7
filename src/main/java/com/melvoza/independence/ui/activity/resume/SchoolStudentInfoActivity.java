/*
 * Edits the education part of a resume: school, college, entrance year and education level.
 * Depending on the isshow extra, it starts from the info held by SchoolResume or from the saved
 * ResumeBean's education data, shows it, and sends each tapped field to its picker activity
 * through SchoolResume.setSchoolInfo. The 完成 button in the title bar triggers onEdit, which hands
 * every field to WriteResumePresenterImp.updaeducation, and the presenter's success callback
 * closes the screen.
 */
package com.melvoza.independence.ui.activity.resume;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.resume.StudentInfo;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.SchoolResume;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SchoolStudentInfoActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack,View.OnClickListener,UpdataResumePresenter {
    private TextView ed_school;
    private TextView et_college;
    private TextView et_time;
    private TextView et_education;
    private WriteResumePresenterImp writeResumePresenterImp;
    /**
     * The education being edited; set once in init and read by setText, onEdit and onClick.
     */
    private StudentInfo studentInfo = null;
    /**
     * True when the screen edits an already saved resume; read from the isshow extra.
     */
    private Boolean isshow = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityschoolstudentinfo);
        init();
    }

    private void init() {
        setBack();
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTitle("选择学校");
        // Registers this activity with the base class as its TopViewCallBack, the receiver of
        // onBack and onEdit.
        setTopCallBack(this);
        isshow = getIntent().getBooleanExtra("isshow",false);
        writeResumePresenterImp = new WriteResumePresenterImp(this);
        if(!isshow){
            // When not showing a saved resume, the screen continues from the info SchoolResume
            // holds for the picker flow.
            studentInfo = SchoolResume.getSchoolInfo(this);
        }else{
            final ResumeBean resumeBean = ResumeBean.getResume(this);
            // Without extra or resumeEducation this fresh StudentInfo stays empty, and setText
            // leaves every field at its layout text.
            studentInfo = new StudentInfo();
            final ResumeBean.ResumeEducationBean educationBean = resumeBean.getExtra() != null ? resumeBean.getExtra().resumeEducation : null;
            if(resumeBean.getExtra() != null && educationBean != null){
                studentInfo.setSchool_id(educationBean.getUniversity_id());
                studentInfo.setSchool(educationBean.getUniversity_name());
                studentInfo.setCollege_id(educationBean.getDepartment_id());
                studentInfo.setCollege(educationBean.getDepartment_name());
                studentInfo.setTime(educationBean.getEntrance_year());
                // The id is taken from the resume first and then replaced, together with the name,
                // by the matched metadata entry. With no match only the id is kept and the level
                // shows no text.
                studentInfo.setEducation_id(resumeBean.getEducation_id());

                IdNameBean educationF = Finder.findFromList(MetaDataManager.getInstance(this).getResume_educations(),
                        new Matcher<IdNameBean>() {
                            @Override
                            public boolean match(IdNameBean item) {
                                return item.getId() == resumeBean.getEducation_id();
                            }
                        });
                if(educationF != null){
                    studentInfo.setEducation(educationF.getName());
                    studentInfo.setEducation_id(educationF.getId());
                }
            }
        }
        ed_school = (TextView) findViewById(R.id.ed_school);
        ed_school.setOnClickListener(this);
        et_college = (TextView) findViewById(R.id.et_college);
        et_college.setOnClickListener(this);
        et_time = (TextView) findViewById(R.id.et_time);
        et_time.setOnClickListener(this);
        et_education = (TextView) findViewById(R.id.et_education);
        et_education.setOnClickListener(this);
        // The views must be bound before setText fills them.
        setText();
    }

    private void setText() {
        if(studentInfo.getSchool() != null){
            ed_school.setText(studentInfo.getSchool());
        }
        if(studentInfo.getCollege() != null){
            et_college.setText(studentInfo.getCollege());
        }
        // The year is turned into text by concatenation, so 2015 shows as "2015".
        if(studentInfo.getTime() != null){
            et_time.setText(studentInfo.getTime()+"");
        }
        if(studentInfo.getEducation() != null){
            et_education.setText(studentInfo.getEducation());
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        if(studentInfo != null){
            // Sends every id and name, including nulls for fields never chosen, with the base
            // class's myProgressDialog; the screen closes in success.
            writeResumePresenterImp.updaeducation(this,studentInfo.getSchool_id(),studentInfo.getSchool(),
                    studentInfo.getCollege_id(),studentInfo.getCollege(),studentInfo.getTime(),studentInfo.getEducation_id(),myProgressDialog);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ed_school:
                SchoolResume.setSchoolInfo(this,studentInfo,SearchSchoolActivity.class);
                break;
            case R.id.et_college:
                // no school chosen yet: pick the school first
                if(studentInfo != null && studentInfo.getSchool_id() == null){
                    SchoolResume.setSchoolInfo(this,studentInfo,SearchSchoolActivity.class);
                }else{
                    SchoolResume.setSchoolInfo(this,studentInfo,SchoolExperienceActivity.class);
                }
                break;
            case R.id.et_time:
                SchoolResume.setSchoolInfo(this,studentInfo,SchoolTimeActivity.class);
                break;
            case R.id.et_education:
                SchoolResume.setSchoolInfo(this,studentInfo,EducationChoiceActivity.class);
                break;
        }
    }

    @Override
    public void success() {
        finish();
    }
}
