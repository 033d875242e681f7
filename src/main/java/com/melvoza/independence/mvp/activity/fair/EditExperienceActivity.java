/*
 * Edits the part-time experience list of a FairResumeBean passed in the "bean" intent extra. A
 * three-level picker of job type, sub type and duration is built from metadata, and each confirmed
 * choice appends a new ExperienceBean to the bean's list. The list is shown through
 * PerfectThirdAdapter, which calls back into delete and pull on this activity. The title edit
 * button returns the bean with result code 9001, while the back button just finishes without
 * setting a result.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.information.PerfectThirdAdapter;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class EditExperienceActivity extends TitleBackActivity implements View.OnClickListener,PerfectDataImp.PerfectSecondPersenter {
    private LinearLayout linearLayoutbg;
    private TextView btn_addtime;
    private MyListView myListView;
    private OptionsPickerView pwOptions;
    /**
     * Three parallel levels for the picker: IdListData1.get(i) is a job type, IdListData2.get(i)
     * holds its sub types, and IdListData3.get(i).get(j) holds the durations of sub type j.
     */
    private ArrayList<IdNameBean> IdListData1 = new ArrayList<>();
    private ArrayList<ArrayList<IdNameBean>> IdListData2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IdNameBean>>> IdListData3 = new ArrayList<>();
    PerfectThirdAdapter adapter;
    FairResumeBean fairResumeBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_experience);
        fairResumeBean= (FairResumeBean) getIntent().getSerializableExtra("bean");
        // A missing list is replaced with an empty one so the adapter and the add and remove calls
        // below always have a list to work on.
        if (fairResumeBean.getExperience()==null)
            fairResumeBean.setExperience(new ArrayList<>());
        // The picker data must be filled before initView hands these lists to setPicker.
        initJsonDatas();
        initView();
        setBack();
        setTitle("兼职经验");
        setEditTitle("确定", Color.parseColor("#ff473d"));
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                setResult(9001, new Intent()
                        .putExtra("bean", fairResumeBean));
                finish();
            }
        });
    }
    private void initView(){
        linearLayoutbg = (LinearLayout) findViewById(R.id.line_dividing);
        btn_addtime = (TextView) findViewById(R.id.btn_addtime);
        btn_addtime.setOnClickListener(this);
        myListView= (MyListView) findViewById(R.id.mylistview);
        // The adapter gets the bean's own experience list; this activity changes that list
        // directly and then calls notifyDataSetChanged.
        adapter=new PerfectThirdAdapter(this,fairResumeBean.getExperience(),this);
        myListView.setAdapter(adapter);

        //兼职经验
        pwOptions = new OptionsPickerView<>(this);
        pwOptions.setTitle("兼职经验");
        pwOptions.setPicker(IdListData1, IdListData2, IdListData3, true);
        pwOptions.setCyclic(false, false, false);
        // The picker opens on the first job type, its first sub type and that sub type's first
        // duration.
        pwOptions.setSelectOptions(0, 0, 0);
        pwOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The three picked indexes are resolved through the parallel lists, e.g. options
                // (1, 0, 2) take job type 1, its sub type 0 and that sub type's duration 2.
                ExperienceBean bean=new ExperienceBean();
                bean.job_type_id=IdListData1.get(options1).getId();
                bean.job_type_name=IdListData1.get(options1).getName();
                bean.sub_type_id= IdListData2.get(options1).get(option2).getId();
                bean.sub_type_name= IdListData2.get(options1).get(option2).getName();
                bean.duration_id= IdListData3.get(options1).get(option2).get(options3).getId();
                bean.duration_name= IdListData3.get(options1).get(option2).get(options3).getName();
                fairResumeBean.getExperience().add(bean);
                adapter.notifyDataSetChanged();
                // pull runs after every add, so the add button hides once the list reaches five
                // entries.
                pull();
            }
        });
    }
    /**
     * Copies the id and name of each job type, sub type and duration into new IdNameBeans,
     * appending one entry to each of the three lists per job type so their indexes stay aligned.
     */
    private void initJsonDatas() {
        List<MetaBean.JobTypesV2Bean> metas = MetaDataManager.getInstance(this).getJob_types_v2();
        for(MetaBean.JobTypesV2Bean metaBean : metas) {
            IdNameBean idNameBean = new IdNameBean();
            idNameBean.setId(metaBean.id);
            idNameBean.setName(metaBean.name);
            ArrayList<IdNameBean> childrenData = new ArrayList<>();
            ArrayList<ArrayList<IdNameBean>> Durationsdata1= new ArrayList<>();
            ArrayList<IdNameBean> durationsData;
            IdNameBean childrenBean;
            IdNameBean durationsBean;
            for (MetaBean.JobTypesV2Bean.SubTypesBean metaBean1 : metaBean.getSub_types()) {
                childrenBean=new IdNameBean();
                childrenBean.setId(metaBean1.id);
                childrenBean.setName(metaBean1.name);
                durationsData= new ArrayList<>();
                for (IdNameBean metaBean2 : metaBean1.getDurations()) {
                    durationsBean=new IdNameBean();
                    durationsBean.setId(metaBean2.id);
                    durationsBean.setName(metaBean2.name);
                    durationsData.add(durationsBean);
                }
                childrenData.add(childrenBean);
                Durationsdata1.add(durationsData);
            }

            IdListData1.add(idNameBean);
            IdListData2.add(childrenData);
            IdListData3.add(Durationsdata1);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_addtime:
                disskey(v);
                pwOptions.show();
                break;

            default:
                break;

        }
    }

    @Override
    public void delete(int type, int i) {
        fairResumeBean.getExperience().remove(i);
        adapter.notifyDataSetChanged();
        pull();
    }

    @Override
    public void pull() {
        // Only the size test matters in practice: the add button shows for 0 to 4 entries and
        // hides at 5 or more, e.g. 4 shows it and 5 hides it.
        if (fairResumeBean.getExperience()==null||fairResumeBean.getExperience().size()==0||fairResumeBean.getExperience().size()<5) {
            btn_addtime.setVisibility(View.VISIBLE);

        } else {
            btn_addtime.setVisibility(View.GONE);
        }
    }
}
