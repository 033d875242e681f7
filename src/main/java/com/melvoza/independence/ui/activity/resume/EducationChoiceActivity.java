/*
 * Lets the user choose an education level. SchoolChoicePresenterImp loads the options and delivers
 * them to schoolData, which replaces the list contents. Tapping a row copies its name and id into
 * the StudentInfo loaded from SchoolResume. The updated info is then handed to
 * SchoolResume.setSchoolInfo together with SchoolStudentInfoActivity.class.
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

import java.util.ArrayList;
import java.util.List;

public class EducationChoiceActivity extends TitleBackActivity implements ScearchSchool {
    private ListView listview;
    private SchoolChoicePresenterImp schoolChoicePresenterImp;
    private ArrayList<SchoolBean> data = new ArrayList<>();
    /**
     * This empty instance is replaced in init by the info read from SchoolResume.
     */
    private StudentInfo studentInfo = new StudentInfo();
    private AdapterSchool adapterSchool;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitychoice);
        init();
    }


    private void init() {
        setTitle("选择学历");
        setBack();
        studentInfo = SchoolResume.getSchoolInfo(this);
        listview = (ListView) findViewById(R.id.lt_view);
        listview = (ListView) findViewById(R.id.lt_view);
        // The adapter shares data, so schoolData only needs to refill the list and notify.
        adapterSchool = new AdapterSchool(this, data);
        listview.setAdapter(adapterSchool);
        adapterSchool.notifyDataSetChanged();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list has no header views, so row i maps directly to data index i.
                studentInfo.setEducation(data.get(i).getName());
                studentInfo.setEducation_id(data.get(i).getId());
                SchoolResume.setSchoolInfo(EducationChoiceActivity.this, studentInfo, SchoolStudentInfoActivity.class);

            }
        });
        schoolChoicePresenterImp = new SchoolChoicePresenterImp(this);
        // Loading starts after the adapter is attached, because schoolData notifies it.
        schoolChoicePresenterImp.getSchoolEducation(this);
    }

    @Override
    public void schoolData(List<SchoolBean> schoolList, Boolean ispull) {
        if (data.size() != 0) data.clear();
        for (SchoolBean schoolbean : schoolList) {
            data.add(schoolbean);
            adapterSchool.notifyDataSetChanged();
        }
        adapterSchool.notifyDataSetChanged();
    }
}
