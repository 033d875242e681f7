/*
 * Edits the resume's part-time experience list and its free-text experience note. initJsonDatas
 * turns the job_types_v2 metadata into three parallel picker levels: job type, sub type and
 * duration. Each pick appends a new ExperienceBean to timedata, and PerfectThirdAdapter displays
 * that list and reports removals through delete. Saving from the title action sends timedata and
 * the note through WriteResumePresenterImp.UpdataExperience. On success the screen starts a
 * user-info refresh and then finishes.
 */
package com.melvoza.independence.ui.activity.resume;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.adadpter.information.PerfectThirdAdapter;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.melvoza.independence.mvp.presenter.information.UserInfoMvpImp;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 兼职经验
 */
public class PartExperienceActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, View.OnClickListener, PerfectDataImp.PerfectSecondPersenter, UpdataResumePresenter, StateInterfaces {


    /**
     * 兼职经历
     */
    private ArrayList<ExperienceBean> timedata = new ArrayList<>();
    /**
     * Opens the three-level experience picker.
     */
    private TextView              btn_addtime; //添加经验点击事件
    private MyListView            myListView;
    private EditText              ed_experience;
    // 底部显示出来的PopUpWindow
    private OptionsPickerView     pwOptions;
    private LinearLayout          linearLayoutbg;
    private WriteResumePresenterImp     writeResumePresenterImp;//简历逻辑
    private UserInfoMvpImp              userInfoMvpImp;
    private ResumeBean                  resumeBean;
    //第一层
    private ArrayList<IdNameBean>       IdListData1 = new ArrayList<>();
    //第二层
    private ArrayList<ArrayList<IdNameBean>>       IdListData2 = new ArrayList<>();
    //第三层
    private ArrayList<ArrayList<ArrayList<IdNameBean>>>       IdListData3 = new ArrayList<>();
    /**
     * Shows timedata and calls back into delete with the position of an entry to remove.
     */
    private PerfectThirdAdapter adapter;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partexperiencemvp);
        init();
    }

    private void init() {
        setTitle("完善资料");
        setEditTitle("保存", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        //初始化选择器数据
        initJsonDatas();
        writeResumePresenterImp = new WriteResumePresenterImp(this);
        userInfoMvpImp = new UserInfoMvpImp(this, this);
        resumeBean = ResumeBean.getResume(this);
        btn_addtime = (TextView) findViewById(R.id.btn_addtime);
        btn_addtime.setOnClickListener(this);
        myListView = (MyListView) findViewById(R.id.mylistview);
        linearLayoutbg = (LinearLayout) findViewById(R.id.line_dividing);
        ed_experience = (EditText) findViewById(R.id.ed_experience);

        // Copies the stored entries into the separate timedata list, so adding or removing here
        // does not change the resume's own list.
        if (resumeBean != null && resumeBean.getExperiences() != null && resumeBean.getExperiences().size() != 0) {
            for (ExperienceBean partExperienceMVPBean : resumeBean.getExperiences()) {
                timedata.add(partExperienceMVPBean);
            }
        }
        adapter = new PerfectThirdAdapter(this, timedata, this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 加载兼职经验的PopUpWindow
        pwOptions = new OptionsPickerView(this);
        pwOptions.setTitle("兼职经验");
        // Receives the lists that initJsonDatas filled earlier in init. Index i of IdListData1
        // pairs with IdListData2.get(i) and IdListData3.get(i).
        pwOptions.setPicker(IdListData1, IdListData2, IdListData3, true);
        pwOptions.setCyclic(false, false, false);
        // The picker opens on the first entry of each level.
        pwOptions.setSelectOptions(0, 0, 0);
        pwOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The three indexes walk the nested lists. For example, (1, 2, 0) takes job type
                // 1, its sub type 2, and that sub type's first duration.
                ExperienceBean mvpBean = new ExperienceBean();
                mvpBean.job_type_id = IdListData1.get(options1).getId();
                mvpBean.job_type_name = IdListData1.get(options1).getName();
                mvpBean.sub_type_id = IdListData2.get(options1).get(option2).getId();
                mvpBean.sub_type_name = IdListData2.get(options1).get(option2).getName();
                mvpBean.duration_id = IdListData3.get(options1).get(option2).get(options3).getId();
                mvpBean.duration_name = IdListData3.get(options1).get(option2).get(options3).getName();
                // Every pick appends a new entry, so the same combination can be added more than
                // once.
                timedata.add(mvpBean);
                adapter.notifyDataSetChanged();
                pull();
            }
        });
        ed_experience.setText(resumeBean.getExperience());
        /***************
         * 设置无数据的视图
         * *********************/
        View emptyView = LayoutInflater.from(this).inflate(R.layout.no_experience, null);
        // The empty view is inserted at position 1 of the list's parent and registered as the
        // list's empty view, so it shows whenever timedata is empty.
        ViewGroup parent = (ViewGroup) myListView.getParent();
        parent.addView(emptyView, 1);
        myListView.setEmptyView(emptyView);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_addtime:
                disskey(view);
                //显示兼职的PopUpWindow
                pwOptions.show();
                break;
            case R.id.next_mvp:
                // Sends the list together with the text in ed_experience, read through
                // VdsAgent.trackEditTextSilent.
                writeResumePresenterImp
                        .UpdataExperience(this, timedata, VdsAgent.trackEditTextSilent(ed_experience).toString(), myProgressDialog);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化选择器数据：岗位、细分职位、时长
     */
    private void initJsonDatas() {
        // For each job type, children and durations are built in step. A job type with two sub
        // types adds one list of two names to IdListData2 and one list of two duration lists to
        // IdListData3.
        for (MetaBean.JobTypesV2Bean jobTypesV2Bean : MetaDataManager.getInstance(this).getJob_types_v2()) {
            IdNameBean parentBean = new IdNameBean();
            parentBean.setId(jobTypesV2Bean.id);
            parentBean.setName(jobTypesV2Bean.name);
            ArrayList<IdNameBean> childrenData = new ArrayList<>();
            ArrayList<ArrayList<IdNameBean>> Durationsdata1 = new ArrayList<>();
            for (MetaBean.JobTypesV2Bean.SubTypesBean childrenBean : jobTypesV2Bean.getSub_types()) {
                IdNameBean iddata = new IdNameBean();
                iddata.setId(childrenBean.id);
                iddata.setName(childrenBean.name);
                ArrayList<IdNameBean> durationsData = new ArrayList<>();
                for (IdNameBean durationsBean : childrenBean.getDurations()) {
                    IdNameBean data1 = new IdNameBean();
                    data1.setId(durationsBean.id);
                    data1.setName(durationsBean.name);
                    durationsData.add(data1);
                }
                // Adding childrenData and Durationsdata1 in the same pass keeps sub-type index j
                // aligned with its durations at index j.
                childrenData.add(iddata);
                Durationsdata1.add(durationsData);
            }
            IdListData1.add(parentBean);
            IdListData2.add(childrenData);
            IdListData3.add(Durationsdata1);
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only passes the result to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        writeResumePresenterImp
                .UpdataExperience(this, timedata, VdsAgent.trackEditTextSilent(ed_experience).toString(), myProgressDialog);
    }

    @Override
    public void delete(final int type, final int position) {
        // The position comes from the adapter's row. After removing it, the list is refreshed and
        // pull marks the screen as changed.
        timedata.remove(position);
        adapter.notifyDataSetChanged();
        pull();
    }

    @Override
    public void success(final String ages) {
    }

    @Override
    public void pull() {
        // Shows the save action again and makes the divider visible after any change to the list.
        setEditTitle("保存", Color.parseColor("#ff473d"));
        linearLayoutbg.setVisibility(View.VISIBLE);
    }

    @Override
    public void success() {
        // Starts a user-info reload through UserInfoMvpImp before closing.
        userInfoMvpImp.GetUserMvp();
        finish();
    }

    @Override
    public void error(final String massage) {

    }
}
