/*
 * Lets the user edit the identity section of a job-fair resume passed in as the "bean" extra, then
 * returns the edited bean with result code 9001. onCreate fills in any missing nested beans, binds
 * the text views, builds one option picker per choice field and shows either the student fields or
 * the worker fields depending on the chosen figure. Each picker's listener writes the picked id
 * and name straight into the shared FairResumeBean. The school comes back through onActivityResult
 * instead of a picker. Both back paths run editOk, which closes the screen only when the fields
 * for the current figure are filled.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.resume.StudentInfo;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.melvoza.independence.tools.SchoolResume;
import com.melvoza.independence.ui.activity.resume.SearchSchoolActivity;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class EditSfActivity extends TitleBackActivity{

    OptionsPickerView sfPicker;
    OptionsPickerView gradePicker;
    OptionsPickerView degreePick;
    OptionsPickerView degreeWorkPick;
    OptionsPickerView servicePick;
    OptionsPickerView socialPick;
    TextView figure_tv;
    TextView university_tv;
    TextView grade_tv;
    TextView degree_tv;
    TextView service_tv;
    TextView social_insurance_tv;
    TextView degree_work_tv;
    /**
     * The single bean that every listener and onActivityResult mutate in place, and the one handed
     * back in the result Intent.
     */
    FairResumeBean fairResumeBean;
    List<IdNameBean> sfDatas;
    List<IdNameBean> degrees;
    private List<IdNameBean> gradeDatas;
    private List<IdNameBean> services;
    private List<IdNameBean> socials;
    /**
     * Starts empty and is passed to the school search; a returned StudentInfo replaces it, so the
     * next search starts from the last pick.
     */
    private StudentInfo studentInfo = new StudentInfo();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_edit_sf);
        // May be null if the caller sent no "bean" extra; setResumeBean then finishes the activity
        // and the early return below skips all view setup.
        fairResumeBean= (FairResumeBean) getIntent().getSerializableExtra("bean");
        // Must run before setView, which dereferences profile, student, worker and grade without
        // null checks.
        setResumeBean();
        if (fairResumeBean == null)
            return;
        // Views must be bound before setView and setPicker use them, and setViewVisibility reads
        // the figure id, so these four calls keep this order.
        initView();
        setView();
        setPicker();
        setViewVisibility();
        setTitle("基本资料");
        // Both the title-bar back action and the hardware back key route through editOk, so
        // leaving goes through its validation.
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                editOk();
            }

            @Override
            public void onEdit() {

            }
        });
    }
    public void setView(){
        figure_tv.setText(fairResumeBean.getProfile().getFigure_name());
        // The conditional covers the whole concatenation: a null university shows an empty field
        // even when a department name exists; otherwise the department name, or "", is appended
        // directly after the university name.
        university_tv.setText(fairResumeBean.getStudent().getUniversity_name()==null?"":fairResumeBean.getStudent().getUniversity_name() +(fairResumeBean.getStudent().getDepartment_name()==null?"":fairResumeBean.getStudent().getDepartment_name()));
        grade_tv.setText(fairResumeBean.getStudent().getGrade().getGrade_name());
        degree_tv.setText(fairResumeBean.getStudent().getDegree_name());
        degree_work_tv.setText(fairResumeBean.getWorker().getDegree_name());
        service_tv.setText(fairResumeBean.getWorker().getService_name());
        social_insurance_tv.setText(fairResumeBean.getWorker().getSocial_insurance_name());
    }
    private void setPicker(){

        sfDatas = MetaDataManager.getInstance(this).getFigures();
        sfPicker = new OptionsPickerView(this);
        sfPicker.setTitle("身份");
        // The cast assumes MetaDataManager returns an ArrayList; another List type would throw
        // ClassCastException here.
        sfPicker.setPicker((ArrayList<IdNameBean>) sfDatas);
        sfPicker.setCyclic(false, false, false);
        // Preselects the middle entry, e.g. 5 figures give index 2; an empty list gives index 0.
        sfPicker.setSelectOptions(sfDatas.size()/2);
        sfPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                figure_tv.setText(sfDatas.get(options1).getName());
                fairResumeBean.getProfile().setFigure_id(sfDatas.get(options1).getId());
                fairResumeBean.getProfile().setFigure_name(sfDatas.get(options1).name);
                // A new figure can switch between the student and worker layouts, so visibility is
                // recomputed right after the id is stored.
                setViewVisibility();
            }
        });

        gradeDatas = MetaDataManager.getInstance(this).getGrade();
        gradePicker = new OptionsPickerView(this);
        gradePicker.setTitle("年级");
        gradePicker.setPicker((ArrayList<IdNameBean>) gradeDatas);
        gradePicker.setCyclic(false, false, false);
        gradePicker.setSelectOptions(gradeDatas.size()/2);
        gradePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                grade_tv.setText(gradeDatas.get(options1).getName());

                fairResumeBean.getStudent().getGrade().setGrade_id(gradeDatas.get(options1).getId());
                fairResumeBean.getStudent().getGrade().setGrade_name(gradeDatas.get(options1).name);
            }
        });

        // education with id 1 is left out of the degree lists
        degrees = new ArrayList<>();
        // Filtering by id rather than position keeps the exclusion correct whatever order the
        // metadata arrives in; a list with no id 1 passes through whole.
        List<IdNameBean> educations =  MetaDataManager.getInstance(this).getEducations();
        for(int i = 0; i<educations.size(); i++){
            if (educations.get(i).getId()!=1)
                degrees.add(educations.get(i));
        }

        degreePick = new OptionsPickerView(this);
        degreePick.setTitle("学历");
        degreePick.setPicker((ArrayList<IdNameBean>) degrees);
        degreePick.setCyclic(false, false, false);
        degreePick.setSelectOptions(degrees.size()/2);
        degreePick.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                degree_tv.setText(degrees.get(options1).getName());

                fairResumeBean.getStudent().setDegree_id(degrees.get(options1).getId());
                fairResumeBean.getStudent().setDegree_name(degrees.get(options1).name);
            }
        });


        // Shares the filtered degrees list with degreePick, so both pickers offer the same
        // options, but this one writes to the worker bean instead of the student bean.
        degreeWorkPick = new OptionsPickerView(this);
        degreeWorkPick.setTitle("学历");
        degreeWorkPick.setPicker((ArrayList<IdNameBean>) degrees);
        degreeWorkPick.setCyclic(false, false, false);
        degreeWorkPick.setSelectOptions(degrees.size()/2);
        degreeWorkPick.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                degree_work_tv.setText(degrees.get(options1).getName());

                fairResumeBean.getWorker().setDegree_id(degrees.get(options1).getId());
                fairResumeBean.getWorker().setDegree_name(degrees.get(options1).name);
            }
        });

        services = MetaDataManager.getInstance(this).getService();
        servicePick = new OptionsPickerView(this);
        servicePick.setTitle("状态");
        servicePick.setPicker((ArrayList<IdNameBean>) services);
        servicePick.setCyclic(false, false, false);
        servicePick.setSelectOptions(services.size()/2);
        servicePick.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                service_tv.setText(services.get(options1).getName());

                // Stores the id through setService, while editOk checks the worker's service by
                // its name, not this id.
                fairResumeBean.getWorker().setService(services.get(options1).getId());
                fairResumeBean.getWorker().setService_name(services.get(options1).name);
            }
        });

        socials = MetaDataManager.getInstance(this).getSocial_insurance();
        socialPick = new OptionsPickerView(this);
        socialPick.setTitle("社保");
        socialPick.setPicker((ArrayList<IdNameBean>) socials);
        socialPick.setCyclic(false, false, false);
        socialPick.setSelectOptions(socials.size()/2);
        socialPick.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                social_insurance_tv.setText(socials.get(options1).getName());

                fairResumeBean.getWorker().setSocial_insurance(socials.get(options1).getId());
                fairResumeBean.getWorker().setSocial_insurance_name(socials.get(options1).name);
            }
        });
    }

    /**
     * Hides one group of fields and shows the other, so only the fields for the current figure can
     * be tapped and edited.
     */
    private void setViewVisibility(){
        // figure 2 shows the worker fields, any other the student fields
        if (fairResumeBean.getProfile().getFigure_id()==2) {
            university_tv.setVisibility(View.GONE);
            grade_tv.setVisibility(View.GONE);
            degree_tv.setVisibility(View.GONE);

            degree_work_tv.setVisibility(View.VISIBLE);
            service_tv.setVisibility(View.VISIBLE);
            social_insurance_tv.setVisibility(View.VISIBLE);
        } else {
            university_tv.setVisibility(View.VISIBLE);
            grade_tv.setVisibility(View.VISIBLE);
            degree_tv.setVisibility(View.VISIBLE);

            degree_work_tv.setVisibility(View.GONE);
            service_tv.setVisibility(View.GONE);
            social_insurance_tv.setVisibility(View.GONE);
        }

    }

    private void initView(){
        figure_tv = (TextView) findViewById(R.id.figure_tv);
        university_tv = (TextView) findViewById(R.id.university_tv);
        grade_tv = (TextView) findViewById(R.id.grade_tv);
        degree_tv = (TextView) findViewById(R.id.degree_tv);
        service_tv = (TextView) findViewById(R.id.service_tv);
        social_insurance_tv = (TextView) findViewById(R.id.social_insurance_tv);
        degree_work_tv = (TextView) findViewById(R.id.degree_work_tv);
    }
    /**
     * Fills in any missing nested bean so later getters can be chained without null checks; a null
     * top-level bean instead ends the activity.
     */
    private void setResumeBean() {
        if(fairResumeBean==null) {
            finish();
            return;
        }
        if (fairResumeBean.getProfile()==null)
            fairResumeBean.setProfile(new FairResumeBean.ProfileBean());

        if (fairResumeBean.getStudent()==null)
            fairResumeBean.setStudent(new FairResumeBean.StudentBean());

        if (fairResumeBean.getWorker()==null)
            fairResumeBean.setWorker(new FairResumeBean.WorkerBean());
        // Runs after the student null check because it needs a non-null student to hang the grade
        // on.
        if (fairResumeBean.getStudent().getGrade()==null)
            fairResumeBean.getStudent().setGrade(new FairResumeBean.StudentBean.GradeBean());
    }
    /**
     * Dispatches a tap to the matching picker by view id; ids not listed here are ignored.
     */
    public void select(View view)
    {
        switch (view.getId()){
            case R.id.figure_tv:
                sfPicker.show();
                break;
            case R.id.university_tv:
                // Opens the school search with the current studentInfo; its answer arrives in
                // onActivityResult.
                SchoolResume.setSchoolInfo(EditSfActivity.this,studentInfo,SearchSchoolActivity.class,true);
                break;
            case R.id.grade_tv:
                gradePicker.show();
                break;
            case R.id.service_tv:
                servicePick.show();
                break;
            case R.id.social_insurance_tv:
                socialPick.show();
                break;
            case R.id.degree_tv:
                degreePick.show();
                break;
            case R.id.degree_work_tv:
                degreeWorkPick.show();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 991:
                // Only request code 991 with result code 991 and a non-null studentInfo extra is
                // applied; any other result, including a cancelled search, leaves the bean
                // unchanged.
                if (resultCode == 991 && data.getSerializableExtra("studentInfo")!=null) {
                    studentInfo = (StudentInfo) data.getSerializableExtra("studentInfo");
                    Log.e("dev","studentInfo:"+JSON.toJSONString(studentInfo));
                    FairResumeBean.StudentBean student = fairResumeBean.getStudent();

                    // Copies the school and college ids and names into the student bean, then
                    // setView redraws all fields from the bean.
                    student.setUniversity_id(studentInfo.getSchool_id());
                    student.setUniversity_name(studentInfo.getSchool());
                    student.setDepartment_id(studentInfo.getCollege_id());
                    student.setDepartment_name(studentInfo.getCollege());
                    setView();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it runs editOk's validation instead of the default finish;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            editOk();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Checks the bean in a fixed order and stops at the first missing value with a toast. A figure
     * id of 0 means none chosen. Figure 2 needs worker degree, service and social insurance; any
     * other figure needs university, grade and degree. For example, figure 1 with university 0
     * shows the school toast and keeps the screen open.
     */
    private void editOk(){
        if (fairResumeBean.getProfile().getFigure_id()==0){
            VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择身份", Toast.LENGTH_SHORT));
            return;
        } else if (fairResumeBean.getProfile().getFigure_id()!=2) {
            if(fairResumeBean.getStudent().getUniversity_id()==0){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择学校", Toast.LENGTH_SHORT));
                return;
            } else if(fairResumeBean.getStudent().getGrade().getGrade_id()==0){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择年级", Toast.LENGTH_SHORT));
                return;
            }else if(fairResumeBean.getStudent().getDegree_id()==0){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择学历", Toast.LENGTH_SHORT));
                return;
            }
        } else {
            if (fairResumeBean.getWorker().getDegree_id()==0){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择学历", Toast.LENGTH_SHORT));
                return;
            } else if (fairResumeBean.getWorker().getService_name()==null||fairResumeBean.getWorker().getService_name().equals("")){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择就职状态", Toast.LENGTH_SHORT));
                return;
            }else if (fairResumeBean.getWorker().getSocial_insurance_name()==null||fairResumeBean.getWorker().getSocial_insurance_name().equals("")){
                VdsAgent.showToast(Toast.makeText(EditSfActivity.this, "请选择是否缴社保", Toast.LENGTH_SHORT));
                return;
            }
        }
        // The result carries the same bean instance that was edited, under the same "bean" key it
        // arrived with.
        setResult(9001,new Intent().putExtra("bean",fairResumeBean));
        finish();
    }


}
