/*
 * Screen for punching in or out of a job and for browsing that job's sign records by calendar day.
 * onCreate reads the job bean from the intent, or opens NoSignMvpActivity and finishes when there
 * is none. It then derives job_id and job_address_id and asks SignMvpImp for the day list and
 * location, and MyMvpWorkPresenter for the job list. Results arrive through the implemented
 * callbacks (setTimeData, setSignData, address, showWorkList). Calendar clicks from QiandaoAdapter
 * set timeDate and reload records only while isOpen is true. A Handler refreshes the clock text
 * until onDestroy sets clockStopped.
 */
package com.melvoza.independence.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mvp.activity.sign.NoSignMvpActivity;
import com.melvoza.independence.mvp.activity.sign.SignDetailsMvpActivity;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;
import com.melvoza.independence.mvp.presenter.sign.SignMvpImp;
import com.melvoza.independence.mvp.view.PpWindowJob;
import com.melvoza.independence.my_calendar.sigin_calendar.QiandaoAdapter;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.ui.contract.MvpWorkListView;
import com.melvoza.independence.ui.presenter.MyMvpWorkPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestActivity1 extends TitleBackActivity implements ViewPager.OnPageChangeListener, QiandaoAdapter.QiandaoClick, SignMvpPersenter, WindowButton, PpWindowJob.OnItemClickListener, MvpWorkListView, View.OnClickListener {
    QiandaoAdapter qiandaoAdapter;
    RecyclerView recyclerView;

    int index = 0;
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    List<SignListBean> data = new ArrayList<>();
    private DialgTools dialgTools = new DialgTools();
    private PpWindowJob ppWindowJob;
    TextView jobtv, tixingtv, now_time, addresstv, addresstv1, dakaTv, nodata;
    RelativeLayout top_rl;
    ImageView back, xiaodaka, switchView;
    LinearLayout dakaLl;
    private SignMvpImp signMvpImp;
    /**
     * Stays 0 when the bean has no sign-up address; onItemClick sets 0 explicitly in that case.
     */
    private int job_address_id;
    private int job_id;
    private MyMvpWorkBean myWorkBean;
    private MyMvpWorkPresenter myWorkPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_item1);
        xiaodaka = (ImageView) findViewById(R.id.xiaodaka);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        dakaLl = (LinearLayout) findViewById(R.id.dakaLl);
        qiandaoAdapter = new QiandaoAdapter(data, false, this, this);
        recyclerView.setAdapter(qiandaoAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initMyWorkBean();
        // initMyWorkBean has already started NoSignMvpActivity and called finish; returning here
        // leaves every other view and signMvpImp unset.
        if (myWorkBean == null) {
            return;
        }
        initView();
        initMvpImp();
        ppWindowJob = new PpWindowJob(this, this);
        List<Integer> integers = new ArrayList<>();
        // The category list is used only with at least two entries, taking the entry at index 1;
        // otherwise the presenter gets an empty list.
        if (MetaDataManager.getInstance(this).getJob_mvp_categories().size()>=2) {
            integers = MetaDataManager.getInstance(this).getJob_mvp_categories().get(1);
        }
        myWorkPresenter = new MyMvpWorkPresenter(integers, this, this);
        // The loaded jobs come back through showWorkList, which fills the popup.
        myWorkPresenter.loadMvpWork(true);
    }
    private void initMyWorkBean() {
        myWorkBean = (MyMvpWorkBean) getIntent().getSerializableExtra("bean");
        if(myWorkBean==null){
            startActivity(new Intent(this,NoSignMvpActivity.class));
            finish();
        }else{
            if(myWorkBean.getExtra()!=null&&myWorkBean.getExtra().getSign_up_job_address()!=null){
                job_address_id=myWorkBean.getExtra().getSign_up_job_address().getId();
            }
            job_id=myWorkBean.getId();
        }
    }


    private void initMvpImp() {
        signMvpImp = new SignMvpImp(this, this);
        timeDate = signMvpImp.getCurrentTime();
        // Uses the ids set by initMyWorkBean, so that method must run first.
        signMvpImp.getDateList(job_id, job_address_id);
        signMvpImp.getLocation();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(titleOnclick);
        jobtv = (TextView) findViewById(R.id.jobtv);
        jobtv.setText(myWorkBean.getTitle());
        jobtv.setOnClickListener(titleOnclick);
        tixingtv = (TextView) findViewById(R.id.tixingtv);
        top_rl = (RelativeLayout) findViewById(R.id.top_rl);
        top_rl.setOnClickListener(titleOnclick);

        // The first tick runs on the main looper after onCreate returns, by which point now_time
        // below is assigned; handleMessage then reschedules itself.
        handler.sendEmptyMessageDelayed(1, 10);
        addresstv = (TextView) findViewById(R.id.addresstv);
        addresstv.setOnClickListener(this);
        addresstv1 = (TextView) findViewById(R.id.addresstv1);
        switchView = (ImageView) findViewById(R.id.switchView);
        switchView.setOnClickListener(this);
        nodata = (TextView) findViewById(R.id.nodata);
        now_time = (TextView) findViewById(R.id.now_time);
        dakaTv = (TextView) findViewById(R.id.dakaview);
    }

    public void test(View view) {
    }

    /**
     * Returns to punch mode: clearing isOpen stops select from reloading, the list is emptied, the
     * punch area is shown and nodata hidden.
     */
    public void test1(View view) {
        isOpen = false;
        qiandaoAdapter.close();
        data.clear();
        qiandaoAdapter.notifyDataSetChanged();
        dakaLl.setVisibility(View.VISIBLE);
        xiaodaka.setVisibility(View.GONE);
        nodata.setVisibility(View.GONE);


    }

    /**
     * Handles back and job-title clicks; top_rl is registered too but matches no case, so its
     * clicks do nothing.
     */
    View.OnClickListener titleOnclick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.jobtv:

                    ppWindowJob.showAsDropDown(top_rl);
                    break;
            }
        }
    };


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("yjz", position + "____");
        // Accumulates position - 2 per selection, e.g. from 0, selecting page 3 gives 1, then page
        // 1 gives 0.
        index = index + position - 2;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //签到adapter逻辑

    @Override
    public void close() {


    }

    /**
     * Chooses the punch type in daka: true sends 1, false sends 2; flipped by switchView.
     */
    boolean isStartWork = true;
    private boolean isOpen = false;

    @Override
    public void open(Dd1 dd1) {
        // INVISIBLE keeps the punch area's space in the layout while xiaodaka replaces it.
        isOpen = true;
        timeDate = dd1.getTimestamp();
        signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);

        dakaLl.setVisibility(View.INVISIBLE);
        xiaodaka.setVisibility(View.VISIBLE);

    }

    private long timeDate;

    @Override
    public void select(Dd1 dd1) {
        timeDate = dd1.getTimestamp();
        // The date is always recorded, so a later open or job switch uses it, but records reload
        // only while the list is open.
        if (isOpen) {
            signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
        }
    }

    private long mLasttime = 0;

    public void daka(View view) {
        // Clicks less than 1000 ms after the last accepted one are dropped, e.g. last at 5000, a
        // click at 5800 is ignored and one at 6000 is sent.
        if (System.currentTimeMillis() - mLasttime >= 1000) {
            mLasttime = System.currentTimeMillis();
            if (isStartWork) {
                signMvpImp.conmitPunchBean(signMvpImp.getPunchBean(job_id, job_address_id, 1));
            } else {
                signMvpImp.conmitPunchBean(signMvpImp.getPunchBean(job_id, job_address_id, 2));
            }
        }
    }


    @Override
    public void towork() {

    }

    @Override
    public void offwork() {

    }

    @Override
    public void onClick(int position) {
        // Adapter positions run one ahead of data: position 1 opens data.get(0).
        SignListBean signListBean = data.get(position - 1);
        startActivity(new Intent(this, SignDetailsMvpActivity.class).putExtra("SignListBean", signListBean));
    }

    //获取签到列表数据
    @Override
    public void setSignData(Boolean isRefresh, ArrayList<SignListBean> datas) {
        // isRefresh is ignored and the list is always replaced; nodata shows only when the list is
        // open and empty.
        data.clear();
        data.addAll(datas);
        qiandaoAdapter.notifyDataSetChanged();
        if (isOpen) {
            if (data.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
            }
        } else {
            nodata.setVisibility(View.GONE);
        }

    }

    //打卡成功
    @Override
    public void punchSuccess(SignListBean signListBean) {
        // Hides the clock and shows the success label until switchView calls setDakaView(true).
        setDakaView(false);
    }

    ArrayList<Dd1> selectDd1s = new ArrayList<>();

    //获取所有打卡时间
    @Override
    public void setTimeData(ArrayList<SignListBean> data) {
        // Each create_at is reduced to a new Dd1 with only year, month and day, so marks ignore
        // time of day; several records on one day add duplicate entries. The parameter shadows the
        // data field.
        selectDd1s.clear();
        for (SignListBean signListBean : data) {
            Dd1 signDd1 = Dd1.timestampToDd1(signListBean.create_at);
            Dd1 dd1 = new Dd1();
            dd1.y = signDd1.y;
            dd1.m = signDd1.m;
            dd1.d = signDd1.d;
            selectDd1s.add(dd1);
        }
        qiandaoAdapter.setSelectDd1s(selectDd1s);
    }

    @Override
    public void address(String addressName, String addressDetail) {
        addresstv.setText(addressName);
        addresstv1.setText(addressDetail);
    }

    @Override
    public void addressNoGps() {
        // Tapping addresstv afterwards goes through onClick's addresstv case to retry.
        addresstv.setText("点击重新定位");
        addresstv1.setText("");
    }

    @Override
    public void confirm() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onItemClick(MyMvpWorkBean myWorkBean) {
        if (data != null) {
            data.clear();
            qiandaoAdapter.notifyDataSetChanged();
        }

        // Resetting to 0 when the new job has no address keeps the previous job's address id from
        // carrying over.
        if (myWorkBean.getExtra()!=null&&myWorkBean.getExtra().getSign_up_job_address() != null) {
            job_address_id = myWorkBean.getExtra().getSign_up_job_address().getId();
        } else {
            job_address_id = 0;
        }
        job_id = myWorkBean.getId();
        jobtv.setText(myWorkBean.getTitle());
        // Day marks reload for the new job; the record list reloads only when open, for the last
        // timeDate.
        signMvpImp.getDateList(job_id, job_address_id);
        if (isOpen) {
            signMvpImp.loadSignList(true, job_id, job_address_id, timeDate);
        }
    }


    @Override
    public void load() {

    }

    @Override
    public void showWorkList(List<MyMvpWorkBean> list, boolean isClean) {
        // isClean is ignored; the popup data is replaced each time.
        ppWindowJob.setData(list);
    }

    @Override
    public void closeUpProgress() {

    }

    @Override
    public void showNoData(boolean show) {

    }

    @Override
    public void closeDownProgress(int type) {

    }

    @Override
    protected void onDestroy() {
        // The flag is set because a background thread started by handleMessage can post a new
        // message after removeCallbacksAndMessages; that late message then returns without
        // touching views.
        clockStopped = true;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private boolean clockStopped = false;

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.addresstv:
                if (!signMvpImp.isGPSoK()) {
                    // This activity is the WindowButton, whose confirm and cancel do nothing.
                    dialgTools.showWindowButton(this, "定位失败，请开启定位权限", "去开启", "取消", this);
                } else {
                    dialgTools.showSignWindow(this, this);
                }
                break;
            case R.id.switchView:
                // setDakaView(true) restores the clock and plain label after a successful punch;
                // the icon follows the new mode.
                isStartWork = !isStartWork;
                setDakaView(true);
                if (isStartWork) {
                    switchView.setImageResource(R.drawable.shangban);
                } else {
                    switchView.setImageResource(R.drawable.xiaban);
                }

                break;
        }
    }

    // Refreshes the clock text and re-schedules itself every 20 seconds
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (clockStopped) {
                return;
            }

            // "a h:mm" puts the AM/PM marker before 12-hour time, e.g. 14:05 gives "PM 2:05" in an
            // English locale.
            now_time.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), new SimpleDateFormat("a h:mm")));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The delay is posted from a short-lived thread, but the Handler belongs to
                    // the main looper, so the tick still runs on the UI thread 20 s later.
                    handler.sendEmptyMessageDelayed(1, 20000);
                }
            }).start();
        }
    };

    /**
     * true shows the clock and plain punch label; false hides the clock and shows the success
     * label.
     */
    public void setDakaView(boolean isNew) {
        if (isNew) {
            now_time.setVisibility(View.VISIBLE);
            dakaTv.setText("打卡");
        } else {
            now_time.setVisibility(View.GONE);
            dakaTv.setText("打卡成功");
        }
    }
}
