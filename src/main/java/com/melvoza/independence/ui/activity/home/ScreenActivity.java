/*
 * Shows a list of part-time job postings filtered through four dropdown popups: a city list, sex
 * and order options, a multi-select calendar of dates, and a grid of job types. Each filter change
 * closes its popup, clears the shown rows and calls loadWorks, which hands the whole filter state
 * to ScreenPresenterImp. The presenter answers through the ScreenView and HomePageFragmentView
 * callbacks. addDataInfo fills the city list, getWorkDetailBean turns jobs into HomeBean rows off
 * the main thread and appends them, and the dimiss methods end the spinner or set the list footer.
 * Every popup must be built in init before any click handler or list callback touches it.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.beans.home.screen.WorkTypeBean;
import com.melvoza.independence.interfaces.home.ScreenView;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.my_calendar.MoreSelectBlock;
import com.melvoza.independence.my_calendar.MoreSelectCalendar;
import com.melvoza.independence.myview.FlowLayout;
import com.melvoza.independence.myview.MoreWithEmptyListView;
import com.melvoza.independence.ui.adapter.home.CtypeListAdapter;
import com.melvoza.independence.ui.adapter.home.JobsAdpter;
import com.melvoza.independence.ui.adapter.home.screen.WorkTypeSelectAdapter;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.melvoza.independence.ui.presenter.home.HomePageFragmentPresenter;
import com.melvoza.independence.ui.presenter.home.ScreenPresenterImp;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索临时工界面
 */
public class ScreenActivity extends TitleBackActivity implements ScreenView, HomePageFragmentView, MoreWithEmptyListView.ListViewScrollListener, View.OnClickListener, MoreWithEmptyListView.ShowItemListener {
    /**
     * Root views of the city, screen and time popups, inflated by GetTypewWindow, GetScreen and
     * GetTimewWindow; init looks up the list, flow layouts, calendar and confirm buttons inside
     * them, so these must exist first.
     */
    private View PopuView, SPopuView, TPopuView;
    private PopupWindow mpopupWindow, SpopupWindow, TpopupWindow;
    private ListView list_type;
    private CtypeListAdapter adapter;
    @BindView(R.id.back_bt_id)
    ImageView backBtId;
    @BindView(R.id.ly_city)
    LinearLayout lycity;
    @BindView(R.id.ly_screen)
    LinearLayout ly_screen;
    @BindView(R.id.ly_time)
    LinearLayout ly_time;
    @BindView(R.id.ly_type)
    LinearLayout ly_type;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_screen)
    TextView tv_screen;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private FlowLayout flowLayoutsex;
    private FlowLayout flowLayoutorder;
    private TextView btn_commit;
    private JobsAdpter jobadapter;
    private ScreenPresenterImp screenPresenterImp;
    private MoreSelectCalendar calendar;
    /**
     * Selected city id; stays -1 until a row of the city popup is tapped, and is passed unchanged
     * to every loadWorks call.
     */
    private int region_Id = -1;
    /**
     * Job profile read from the launching intent's "jobtype" extra, -1 when the extra is absent.
     */
    private int jobprofile = -1;
    /**
     * Job type ids chosen in the type grid; the adapter callback replaces the whole list rather
     * than merging with earlier choices.
     */
    List<Integer> typesId = new ArrayList<>();

    @BindView(R.id.morelist)
    MoreWithEmptyListView morelist;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Records which dropdown was last opened: 2 for city, 1 for job type; the city list's click
     * handler only stores a region when this is 2.
     */
    private int lyNum = 0;

    private HomePageFragmentPresenter pageFragmentPresenter;
    /**
     * City rows shown in the city popup; addDataInfo refills this same list in place so the
     * adapter keeps its reference.
     */
    private ArrayList<IdNameBean> addressData = new ArrayList<>();
    private TextView tv_cmtime;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenactivity);
        ButterKnife.bind(this);
        init();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Rows backing the job list; cleared before each fresh filter load and appended to by
     * getWorkDetailBean.
     */
    private List<HomeBean> datas = new ArrayList<>();
    private View workTypeViwe;
    private List<WorkTypeBean> workTypes;
    private RecyclerView workRecyclerView;

    /**
     * Order matters here: popups are built before their child views are looked up, GetScreen runs
     * before getWorkTypeWindow because the latter sets a listener on SpopupWindow, and
     * pageFragmentPresenter exists before the first loadWorks since it is passed along.
     */
    void init() {
        jobprofile = getIntent().getIntExtra("jobtype", -1);
        screenPresenterImp = new ScreenPresenterImp(this, this);
        /*********************** 暂无岗位的占位图 **************************/
        morelist.setShowItemListener(this);
        morelist.setEmptyView(R.drawable.empty_view_list, getString(R.string.screen_list_no_job));
        GetTypewWindow();
        GetScreen();
        getWorkTypeWindow();
        GetTimewWindow();
        setTitle(getIntent().getStringExtra("title") + "兼职");
        setBack();
        //type
        list_type = (ListView) PopuView.findViewById(R.id.pwlist);
        //screen
        flowLayoutsex = (FlowLayout) SPopuView.findViewById(R.id.flowlayoutsex);
        flowLayoutorder = (FlowLayout) SPopuView.findViewById(R.id.flowlayoutorder);
        btn_commit = (TextView) SPopuView.findViewById(R.id.btn_confirm);
        btn_commit.setOnClickListener(this);
        //time
        calendar = (MoreSelectCalendar) TPopuView.findViewById(R.id.ctime);
        //多选
        calendar.setBaseBlock(new MoreSelectBlock());
        tv_cmtime = (TextView) TPopuView.findViewById(R.id.btn_queding);
        //确定
        tv_cmtime.setOnClickListener(this);
        // Both adapters hold the activity's own lists, so later clear and add calls on datas and
        // addressData appear after notifyDataSetChanged.
        jobadapter = new JobsAdpter(this, datas);
        morelist.setAdapter(jobadapter);
        jobadapter.notifyDataSetChanged();
        adapter = new CtypeListAdapter(ScreenActivity.this, addressData);
        list_type.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        /*************************************下拉刷新***************************************/
        morelist.setSwipeRefreshLayout(swipeRefreshLayout);
        //设置滚动监听
        morelist.setListener(this);
        pageFragmentPresenter = new HomePageFragmentPresenter(this, this);
        // Shows the spinner and loads the first page before any filter has been picked.
        swipeRefreshLayout.setRefreshing(true);
        loadWorks(false);
        list_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only the city case changes filter state; after the switch the list is reloaded
                // and the popup closed in every case.
                switch (lyNum) {
                    case 1:
                        break;
                    case 2:
                        // Logs the city pick with its id, then stores it as region_Id and shows
                        // its name in the header.
                        LogPresenter.commitLog(ScreenActivity.this, 3, 2, addressData.get(position).getId(), null);
                        region_Id = addressData.get(position).getId();
                        tv_city.setText(addressData.get(position).getName());
                        break;
                    default:
                        break;
                }
                // loadWorks runs before the clear, but rows reach datas only through
                // getWorkDetailBean's main-thread observer, which runs after this handler returns,
                // so the clear cannot wipe the new results.
                loadWorks(false);
                datas.clear();
                jobadapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                mpopupWindow.dismiss();
            }
        });
        morelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent minten = new Intent(ScreenActivity.this, DetailsActivity.class);
                // The job id is sent as a String, and the batch id is read from the job's extra
                // data.
                minten.putExtra("id", ""+datas.get(position).getJobsBean().getId());
                minten.putExtra("batch_id", datas.get(position).getJobsBean().getExtra().batch_id);
                startActivity(minten);
            }
        });
        // The presenter fills the sex and order flow layouts; their picks are read back later
        // through getGender_Id and getOrderId.
        screenPresenterImp.getSexData(this,flowLayoutsex);
        screenPresenterImp.getOrderData(this, flowLayoutorder);
    }

    /**
     * Largest and latest list positions reported through Position; both stay null until the list
     * reports one, and they are logged on each resume and pause.
     */
    private Integer position_max =null;
    private Integer position_exit =null;
    @Override
    public void onResume() {
        setLog(3,null,position_max,position_exit);
        super.onResume();
    }
    @Override
    public void onPause(){
        setLog(3,null,position_max,position_exit);
        super.onPause();
    }


    @OnClick({R.id.ly_city, R.id.ly_screen, R.id.ly_time, R.id.ly_type})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ly_city:
                if (mpopupWindow.isShowing()) {
                    mpopupWindow.dismiss();
                } else {
                    showtype(v, 2);
                    lyNum = 2;
                }
                break;
            case R.id.ly_screen:
                if (SpopupWindow.isShowing()) {
                    SpopupWindow.dismiss();
                } else {
                    showscreen(v, 4);
                }
                break;
            case R.id.ly_time:
                if (TpopupWindow.isShowing()) {
                    TpopupWindow.dismiss();
                } else {
                    showtime(v, 3);
                }
                break;
            case R.id.ly_type:
                // Closing the type popup from its header calls recovery first and does not reload,
                // so a new type choice waits for the next load.
                if (workTypePopupWindow.isShowing()) {
                    screenPresenterImp.recovery(tv_type,tv_city, tv_time, tv_screen);
                    workTypePopupWindow.dismiss();
                } else {
                    showAsDropDown(workTypePopupWindow, v);
                    screenPresenterImp.Onclick(1,tv_type,tv_city, tv_time, tv_screen);
                    lyNum = 1;
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // A gender or order id of -1 means nothing was chosen and is logged as null.
                LogPresenter.commitLog(this, 3, 4, screenPresenterImp.getGender_Id() != -1 ? screenPresenterImp.getGender_Id() : null,
                        screenPresenterImp.getOrderId() != -1 ? screenPresenterImp.getOrderId() : null);
                SpopupWindow.dismiss();
                datas.clear();
                loadWorks(false);
                jobadapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                break;
            case R.id.btn_queding:
                // Rebuilds jobDates as timestamps from the calendar's current selection; with
                // nothing selected the next load is sent an empty date list.
                ArrayList<Dd1> selectDd = calendar.selectDd1s;
                jobDates = new ArrayList<>();
                for (Dd1 dd1 : selectDd) {
                    jobDates.add(dd1.getTimestamp());
                }
                TpopupWindow.dismiss();
                loadWorks(false);
                datas.clear();
                jobadapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(true);
                LogPresenter.commitLog(this, 3, 3, null, null, jobDates);
                break;
        }
    }

    /**
     * 显示城市下拉框
     */
    private void showtype(View v, int position) {
        screenPresenterImp.Onclick(position, tv_type, tv_city, tv_time, tv_screen);
        showAsDropDown(mpopupWindow, v);
    }

    /**
     * 显示筛选下拉框
     */
    private void showscreen(View v, int position) {
        screenPresenterImp.Onclick(position, tv_type, tv_city, tv_time, tv_screen);
        showAsDropDown(SpopupWindow, v);
    }

    /**
     * 显示时间下拉框
     */
    private void showtime(View v, int position) {
        screenPresenterImp.Onclick(position, tv_type, tv_city, tv_time, tv_screen);
        showAsDropDown(TpopupWindow, v);

    }



    //获取筛选城市数据
    @Override
    public void addDataInfo(ArrayList<IdNameBean> qdata) {
        // Replaces the city rows with the response in place; an empty response leaves the list
        // empty.
        if (addressData.size() > 0) {
            addressData.clear();
            adapter.notifyDataSetChanged();
        }
        for (IdNameBean info : qdata) {
            addressData.add(info);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWorkDetailBean(List<JobsBean> workDetailBeen, boolean isClean) {
        // fromArray with a single list emits that list once; the map builds HomeBean rows on an io
        // thread with its own local list shadowing the field, and the result is applied on the
        // main thread where datas and the adapter are touched.
        Observable.fromArray(workDetailBeen)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<JobsBean>, List<HomeBean>>() {
                    @Override
                    public List<HomeBean> apply(List<JobsBean> listObservable) throws Exception {
                        List<HomeBean> datas = new ArrayList<>();
                        for (JobsBean workDetailBean : workDetailBeen) {
                            HomeBean bean = new HomeBean();
                            bean.setJobsBean(ScreenActivity.this,workDetailBean);
                            datas.add(bean);
                        }
                        return datas;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HomeBean>>() {
                    @Override
                    public void accept(List<HomeBean> jobOrAdBeans) throws Exception {
                        // isClean marks a first page: old rows are removed and the list's load
                        // error flag is reset before the new rows are added.
                        if (isClean) {
                            datas.clear();
                            morelist.isLoadEroo = false;
                        }
                        datas.addAll(jobOrAdBeans);
                        jobadapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void dimissSwipeRefresh() {
        morelist.dimissSwipeRefresh();
        //加载岗位集合数据为空
        if (datas.size() <= 0) {
            morelist.dimissFootView(4);
        }
    }

    @Override
    public void dimissFootView(int footView) {
        morelist.dimissFootView(footView);
    }

    @Override
    public void getButton(List<JobProfileBean> jobProfileBeanList) {

    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {

    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    @Override
    public void onDow() {
        // Reaching the bottom fetches the next page only when rows are already shown, so an empty
        // list never asks for more.
        if (datas.size() > 0) {
            loadWorks(true);
        }
    }

    @Override
    public void onUp() {
        // Pull-to-refresh restores the empty placeholder and reloads the first page with the
        // current filters.
        morelist.setEmptyView(R.drawable.empty_view_list, getString(R.string.screen_list_no_job));
        loadWorks(false);
    }

    @Override
    public void Item(int index, AbsListView view, boolean isScrollIdle) {

    }


    @Override
    public void Position(int position) {
        // Keeps the highest position seen and the latest one; reports 3, 9, 5 leave position_max
        // at 9 and position_exit at 5.
        if(position_max==null){
            position_max = position;
        }else if(position>position_max){
            position_max = position;
        }
        position_exit = position;

    }

    /**
     * Builds the city popup as a full-screen window (-1 is MATCH_PARENT for both sizes) over a
     * translucent grey backdrop; being focusable with a background set, outside touches close it,
     * and tapping the backdrop view closes it too.
     */
    private void GetTypewWindow() {
        PopuView = LayoutInflater.from(this).inflate(R.layout.screenlistview, null);
        mpopupWindow = new PopupWindow(PopuView, -1, -1);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        mpopupWindow.setBackgroundDrawable(cd);
        PopuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mpopupWindow.dismiss();
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
        // Each way of closing reports code 0 to the presenter, including a close from the header
        // tap.
        mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
    }

    /**
     * 初始化筛选弹窗
     */
    private void GetScreen() {
        // Same backdrop setup as the city popup; the dismiss listener set here is later replaced
        // by an equal one in getWorkTypeWindow.
        SPopuView = LayoutInflater.from(this).inflate(R.layout.screenview, null);
        SpopupWindow = new PopupWindow(SPopuView, -1, -1);
        SpopupWindow.setFocusable(true);
        SpopupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        SpopupWindow.setBackgroundDrawable(cd);
        SPopuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SpopupWindow.dismiss();
            }
        });
        SpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
    }

    /**
     * 初始化时间弹窗
     */
    private void GetTimewWindow() {
        // Same full-screen translucent setup, holding the multi-select calendar and its confirm
        // button.
        TPopuView = LayoutInflater.from(this).inflate(R.layout.screentime, null);
        TpopupWindow = new PopupWindow(TPopuView, -1, -1);
        TpopupWindow.setFocusable(true);
        TpopupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        TpopupWindow.setBackgroundDrawable(cd);
        TPopuView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TpopupWindow.dismiss();
            }
        });
        TpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
    }

    PopupWindow workTypePopupWindow;

    /**
     * 初始化职位类型弹窗
     */
    public void getWorkTypeWindow() {
        // Builds the job type popup: a four-column grid where header entries fill a whole row and
        // sub-type entries take one cell each.
        workTypeViwe = LayoutInflater.from(this).inflate(R.layout.window_work_type, null);
        workTypePopupWindow = new PopupWindow(workTypeViwe, -1, -1);
        workTypePopupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        workTypePopupWindow.setBackgroundDrawable(cd);
        workTypePopupWindow.setFocusable(true);
        workTypes = getWorkType();
        workRecyclerView = (RecyclerView) workTypeViwe.findViewById(R.id.work_type_recycler);
        final WorkTypeSelectAdapter workTypeSelectAdapter = new WorkTypeSelectAdapter(workTypes, this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header returns the full span count of 4 so it sits alone; a header followed by
                // five sub-types gives a header row, then rows of 4 and 1 cells.
                return workTypes.get(position).isHead ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        workRecyclerView.setLayoutManager(gridLayoutManager);
        workRecyclerView.setAdapter(workTypeSelectAdapter);

        workTypeSelectAdapter.setCallback(new WorkTypeSelectAdapter.SelectTypeCallback() {
            @Override
            public void getSelect(List<Integer> ids) {
                // Only stores the adapter's current selection; nothing reloads here.
                typesId = ids;
            }
        });
        // Tapping the backdrop closes the popup and reloads at once with the current typesId;
        // other ways of closing leave the new types for the next load.
        workTypeViwe.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                workTypePopupWindow.dismiss();
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
                datas.clear();
                jobadapter.notifyDataSetChanged();
                loadWorks(false);
            }
        });

        workTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
        // Sets the screen popup's dismiss listener again, which needs GetScreen to have run first.
        SpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                screenPresenterImp.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
            }
        });
    }

    /**
     * Flattens the cached job type tree into one list for the grid: each category becomes a header
     * entry with its image, followed by one entry per sub-type; categories with 3 and 2 sub-types
     * give 7 entries ordered H,s,s,s,H,s,s.
     */
    public List<WorkTypeBean> getWorkType() {
        List<MetaBean.JobTypesV2Bean> job_types = MetaDataManager.getInstance(this).getJob_types_v2();
        List<WorkTypeBean> workTypeBeen = new ArrayList<>();
        for (int i = 0; i < job_types.size(); i++) {
            WorkTypeBean type = new WorkTypeBean();
            type.isHead = true;
            type.idNameBean = job_types.get(i);
            type.image = job_types.get(i).image;
            workTypeBeen.add(type);
            for (int j = 0; j < job_types.get(i).getSub_types().size(); j++) {
                IdNameBean idnamebean = job_types.get(i).getSub_types().get(j);
                WorkTypeBean workTypeBean = new WorkTypeBean();
                workTypeBean.idNameBean = idnamebean;
                workTypeBean.isHead = false;
                workTypeBeen.add(workTypeBean);
            }
        }
        return workTypeBeen;
    }

    /**
     * Selected dates as timestamps, rebuilt on each calendar confirm and empty until then.
     */
    private List<Long> jobDates = new ArrayList<>();

    /**
     * 加载岗位集合数据
     */
    public void loadWorks(Boolean isLoadMore) {
        // Reads every filter field at call time, so callers update state first and call this
        // afterwards; onDow passes true to add a page, every other caller passes false.
        screenPresenterImp.loadWorks(this, isLoadMore, typesId, region_Id, jobDates, screenPresenterImp.getGender_Id(), screenPresenterImp.getOrderId(), jobprofile,pageFragmentPresenter);
    }
}
