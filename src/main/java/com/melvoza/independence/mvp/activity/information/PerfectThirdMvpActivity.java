/*
 * Collects the user's part-time work experience and then submits the profile. On creation,
 * initJsonDatas turns the meta job types into three aligned nested lists for a three-column
 * picker. The incoming InformationBean's experiences seed timedata, which the adapter displays. A
 * picker selection adds an entry to timedata and an adapter delete callback removes one; after
 * either change pull() updates which buttons are visible. Next copies timedata into the bean and
 * submits it through UserInfoMvpImp, and success() opens InauditActivity.
 */
package com.melvoza.independence.mvp.activity.information;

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
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.auditing.InauditActivity;
import com.melvoza.independence.mvp.adadpter.information.PerfectThirdAdapter;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.mvp.presenter.information.UserInfoMvpImp;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class PerfectThirdMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, View.OnClickListener, PerfectDataImp.PerfectSecondPersenter, StateInterfaces {
    private MyListView myListView;
    /**
     * The adapter holds this same list, so every add or remove here must be followed by
     * notifyDataSetChanged and pull().
     */
    private ArrayList<ExperienceBean> timedata = new ArrayList<ExperienceBean>();//时间数据
    private PerfectThirdAdapter adapter;
    private TextView btn_addtime;
    private LinearLayout linearLayoutbg;
    private TextView next_mvp;
    private OptionsPickerView pwOptions;
    /**
     * The picker reads these three lists as aligned columns: IdListData1[i] is job type i,
     * IdListData2[i] holds its sub types, and IdListData3[i][j] holds the durations of sub type j.
     * The indices must stay in step, or the lookups in onOptionsSelect go out of range.
     */
    private ArrayList<IdNameBean> IdListData1 = new ArrayList<>();
    private ArrayList<ArrayList<IdNameBean>> IdListData2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IdNameBean>>> IdListData3 = new ArrayList<>();
    private InformationBean informationBean = null;
    private UserInfoMvpImp userInfoMvpImp;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectthirdmvp);
        init();
    }


    private void init() {
        setTitle("完善资料");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        // Runs before setPicker, so the picker gets lists that are already filled.
        initJsonDatas();
        userInfoMvpImp = new UserInfoMvpImp(this, this);
        informationBean = new InformationBean();
        // The bean created on the line above is replaced by the intent extra, so informationBean
        // is whatever the caller passed. The check below only skips seeding when it is absent or
        // has no experiences.
        informationBean = (InformationBean) getIntent().getSerializableExtra("informationBean");
        if (informationBean != null && informationBean.experiences != null
                && informationBean.experiences.size() > 0) {
            // Copies the entries one at a time, so timedata is a separate list from the bean's
            // experiences.
            for (ExperienceBean experienceBean : informationBean.experiences) {
                timedata.add(experienceBean);
            }
        }
        btn_addtime = findViewById(R.id.btn_addtime);
        btn_addtime.setOnClickListener(this);
        myListView = findViewById(R.id.mylistview);
        linearLayoutbg = findViewById(R.id.line_dividing);
        next_mvp = findViewById(R.id.next_mvp);
        next_mvp.setOnClickListener(this);
        adapter = new PerfectThirdAdapter(this, timedata, this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        pwOptions = new OptionsPickerView(this);
        pwOptions.setTitle("兼职经验");
        pwOptions.setPicker(IdListData1, IdListData2, IdListData3, true);
        pwOptions.setCyclic(false, false, false);
        // Every column starts on its first entry.
        pwOptions.setSelectOptions(0, 0, 0);
        pwOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                ExperienceBean experienceBean = new ExperienceBean();
                experienceBean.job_type_id = IdListData1.get(options1).id;
                experienceBean.job_type_name = IdListData1.get(options1).name;
                experienceBean.sub_type_id = IdListData2.get(options1).get(option2).id;
                experienceBean.sub_type_name = IdListData2.get(options1).get(option2).name;
                experienceBean.duration_id = IdListData3.get(options1).get(option2).get(options3).id;
                experienceBean.duration_name = IdListData3.get(options1).get(option2).get(options3).name;
                timedata.add(experienceBean);
                adapter.notifyDataSetChanged();
                pull();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_addtime:
                pwOptions.show();
                break;
            case R.id.next_mvp:
                // Blocks submission while no experience has been added and shows a prompt instead.
                if (timedata == null || timedata.size() == 0) {
                    Showmsg("请填写简历经历");
                } else {
                    // The bean gets a fresh list, so later edits to timedata do not change what
                    // was already placed in it.
                    ArrayList<ExperienceBean> arrayList = new ArrayList<ExperienceBean>();
                    for (ExperienceBean experienceBean : timedata) {
                        arrayList.add(experienceBean);
                    }
                    informationBean.experiences = arrayList;
                    userInfoMvpImp.commitUserMvp(informationBean, 1);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Copies each level of job_types_v2 into new IdNameBean objects: job type, then its sub types,
     * then each sub type's durations.
     */
    private void initJsonDatas() {
        for (MetaBean.JobTypesV2Bean expMvpBean : MetaDataManager.getInstance(this).getJob_types_v2()) {
            IdNameBean idNameBean = new IdNameBean();
            idNameBean.setId(expMvpBean.id);
            idNameBean.setName(expMvpBean.name);
            ArrayList<IdNameBean> ChildrenData = new ArrayList<IdNameBean>();
            ArrayList<ArrayList<IdNameBean>> Durationsdata = new ArrayList<ArrayList<IdNameBean>>();
            for (MetaBean.JobTypesV2Bean.SubTypesBean childrenBean : expMvpBean.getSub_types()) {
                IdNameBean idNameBean1 = new IdNameBean();
                idNameBean1.setId(childrenBean.id);
                idNameBean1.setName(childrenBean.name);
                ArrayList<IdNameBean> durationsData = new ArrayList<IdNameBean>();
                for (IdNameBean durationsBean : childrenBean.getDurations()) {
                    IdNameBean idNameBean2 = new IdNameBean();
                    idNameBean2.setId(durationsBean.id);
                    idNameBean2.setName(durationsBean.name);
                    durationsData.add(idNameBean2);
                }
                // The sub type and its durations list are appended together, so index j refers to
                // the same sub type in both lists.
                ChildrenData.add(idNameBean1);
                Durationsdata.add(durationsData);
            }
            IdListData1.add(idNameBean);
            IdListData2.add(ChildrenData);
            IdListData3.add(Durationsdata);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onBack() {
        finish();

    }

    @Override
    public void onEdit() {
        Intent ainten = new Intent(this, IntroduceMvpActivity.class).putExtra("url", MetaDataManager.getInstance(this).getMvp_intro()).putExtra("isshow", false);
        startActivity(ainten);

    }

    /**
     * type is not used; position indexes timedata directly, and pull() runs afterwards so the add
     * button can reappear.
     */
    @Override
    public void delete(int type, int position) {
        timedata.remove(position);
        adapter.notifyDataSetChanged();
        pull();
    }

    @Override
    public void pull() {
        if (timedata == null || timedata.size() == 0) {
            linearLayoutbg.setVisibility(View.VISIBLE);
            next_mvp.setVisibility(View.GONE);
        } else {
            linearLayoutbg.setVisibility(View.VISIBLE);
            next_mvp.setVisibility(View.VISIBLE);
        }
        if (timedata == null || timedata.size() == 0) {
            btn_addtime.setVisibility(View.VISIBLE);

        } else if (timedata.size() >= 5) {
            btn_addtime.setVisibility(View.GONE);
        } else {
            btn_addtime.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void success(String message) {
        // Opens the audit screen; this activity is not finished here.
        startActivity(new Intent(this, InauditActivity.class));

    }

    @Override
    public void error(String message) {

    }


}
