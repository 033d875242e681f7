/*
 * Lets the user pick a school from a list. init adds a header row titled 附近学校, attaches
 * AdapterSchool over data and creates the presenter, which delivers schools through schoolData.
 * Tapping a school stores its name and id in a new StudentInfo and passes it, with
 * SchoolExperienceActivity, to SchoolResume.setSchoolInfo for the college step. Tapping the search
 * field opens SearchSchoolActivity instead.
 */
package com.melvoza.independence.ui.activity.resume;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

public class SchoolChoiceActivity extends TitleBackActivity implements View.OnClickListener,ScearchSchool {

    private EditText ed_search;
    private TextView textView;
    private ListView listView;
    private AdapterSchool adapterSchool;
    /**
     * Schools behind the adapter; schoolData replaces them, and list row p after the header maps
     * to data[p-1].
     */
    private ArrayList<SchoolBean> data = new ArrayList<>();
    private SchoolChoicePresenterImp schoolChoice;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityschoolchoice);
        setTitle("选择学校");
        setBack();
        init();
    }

    private void init() {
        ed_search = (EditText) findViewById(R.id.ed_searchview);
        ed_search.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lt_view);
        // The header's title view is kept in a field so that schoolData can hide it when no
        // schools arrive.
        View v = LayoutInflater.from(this).inflate(R.layout.listschoolhead,null);
        textView = (TextView) v.findViewById(R.id.tv_title);
        textView.setText("附近学校");
        listView.addHeaderView(v);
        adapterSchool = new AdapterSchool(this,data);
        listView.setAdapter(adapterSchool);
        adapterSchool.notifyDataSetChanged();
        // Given this activity, which implements ScearchSchool, so results arrive in schoolData.
        schoolChoice = new SchoolChoicePresenterImp(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position 0 is the list header
                if(position == 0){
                    return;
                }else{
                    StudentInfo info = new StudentInfo();
                    // The header shifts rows by one, so tapping position 3 picks data[2].
                    info.setSchool(data.get(position-1).getName());
                    info.setSchool_id(data.get(position-1).getId());
                    SchoolResume.setSchoolInfo(SchoolChoiceActivity.this,info,SchoolExperienceActivity.class);
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ed_searchview:
                Intent intent = new Intent(this,SearchSchoolActivity.class);
                // Scene transitions need API 21. The search field is the shared element under the
                // name "share", which the target layout must also use.
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, v, "share");
                    startActivity(intent,options.toBundle());
                } else {
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void schoolData(List<SchoolBean> list, Boolean ispull) {
        // Old results are dropped before the new list is copied in, so each call shows only the
        // latest schools.
        if(data.size() != 0){
            data.clear();
        }
        for(SchoolBean b:list){
            data.add(b);
        }
        adapterSchool.notifyDataSetChanged();
        // When the list is empty the header title turns INVISIBLE rather than GONE, so the header
        // keeps its height.
        if(data.size() > 0){
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
