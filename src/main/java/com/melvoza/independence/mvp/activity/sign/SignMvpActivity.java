/*
 * Attendance screen for a single job. A calendar header marks days that have punches, a list shows
 * punch records, buttons clock in and out, and a popup switches jobs. The fields job_id,
 * job_address_id and timeDate are passed to every getDateList and loadSignList call, and both
 * calendar taps and job switches change them. SignMvpImp reports back through setSignData,
 * setTimeData and punchSuccess, while MyMvpWorkPresenter fills the job popup through showWorkList.
 * Without a "bean" extra the screen redirects to NoSignMvpActivity.
 */
package com.melvoza.independence.mvp.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mvp.adadpter.sign.SignMvpAdapter;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;
import com.melvoza.independence.mvp.presenter.sign.SignMvpImp;
import com.melvoza.independence.mvp.view.PpWindowJob;
import com.melvoza.independence.my_calendar.SignCalendar;
import com.melvoza.independence.my_calendar.SignSelectBlock;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.ui.activity.TestActivity1;
import com.melvoza.independence.ui.contract.MvpWorkListView;
import com.melvoza.independence.ui.presenter.MyMvpWorkPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SignMvpActivity extends TitleBackActivity implements SignMvpPersenter, View.OnClickListener, WindowButton, MvpWorkListView, PpWindowJob.OnItemClickListener {
    private SignCalendar sign;
    private TextView btn_qiehua;
    private RelativeLayout relative_layout;
    private ListView listView;
    private SignMvpImp signMvpImp;
    private RelativeLayout btn_clock;
    private SignMvpAdapter adapter;
    private TextView tv_noneview;
    private ArrayList<SignListBean> signListData = new ArrayList<SignListBean>();
    private PpWindowJob ppWindowJob;
    private MyMvpWorkBean myWorkBean;
    private MyMvpWorkPresenter myWorkPresenter;
    /**
     * Together these identify the current job and the selected day; every sign-list request reads
     * them.
     */
    private int job_id;
    private int job_address_id;
    private long timeDate;
    private DialgTools dialgTools = new DialgTools();
    /**
     * The field is named TextView and holds the job title view.
     */
    private TextView TextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signmvp);
        init();
    }

    /**
     * Opens TestActivity1 with the current work bean.
     */
    public void test(View v) {
        startActivity(new Intent(this, TestActivity1.class).putExtra("bean", myWorkBean));
    }


    private void init() {
        setBack();
        setTitle("考勤");
        myWorkBean = (MyMvpWorkBean) getIntent().getSerializableExtra("bean");
        // Without a bean the activity finishes before any setup, leaving signMvpImp null;
        // onDestroy checks for that.
        if ((myWorkBean == null)) {
            startActivity(new Intent(this, NoSignMvpActivity.class));
            finish();

        } else {
            // If the job has no sign-up address, job_address_id keeps its default of 0.
            if (myWorkBean.getExtra() != null && myWorkBean.getExtra().getSign_up_job_address() != null) {
                job_address_id = myWorkBean.getExtra().getSign_up_job_address().getId();
            }
            job_id = myWorkBean.getId();
            signMvpImp = new SignMvpImp(this, this);
            ppWindowJob = new PpWindowJob(this, this);

            List<Integer> integers = new ArrayList<Integer>();
            // The second category list is used only when at least two exist; otherwise the
            // presenter gets an empty list.
            if (MetaDataManager.getInstance(this).getJob_mvp_categories().size() >= 2) {
                integers = (List) MetaDataManager.getInstance(this).getJob_mvp_categories().get(1);
            }

            myWorkPresenter = new MyMvpWorkPresenter(integers, this, this);
            // Starts on the current time, so the first load shows today's records.
            timeDate = signMvpImp.getCurrentTime();
            listView = findViewById(R.id.lt_view);
            btn_clock = findViewById(R.id.btn_clock);
            btn_clock.setOnClickListener(this);
            btn_qiehua = findViewById(R.id.btn_qiehua);
            btn_qiehua.setOnClickListener(this);
            TextView = findViewById(R.id.tv_title);
            TextView.setText(myWorkBean.getTitle());
            relative_layout = findViewById(R.id.relative_layout);
            View view_head = LayoutInflater.from(this).inflate(R.layout.signmvp_head, null);
            sign = view_head.findViewById(R.id.sign);
            // The header carries the calendar and the footer carries the empty-state text. Both
            // are added before setAdapter, which older ListView versions require.
            listView.addHeaderView(view_head);
            View view_foot = LayoutInflater.from(this).inflate(R.layout.signmvp_foot, null);
            tv_noneview = view_foot.findViewById(R.id.tv_noneview);
            listView.addFooterView(view_foot);

            adapter = new SignMvpAdapter(this, signListData, this);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            sign.setBaseBlock(new SignSelectBlock());
            sign.signCallBack = new SignCalendar.SignCallBack() {
                @Override
                public void getCursorDd(Dd1 dd1) {
                    // Picking a day moves timeDate to that day and reloads its records from the
                    // first page.
                    timeDate = Dd1.getTimestamp(dd1);
                    signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
                }
            };

            // Initial loading: calendar marks, location, first page of records for today, and the
            // job list for the popup.
            signMvpImp.getDateList(job_id, job_address_id);//获取时间列表
            signMvpImp.getLocation();
            signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
            myWorkPresenter.loadMvpWork(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_clock:
                // When the GPS check fails, a dialog offers to open location settings through
                // confirm() instead of punching.
                if (!signMvpImp.isGPSoK()) {
                    //定位失败
                    dialgTools.showWindowButton(this, "定位失败，请开启定位权限", "去开启", "取消", this);
                } else {
                    dialgTools.showSignWindow(this, this);
                }
                break;
            case R.id.btn_qiehua:
                showAsDropDown(ppWindowJob, relative_layout);
                break;
            default:
                break;
        }

    }

    @Override
    public void towork() {
        //上班打卡
        signMvpImp.conmitPunchBean(signMvpImp.getPunchBean(job_id, job_address_id, 1));
    }

    @Override
    public void offwork() {
        //下班打卡
        signMvpImp.conmitPunchBean(signMvpImp.getPunchBean(job_id, job_address_id, 2));
    }

    @Override
    public void onClick(int position) {
        SignListBean signListBean = signListData.get(position);
        startActivity(new Intent(this, SignDetailsMvpActivity.class).putExtra("SignListBean", signListBean));
    }

    @Override
    public void setSignData(Boolean isRefresh, ArrayList<SignListBean> data) {
        // A refresh empties the list before appending; a non-refresh call, such as from load(),
        // appends the next page.
        if (isRefresh) {
            if (signListData != null) {
                signListData.clear();
                adapter.notifyDataSetChanged();
            }
        }
        for (SignListBean signListBean : data) {
            signListData.add(signListBean);
            adapter.notifyDataSetChanged();
        }
        // The footer's empty-state text shows only when no records remain after the merge.
        if (signListData == null || signListData.size() == 0) {
            tv_noneview.setVisibility(View.VISIBLE);
        } else {
            tv_noneview.setVisibility(View.GONE);
        }
    }

    @Override
    public void punchSuccess(SignListBean signListBean) {
        signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
        startActivity(new Intent(this, SignMvpSuccessActivity.class).putExtra("SignListBean", signListBean));
    }

    @Override
    public void setTimeData(ArrayList<SignListBean> data) {
        // Each record's timestamp is reduced to year, month and day, which is what the calendar
        // marks.
        sign.selectDd1s.clear();
        for (SignListBean signListBean : data) {
            Dd1 stamp = Dd1.timestampToDd1(signListBean.create_at);
            Dd1 day = new Dd1();
            day.y = stamp.y;
            day.m = stamp.m;
            day.d = stamp.d;
            sign.selectDd1s.add(day);
        }

        Dd1 now = Dd1.timestampToDd1(signMvpImp.getCurrentTime());
        Dd1 today = new Dd1();
        today.y = now.y;
        today.m = now.m;
        today.d = now.d;
        // Today is always marked, even with no punches, so it may appear twice.
        sign.selectDd1s.add(today);
        sign.invalidate();
    }

    @Override
    public void address(String str1, String str2) {

    }

    @Override
    public void addressNoGps() {

    }


    @Override
    public void confirm() {
        //确定开启定位权限
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0 is matched in onActivityResult, which restarts location whatever the
        // result code.
        startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
    }

    @Override
    public void cancel() {
        //取消

    }


    @Override
    protected void onDestroy() {
        // Null when init redirected early, so location is released only if it was set up.
        if (signMvpImp != null) {
            signMvpImp.releaseLocation();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            signMvpImp.getLocation();
        }
    }

    @Override
    public void onItemClick(MyMvpWorkBean myWorkBean) {
        if (signListData != null) {
            signListData.clear();
            adapter.notifyDataSetChanged();
        }
        if (myWorkBean.getExtra() != null && myWorkBean.getExtra().getSign_up_job_address() != null) {
            job_address_id = myWorkBean.getExtra().getSign_up_job_address().getId();
        } else {
            job_address_id = 0;
        }
        job_id = myWorkBean.getId();
        TextView.setText(myWorkBean.getTitle());
        signMvpImp.getDateList(job_id, job_address_id);//获取时间列表
        signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
    }

    @Override
    public void closeUpProgress() {

    }

    @Override
    public void closeDownProgress(int type) {

    }

    @Override
    public void showNoData(boolean isShow) {

    }

    @Override
    public void load() {
        // Loads the next page for the same job and day without clearing.
        signMvpImp.loadSignList(false, job_id, job_address_id, timeDate);
    }

    @Override
    public void showWorkList(List<MyMvpWorkBean> data, boolean cleanData) {
        // cleanData is ignored; the popup always receives the whole list.
        ppWindowJob.setData(data);
    }
}
