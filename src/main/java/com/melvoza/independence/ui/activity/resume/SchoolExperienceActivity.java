/*
 * Lists the colleges of the school chosen earlier and records the user's pick. init reads the
 * StudentInfo held by SchoolResume, then asks the presenter for that school's colleges, which
 * arrive in schoolData. When the isMvp extra is true, a tap returns the updated StudentInfo to the
 * caller; otherwise it passes the info on to SchoolTimeActivity through SchoolResume.
 */
package com.melvoza.independence.ui.activity.resume;

import android.content.Intent;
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

public class SchoolExperienceActivity extends TitleBackActivity implements ScearchSchool {
    private ListView listview;
    private AdapterSchool adapterSchool;
    private ArrayList<SchoolBean> data = new ArrayList<>();
    private SchoolChoicePresenterImp schoolChoicePresenterImp;
    /**
     * Replaced in init by the info from SchoolResume.getSchoolInfo; a tapped row writes its
     * college name and id into it.
     */
    private StudentInfo studentInfo = new StudentInfo();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitychoice);
        init();
    }

    private void init() {
        setTitle("选择院系");
        setBack();
        // Must come before the presenter request below, which reads this info's school id.
        studentInfo = SchoolResume.getSchoolInfo(this);
        listview = (ListView) findViewById(R.id.lt_view);
        adapterSchool = new AdapterSchool(this,data);
        listview.setAdapter(adapterSchool);
        adapterSchool.notifyDataSetChanged();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // In isMvp mode the info goes back as the Serializable extra studentInfo with
                // result code 991, and the screen closes; the caller has to check that code.
                if(SchoolExperienceActivity.this.getIntent().getBooleanExtra("isMvp",false)){
                    // This list has no header row, so position indexes data directly.
                    studentInfo.setCollege(data.get(position).getName());
                    studentInfo.setCollege_id(data.get(position).getId());
                    Intent intent=new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("studentInfo",studentInfo);
                    intent.putExtras(bundle);
                    setResult(991,intent);
                    finish();
                }else{
                    studentInfo.setCollege(data.get(position).getName());
                    studentInfo.setCollege_id(data.get(position).getId());
                    SchoolResume.setSchoolInfo(SchoolExperienceActivity.this, studentInfo, SchoolTimeActivity.class);
                }

            }
        });

        schoolChoicePresenterImp = new SchoolChoicePresenterImp(this);
        // The request runs after the adapter and the click listener exist, so results reaching
        // schoolData have a list to fill.
        schoolChoicePresenterImp.getSchoolCollege(this,studentInfo.getSchool_id());
    }

    @Override
    public void schoolData(List<SchoolBean> list, Boolean ispull) {
        // Earlier results are cleared so the list holds only the latest colleges.
        if(data.size() != 0){
            data.clear();
        }
        for(SchoolBean b:list){
            data.add(b);
            adapterSchool.notifyDataSetChanged();
        }
        adapterSchool.notifyDataSetChanged();
    }
}
