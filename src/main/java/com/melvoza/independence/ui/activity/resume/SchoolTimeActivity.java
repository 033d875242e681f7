/*
 * Shows a single-choice list of entry-time options and, on a tap, stores the chosen option's id as
 * the time in the saved StudentInfo and passes it to SchoolResume.setSchoolInfo with
 * EducationChoiceActivity as the target. init requests the options from SchoolChoicePresenterImp.
 * The presenter answers through schoolData, which refills the list that the adapter was built
 * over.
 */
package com.melvoza.independence.ui.activity.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.resume.SchoolBean;
import com.melvoza.independence.beans.resume.StudentInfo;
import com.melvoza.independence.interfaces.resume.ScearchSchool;
import com.melvoza.independence.tools.SchoolResume;
import com.melvoza.independence.ui.adapter.resume.AdapterSchool;
import com.melvoza.independence.ui.presenter.resume.SchoolChoicePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SchoolTimeActivity extends TitleBackActivity implements ScearchSchool{
    private  AdapterSchool  adapterSchool;
    private ListView listview;
    /**
     * This exact instance is handed to AdapterSchool, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<SchoolBean>data=new ArrayList<>();
    private StudentInfo studentInfo=new StudentInfo();
    private SchoolChoicePresenterImp schoolChoicePresenterImp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitychoice);
        init();
    }

    //单项选择
    private void init(){
        setTitle("选择入学时间");
        setBack();
        // Replaces the empty default with the saved StudentInfo, so the click handler keeps the
        // earlier fields and only adds the time.
        studentInfo= SchoolResume.getSchoolInfo(this);
         listview= (ListView) findViewById(R.id.lt_view);
        adapterSchool=new AdapterSchool(this,data);
        listview.setAdapter(adapterSchool);
        adapterSchool.notifyDataSetChanged();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                 // This list has no header view, so position indexes data directly.
                 studentInfo.setTime(data.get(position).getId());
                SchoolResume.setSchoolInfo(SchoolTimeActivity.this,studentInfo, EducationChoiceActivity.class);
            }
        });
        schoolChoicePresenterImp=new SchoolChoicePresenterImp(this);
        // The request is sent only after the adapter and click listener exist, so the schoolData
        // callback has something to fill.
        schoolChoicePresenterImp.getSchoolTime(this);
    }
    @Override
    public void schoolData(List<SchoolBean> schoolList, Boolean ispull) {
        // Old options are dropped first, so an empty schoolList leaves the list empty.
        if (data.size()!=0){
            data.clear();
        }
        for (SchoolBean  schoolbean:schoolList){
            data.add(schoolbean);
            adapterSchool.notifyDataSetChanged();
        }
        adapterSchool.notifyDataSetChanged();
    }
}
