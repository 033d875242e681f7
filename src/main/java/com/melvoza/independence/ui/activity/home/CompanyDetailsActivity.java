/*
 * Shows a company's profile above a list of its jobs. init inflates the profile header and sizes
 * it to the screen, then starts two separate loads. loadData fetches the profile through
 * Http2request and fills the header and interviewBean. HomePageFragmentPresenter.loadWorks fetches
 * the enterprise's jobs and calls back into getWorkDetailBean and the dimiss methods, where job
 * beans are wrapped as HomeBean on an IO thread and then added to datas on the main thread for
 * JobsAdpter. A scroll listener records the furthest and the latest visible row counts, which
 * onResume and onPause pass to setLog.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.mode.comoany.CompanyBean;
import com.melvoza.independence.mode.request.evaluation.InterviewBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity;
import com.melvoza.independence.ui.adapter.home.JobsAdpter;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.melvoza.independence.ui.presenter.home.HomePageFragmentPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailsActivity extends TitleBackActivity implements HomePageFragmentView,
        SmoothListView.ISmoothListViewListener, AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    SmoothListView listview;
    ImageView company_details_bg;
    CircleImageView icon;
    TextView type1;
    TextView type2;
    TextView type3;
    TextView type4;
    TextView name;
    TextView address;

    TextView tv_level;
    TextView tv_evaluate;

    View headView;
    RelativeLayout head_rl;

    ArrayList<HomeBean> datas = new ArrayList<>();

    HomePageFragmentPresenter homePageFragmentPresenter;
    JobsAdpter jobsAdpter;
    JobsRequestBean jobsRequestBean;
    Http2request http2request;

    private FileUploadTool fileUploadTool = new FileUploadTool();

    /**
     * Both stay null until the first onScroll call, so setLog can receive nulls.
     */
    private Integer position_max = null;//记录浏览的最大页面
    private Integer position_exit = null;//记录退出页面

    /**
     * Enterprise id from the "id" extra, 0 when absent; it keys the profile request, the job
     * request and interviewBean.
     */
    private int id;
    /**
     * Carries the enterprise id, evaluation count and scores to InterviewEvaluateActivity;
     * everything except the id is filled in only after the profile has loaded.
     */
    private InterviewBean interviewBean;

    private int count_evaluate = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_details_list);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        interviewBean = new InterviewBean();
        http2request = new Http2request(this);
        homePageFragmentPresenter = new HomePageFragmentPresenter(this, this);
        setTitle("公司详情");
        setBack();
        id = getIntent().getIntExtra("id", 0);
        interviewBean.enterprise_id = id;
        headView = LayoutInflater.from(CompanyDetailsActivity.this).inflate(R.layout.activity_company_details, null);
        // Must run before addHeaderView and initViewSize, which use head_rl, icon and
        // company_details_bg found inside the header.
        initHeadView();
        // Passing false makes the header row not selectable, but it still takes a list position,
        // which onItemClick offsets for.
        listview.addHeaderView(headView, null, false);
        initViewSize();
        jobsAdpter = new JobsAdpter(CompanyDetailsActivity.this, datas);
        listview.setAdapter(jobsAdpter);
        // Paging and pull-to-refresh stay off until the first page of jobs reaches
        // getWorkDetailBean.
        listview.setLoadMoreEnable(false);
        listview.setRefreshEnable(false);
        listview.setSmoothListViewListener(this);
        listview.setOnItemClickListener(this);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
                // Keeps the largest first-plus-visible count seen so far. Example: first visible 3
                // with 5 rows visible gives 8; scrolling back to first 0 with 5 visible sets
                // position_exit to 5 while position_max stays 8. The counts include header rows.
                if (position_max == null) {
                    position_max = firstVisibleItem + visibleItemCount;
                } else if (firstVisibleItem + visibleItemCount > position_max) {
                    position_max = firstVisibleItem + visibleItemCount;
                }
                position_exit = firstVisibleItem + visibleItemCount;
            }
        });
        loadData();

        // Kept in a field so onRefresh and onLoadMore resend the same enterprise filter.
        jobsRequestBean = new JobsRequestBean();
        jobsRequestBean.setEnterprise_id(id);
        // The first argument is false here and in onRefresh, and true only in onLoadMore.
        homePageFragmentPresenter.loadWorks(false, jobsRequestBean);
    }

    private void initHeadView() {
        head_rl = (RelativeLayout) headView.findViewById(R.id.head_rl);
        company_details_bg = (ImageView) headView.findViewById(R.id.company_details_bg);
        icon = (CircleImageView) headView.findViewById(R.id.icon);
        type1 = (TextView) headView.findViewById(R.id.type1);
        type2 = (TextView) headView.findViewById(R.id.type2);
        type3 = (TextView) headView.findViewById(R.id.type3);
        type4 = (TextView) headView.findViewById(R.id.type4);
        name = (TextView) headView.findViewById(R.id.name);
        address = (TextView) headView.findViewById(R.id.address);
        tv_level = (TextView) headView.findViewById(R.id.tv_level);
        tv_evaluate = (TextView) headView.findViewById(R.id.tv_evaluate);
        tv_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CompanyDetailsActivity.this, InterviewEvaluateActivity.class).putExtra("interview",interviewBean));
            }
        });
    }

    private void loadData() {
        // The response is parsed into CompanyBean and spread over the header views; because
        // interviewBean is completed only here, opening the evaluation screen before this returns
        // passes just the enterprise id.
        http2request.enterpriseProfile(new IdBean(id), new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<CompanyBean> jsonBean = new HttpJsonBean<>(json, CompanyBean.class);
                CompanyBean companyBean = jsonBean.getBean();

                name.setText(companyBean.getName());

                // A verification id of 4 adds the business_auth badge beside the name; any other
                // value removes it.
                if (companyBean.getVerification_id() == 4) {
                    recovery(name, true);
                } else {
                    recovery(name, false);
                }

                // A missing or empty avatar leaves the icon as it is. Otherwise Glide loads the
                // file URL, wrapped with the avatar key in GlideUrlWithToken, at 120dp square with
                // a centre crop; the placeholder shows while loading and again if the load fails.
                if (companyBean.getAvatar() != null && !companyBean.getAvatar().equals("")) {
                    Glide.with(CompanyDetailsActivity.this)
                            .load(new GlideUrlWithToken(fileUploadTool.getFileURL(companyBean.getAvatar(), 0, 0), companyBean.getAvatar()))
                            .override(BaseActivity.dp2px(CompanyDetailsActivity.this, 120), BaseActivity.dp2px(CompanyDetailsActivity.this, 120))
                            .centerCrop()
                            .placeholder(R.drawable.em_empty_photo)                      // can also be a drawable
                            .error(R.drawable.em_empty_photo)         // will be displayed if the image cannot be loaded
                            .into(icon);
                }
                // Industry and property names are looked up by id in the cached metadata lists; an
                // id with no match shows "未知".
                IdNameBean idNameBean1 = Finder.findFromList(MetaDataManager.getInstance(CompanyDetailsActivity.this).getEnterprise_industries(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == companyBean.getIndustry_id();
                    }
                });
                type1.setText(idNameBean1 != null ? idNameBean1.getName() : "未知");
                IdNameBean idNameBean2 = Finder.findFromList(MetaDataManager.getInstance(CompanyDetailsActivity.this).getEnterprise_properties(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getId() == companyBean.getProperty_id();
                    }
                });
                type2.setText(idNameBean2 != null ? idNameBean2.getName() : "未知");

                // Only the first enterprise address is shown; without extra data or with no
                // addresses, the view keeps its layout text.
                if (companyBean.getExtra() != null && companyBean.getExtra().getEnterprise_addresses() != null
                        && !companyBean.getExtra().getEnterprise_addresses().isEmpty()) {
                    address.setText(companyBean.getExtra().getEnterprise_addresses().get(0).getName());
                }
                type4.setText(companyBean.getIntroduction());

                // Level and evaluation count come from the optional extra block and are skipped
                // when it is absent.
                if (companyBean.getExtra() != null && companyBean.getExtra().getInstance_data() != null) {
                    tv_level.setText("" + companyBean.getExtra().getInstance_data().getLevel());
                }
                if (companyBean.getExtra() != null) {
                    interviewBean.count_evaluate = companyBean.getExtra().getCount_evaluate();
                    count_evaluate = companyBean.getExtra().getCount_evaluate();
                    tv_evaluate.setText("评价(" + companyBean.getExtra().getCount_evaluate() + ")");
                }
                // These scores are copied even when the extra block is missing, so the evaluation
                // screen always gets them once the profile loads.
                interviewBean.desp = companyBean.getDesp();
                interviewBean.eff = companyBean.getEff();
                interviewBean.env = companyBean.getEnv();
                interviewBean.star = companyBean.getStar();
            }

            @Override
            public void error(Context context, int code, String msg) {
                // Errors go to the Http2Interface default handling, and the header keeps its
                // layout defaults.
                super.error(context, code, msg);
            }
        });
    }

    /**
     * setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
     * the drawable at its current bounds; passing all nulls clears an earlier badge.
     */
    public void recovery(TextView name, Boolean isauth) {
        if (isauth) {
            Drawable drawable = getResources().getDrawable(R.drawable.business_auth);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            name.setCompoundDrawables(null, null, drawable, null);
        } else {
            name.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initViewSize() {
        // The header is a quarter of the screen height, the icon a square half that size and the
        // background three quarters of it; example: a 1920px screen gives 480, 240×240 and 360.
        int rl_height = ScreenUtils.getScreenHeight(this) / 4;
        ViewGroup.LayoutParams params = head_rl.getLayoutParams();
        params.height = rl_height;
        head_rl.setLayoutParams(params);
        ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
        iconParams.height = rl_height / 2;
        iconParams.width = rl_height / 2;
        icon.setLayoutParams(iconParams);
        ViewGroup.LayoutParams bgParams = company_details_bg.getLayoutParams();
        bgParams.height = rl_height * 3 / 4;
        company_details_bg.setLayoutParams(bgParams);
        Log.e("dbg", "rl_height:" + rl_height);
        Log.e("dbg", "bg:" + rl_height * 3 / 4);
        Log.e("dbg", "circle_default:" + rl_height / 2);
    }

    @Override
    public void getButton(List<JobProfileBean> datas) {

    }

    @Override
    public void getWorkDetailBean(List<JobsBean> jobsBeans, boolean isClean) {
        // Refresh turns on after any page, but load more is decided only on a clean load.
        listview.setRefreshEnable(true);
        if (isClean) {
            listview.isHaveData();
            // A clean page with fewer than 10 jobs is taken as the whole list, so load more stays
            // off; 10 or more jobs turn it on.
            if (jobsBeans.size() < 10) {
                listview.setLoadMoreEnable(false);
            } else {
                listview.setLoadMoreEnable(true);
            }
        }

        //开始将服务端传来的数据进行封装，在Adapter里面只要处理展示的UI逻辑
        Observable.fromArray(jobsBeans)
                .subscribeOn(Schedulers.io()) //指定 subscribe() 发生在 IO 线程
                .map(new Function<List<JobsBean>, List<HomeBean>>() {
                    // fromArray emits the whole list as one item, so apply runs once per page; it
                    // ignores its parameter and walks the captured jobsBeans, which is that same
                    // list.
                    @Override
                    public List<HomeBean> apply(List<JobsBean> listObservable) throws Exception {
                        // This local list shadows the datas field, which the subscriber reaches as
                        // CompanyDetailsActivity.this.datas.
                        List<HomeBean> datas = new ArrayList<>();
                        for (JobsBean j : jobsBeans) {
                            HomeBean jobOrAdBean = new HomeBean();
                            jobOrAdBean.setJobsBean(CompanyDetailsActivity.this, j);
                            datas.add(jobOrAdBean);
                        }
                        return datas;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
                .subscribe(new Consumer<List<HomeBean>>() {
                    @Override
                    public void accept(List<HomeBean> jobOrAdBeans) throws Exception {
                        // Clearing happens on the main thread right before the new rows are added,
                        // so the adapter is notified only once, after both steps.
                        if (isClean) {
                            CompanyDetailsActivity.this.datas.clear();
                        }

                        CompanyDetailsActivity.this.datas.addAll(jobOrAdBeans);
                        jobsAdpter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {

    }

    @Override
    public void dimissSwipeRefresh() {
        listview.stopRefresh();
    }

    /**
     * Foot type 3 also shows the no-more-data footer after the load-more spinner stops.
     */
    @Override
    public void dimissFootView(int footType) {
        listview.stopLoadMore();
        if (footType == 3) {
            listview.loadNoData();
        }
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    @Override
    public void onRefresh() {
        // Refresh and load more differ only in the flag given to loadWorks; whether rows are
        // replaced or appended depends on the isClean value passed back to getWorkDetailBean.
        homePageFragmentPresenter.loadWorks(false, jobsRequestBean);
    }

    @Override
    public void onLoadMore() {
        homePageFragmentPresenter.loadWorks(true, jobsRequestBean);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has two header views, so data starts at position 2
        if (position >= 2 && position < datas.size() + 2) {
            Intent sIntent = new Intent(this, DetailsActivity.class);
            // position - 2 maps the tapped row back to its job; the id is sent as a String and
            // batch_id is read from the job's extra block.
            sIntent.putExtra("id", "" + datas.get(position - 2).getJobsBean().getId());
            sIntent.putExtra("batch_id", datas.get(position - 2).getJobsBean().getExtra().batch_id);
            startActivity(sIntent);
        }
    }


    @Override
    public void onResume() {
        // Logs the scroll counts on every resume and pause; either count can be null if no scroll
        // was reported.
        setLog(5, null, position_max, position_exit);//打印
        super.onResume();
    }

    @Override
    public void onPause() {
        setLog(5, null, position_max, position_exit);//打印

        super.onPause();
    }
}
