/*
 * Shows a brand's profile, or a store's when a store id is passed, above a paged list of its jobs,
 * with a filter bar that pins under the title bar once the list is scrolled far enough. onCreate
 * reads the intent extras, builds three list headers and a JobsRequestBean scoped to the store or
 * the brand, and asks HomePageFragmentPresenter for the first page. The presenter answers through
 * getWorkDetailBean, dimissSwipeRefresh and dimissFootView. The scroll listener tracks header
 * positions in dp and uses them to decide whether the filter is pinned and how opaque the title
 * bar is. Filter choices come back through getFilter, which restarts the query at page 0.
 */
package com.melvoza.independence.ui.activity.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SizeUtils;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.mode.request.brand.BrandInfoBean;
import com.melvoza.independence.mode.request.evaluation.InterviewBean;
import com.melvoza.independence.mode.response.details.Organization_id;
import com.melvoza.independence.mode.response.details.Organization_url;
import com.melvoza.independence.myview.SlideShowView;
import com.melvoza.independence.myview.smoothlistview.FilterCallback;
import com.melvoza.independence.myview.smoothlistview.FilterView;
import com.melvoza.independence.share.ShareUtil;
import com.melvoza.independence.tools.DensityUtil;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.activity.evaluate.InterviewEvaluateActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.adapter.brand.BrandDetailAdpter;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.melvoza.independence.ui.fragment.home.HomeBean;
import com.melvoza.independence.ui.presenter.home.HomePageFragmentPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *     品牌产详情 BrandDetailsActivity
 */

public class BrandDetailsActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, FilterCallback, HomePageFragmentView, AdapterView.OnItemClickListener{

    View top_bar;

    ImageView test;

    SmoothListView smoothListView;
    /**
     * Converted job rows in list order; onItemClick indexes into this list, while the adapter gets
     * a copy after each load.
     */
    List<HomeBean> listData = new ArrayList<>();

    View headView,headView1,headView2;

    ImageView icon;
    TextView nameTv,introductionTv,count_Tv;

    /**
     * Pinned copy of the filter bar from the activity layout; filterView1 is the copy that scrolls
     * inside the third header.
     */
    private FilterView filterView;

    /**
     * Found on a scroll event and then kept, so later events reread getTop from the same views.
     */
    private View itemHeaderBannerView;
    private View itemHeaderFilterView;

    /**
     * When the list is idle and the banner has already scrolled above the top, onScroll skips its
     * work.
     */
    private boolean isScrollIdle = true;
    /**
     * Measured in px and stored in dp, so they compare directly with titleViewHeight.
     */
    private int bannerViewTopMargin;
    private int bannerViewHeight;
    private int filterViewTopMargin;
    /**
     * List position of the inline filter header, used as the target whenever the filter is
     * scrolled up under the title bar.
     */
    private int filterViewPosition = 3;
    /**
     * Title bar height in dp plus 4, measured on the first scroll event; -1 means it has not been
     * measured yet.
     */
    private int titleViewHeight = -1;
    /**
     * True while the pinned filter is shown; handleTitleBarColorEvaluate also sets it once the
     * title bar is fully opaque.
     */
    private boolean isStickyTop = false;
    /**
     * Set by an inline filter tap. When the scroll that follows pins the bar, onScroll opens the
     * pinned filter at filterPosition and clears this flag.
     */
    private boolean isSmooth = false;
    private int filterPosition = -1;

    BrandDetailAdpter adpter;
    private HomePageFragmentPresenter presenter;

    private SlideShowView slideShowView;

    private TextView tv_shar,pj_count;
    /**
     * Share link from sharJob; it stays null until that request succeeds, and the share button
     * only shows a toast while it is null.
     */
    private Organization_url organization_urlbean;
    private RelativeLayout pj_rl;

    private BrandBean brandBean;
    InterviewBean interviewBean;
    private FilterView filterView1;
    /**
     * Non-zero selects store mode: jobs and header data are fetched by store id instead of by the
     * intent bean's brand id.
     */
    private int store_id = 0;
    private JobsRequestBean requsestBean;
    /**
     * City sent with the store info request; 0 falls back to the device's current city.
     */
    private int cityid = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_details);
        presenter = new HomePageFragmentPresenter(this,this);
        // In brand mode this bean must be present, because setValue and the request below read it
        // without a null check.
        brandBean = (BrandBean) getIntent().getSerializableExtra("bean");
        store_id = getIntent().getIntExtra("store",0);
        cityid = getIntent().getIntExtra("cityid",0);
        // Runs here for the intent bean and again after loadBrandInfo replaces that bean.
        setInterviewBean();
        // Views must exist before initHead fills the headers and initListener attaches the scroll
        // listener.
        initView();
        initHead();
        initListener();
        setBack();

        requsestBean = new JobsRequestBean();
        requsestBean.page = 0;
        if (store_id != 0)
            requsestBean.setStore_id(store_id);
        else
            requsestBean.setOrganization_id(brandBean.getId());

        presenter.loadWorks(false,requsestBean);
    }

    private void initListener() {
        // Load more starts off; getWorkDetailBean turns it on only when a fresh page holds at
        // least 10 rows.
        smoothListView.setRefreshEnable(true);
        smoothListView.setLoadMoreEnable(false);
        smoothListView.setSmoothListViewListener(this);
        smoothListView.setOnScrollListener(new SmoothListView.OnSmoothScrollListener() {
            @Override
            public void onSmoothScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrollIdle = scrollState == SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (titleViewHeight <= 0) {
                    // Measured here rather than in onCreate, because the bar has no measured
                    // height before the first layout.
                    titleViewHeight = SizeUtils.px2dp(BrandDetailsActivity.this,top_bar.getMeasuredHeight()) + 4;
                }

                // Nothing is tracked while the list shows its first row. Once scrolling stops with
                // the banner past the top, the last computed state is kept.
                if (firstVisibleItem <= 0 || (isScrollIdle && bannerViewTopMargin < 0)) {
                    return;
                }

                // Child indexes count from the first visible row, so 1 - firstVisibleItem reaches
                // the banner only when firstVisibleItem is 1, giving child 0. Other values give an
                // index out of range, getChildAt returns null, and the lookup is tried again on a
                // later event.
                if (itemHeaderBannerView == null) {
                    itemHeaderBannerView = smoothListView.getChildAt(1 - firstVisibleItem);
                }
                if (itemHeaderBannerView != null) {
                    bannerViewTopMargin = SizeUtils.px2dp(BrandDetailsActivity.this,itemHeaderBannerView.getTop());
                    bannerViewHeight = SizeUtils.px2dp(BrandDetailsActivity.this,itemHeaderBannerView.getHeight());
                }

                // Third visible child, kept from its first lookup and used as the inline filter
                // header.
                if (itemHeaderFilterView == null) {
                    itemHeaderFilterView = smoothListView.getChildAt(2);
                }
                if (itemHeaderFilterView != null) {
                    filterViewTopMargin = SizeUtils.px2dp(BrandDetailsActivity.this,itemHeaderFilterView.getTop());
                }

                // Pins the filter once the inline header reaches the title bar or has scrolled
                // past it. For example, with titleViewHeight 52, a header top of 50 dp pins it,
                // and so does firstVisibleItem 4 whatever the header's top.
                if (filterViewTopMargin <= titleViewHeight || firstVisibleItem > filterViewPosition) {
                    isStickyTop = true;
                    filterView.setVisibility(View.VISIBLE);
                } else {
                    isStickyTop = false;
                    filterView.setVisibility(View.GONE);
                }

                // Finishes an inline filter tap: the scroll started by jiaFilterListener has
                // pinned the bar, so the pinned copy opens the chosen panel once.
                if (isSmooth && isStickyTop) {
                    isSmooth = false;
                    filterView.show(filterPosition);
                }

                handleTitleBarColorEvaluate();
            }
        });

    }

    private void initHead() {

        adpter = new BrandDetailAdpter(this,listData);

        listData.clear();
        addHead();

        smoothListView.setAdapter(adpter);
        adpter.setData(listData);
        // The banner sits in the first header, which addHead has just inflated.
        slideShowView = (SlideShowView)headView.findViewById(R.id.banner);
        // Store mode has no brand data yet, so the headers are filled when loadBrandInfo returns.
        if (store_id != 0){
           loadBrandInfo();
        }else{
            setValue();
        }
    }

    /**
     * Fills the profile header from brandBean and starts the share-link request; brandBean and its
     * extra must be non-null.
     */
    private void setValue() {
        slideShowView.setImageUris(brandBean.getImages());
        nameTv.setText(brandBean.getName());
        count_Tv.setText(String.valueOf(brandBean.getSum_job()));
        introductionTv.setText(brandBean.getIntroduction());
        GlideShowLoad.showBgHead(brandBean.getLogo(),2,getResources().getColor(R.color.bs_white),icon,this);
        sharJob(this,brandBean.getId());
        // Caps the shown rating count: 120 shows "(99+)" and 5 shows "(5)".
        pj_count.setText(brandBean.getExtra().evaluate_size > 99 ? "(99+)" : "("+brandBean.getExtra().evaluate_size +")");
    }

    /**
     * Adds three non-selectable headers in this order: banner, profile with the evaluation entry,
     * then the inline filter. onItemClick depends on this count when it maps a click index to
     * listData.
     */
    private void addHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_brand_details,null);
        smoothListView.addHeaderView(headView,null,false);
        headView1 = LayoutInflater.from(this).inflate(R.layout.head_brand_details2,null);
        nameTv = (TextView)headView1.findViewById(R.id.name);
        introductionTv = (TextView)headView1.findViewById(R.id.content);
        icon = (ImageView)headView1.findViewById(R.id.icon);
        count_Tv = (TextView)headView1.findViewById(R.id.count);
        pj_count = (TextView)headView1.findViewById(R.id.pj_count);
        pj_rl = (RelativeLayout) headView1.findViewById(R.id.pj_rl);
        pj_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // interviewBean stays null if no brand extra has been available yet, and it is
                // passed on as it is.
                startActivity(new Intent(BrandDetailsActivity.this, InterviewEvaluateActivity.class).putExtra("isPp",true).putExtra("interview",interviewBean));
            }
        });
        smoothListView.addHeaderView(headView1,null,false);
        headView2 = LayoutInflater.from(this).inflate(R.layout.head_brand_details3,null);
        filterView1 = (FilterView) headView2.findViewById(R.id.saixuan);
        filterView1.setOnFilterClickListener(jiaFilterListener);
        smoothListView.addHeaderView(headView2,null,false);
    }

    private void initView() {
        smoothListView = (SmoothListView)findViewById(R.id.listview);
        smoothListView.setOnItemClickListener(this);
        // Same id as the filter inside headView2, but looked up in the activity layout, so this is
        // the pinned copy.
        filterView = (FilterView) findViewById(R.id.saixuan);
        filterView.setOnFilterClickListener(zhengFilterListener);
        // Filter selections arrive in getFilter.
        filterView.setFilterCallback(this);

        top_bar = findViewById(R.id.top_bar);
        tv_shar = (TextView) findViewById(R.id.edit_bt_id);
        tv_shar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if(organization_urlbean==null){
                    ToastShow.Show(BrandDetailsActivity.this,"网络连接错误");
                }else{

                    UMImage localImage = new UMImage(BrandDetailsActivity.this, R.mipmap.ic_launcher);
                    new ShareAction(BrandDetailsActivity.this)
                            .withText("我在独立日发现一个很不错的兼职岗位,感觉很适合你,快去看看吧")
                            .withTargetUrl(organization_urlbean.getOrganization_url())
                            .withTitle(brandBean.getName())
                            .withMedia(localImage)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(ShareUtil.getunShareListener(BrandDetailsActivity.this))
                            .open();

                }
            }
        });

    }

    /**
     * Fades the title bar in as the banner scrolls up. For example, with a banner height of 200 dp
     * and titleViewHeight 50 dp, a banner top of -75 dp gives 75 / 150 = 0.5 alpha.
     */
    private void handleTitleBarColorEvaluate() {
        // While the banner's top is at or below the top of the list, the title bar stays fully
        // transparent.
        if (bannerViewTopMargin >= 0) {
            float f = 1 - bannerViewTopMargin * 1.0f / 60;
            top_bar.setAlpha(0f);
        } else {
            float distanceY = Math.abs(bannerViewTopMargin) * 1.0f;
            // Divides the scrolled distance by how far the banner can travel before its bottom
            // meets the title bar.
            float fraction = distanceY / (bannerViewHeight - titleViewHeight);

            if (fraction < 0f) {
                fraction = 0f;
            }

            if (fraction > 1.0f) {
                fraction = 1f;
            }

            // A pinned filter keeps the bar fully opaque; reaching full opacity also marks the
            // state as sticky.
            if (fraction >= 1f || isStickyTop) {
                isStickyTop = true;
                top_bar.setAlpha(1);
            } else {
                top_bar.setAlpha(fraction);
            }
        }
    }

    /**
     * Inline filter tap: scrolls the filter header up under the title bar and leaves opening the
     * panel to onScroll through isSmooth.
     */
    private FilterView.OnFilterClickListener jiaFilterListener = new FilterView.OnFilterClickListener() {
        @Override
        public void onFilterClick(int position) {
            filterPosition = position;
            isSmooth = true;
            // The offset is titleViewHeight - 3 dp converted to px, so the header ends just under
            // the title bar; 52 dp gives 49 dp.
            smoothListView.smoothScrollToPositionFromTop(filterViewPosition,DensityUtil.dip2px(BrandDetailsActivity.this,titleViewHeight - 3));
        }
    };

    private FilterView.OnFilterClickListener zhengFilterListener = new FilterView.OnFilterClickListener() {
        @Override
        public void onFilterClick(int position) {
            // Taps on the pinned filter do nothing unless the bar is currently pinned.
            if (isStickyTop) {
                filterPosition = position;
                filterView.show(position);

                // Scrolls only if the inline header's top lies outside the range titleViewHeight -
                // 3 to titleViewHeight dp, so no scroll starts when the header is already in
                // place.
                if (titleViewHeight - 3 > filterViewTopMargin || filterViewTopMargin > titleViewHeight)
                    smoothListView.smoothScrollToPositionFromTop(filterViewPosition,DensityUtil.dip2px(BrandDetailsActivity.this,titleViewHeight - 3));
            }
        }
    };

    @Override
    public void onRefresh() {
        // Reloads with the current request, so any applied filters stay in effect.
        presenter.loadWorks(false,requsestBean);
    }

    @Override
    public void onLoadMore() {
        // The true flag is the only difference from onRefresh.
        presenter.loadWorks(true,requsestBean);
    }

    /**
     * Back first closes an open filter panel; only a second press leaves the screen.
     */
    @Override
    public void onBackPressedSupport() {
        if (!filterView.isShowing()) {
            super.onBackPressedSupport();
        } else {
            filterView.resetAllStatus();
        }
    }

    /**
     * Takes the filter's request whole, then sets page 0 and the store or brand scope again, so
     * the filtered query stays tied to this screen.
     */
    @Override
    public void getFilter(JobsRequestBean bean) {
        Log.e("yjz", JSON.toJSONString(bean));
        requsestBean = bean;
        requsestBean.page = 0;
        if (store_id != 0)
            requsestBean.setStore_id(store_id);
        else
            requsestBean.setOrganization_id(brandBean.getId());

        presenter.loadWorks(false,requsestBean);
        // Empties the visible list at once; listData itself is replaced when the fresh page
        // arrives.
        adpter.setData(new ArrayList<HomeBean>());
    }

    @Override
    public void getWorkDetailBean(final List<JobsBean> jobsBeans, final boolean isClean) {
        // isClean marks a fresh first page; the load-more state is decided only for those pages.
        if (isClean){
            smoothListView.isHaveData();
            // An empty result gets one placeholder bean flagged isNoData, so the list still gets
            // one row.
            if (jobsBeans.size() == 0){
                JobsBean bean = new JobsBean();
                bean.isNoData = true;
                jobsBeans.add(bean);
            }
            // Fewer than 10 rows, placeholder included, counts as the last page: 7 jobs turns load
            // more off, and 10 turns it on.
            if (jobsBeans.size() < 10){
                smoothListView.setLoadMoreEnable(false);
            }else{
                smoothListView.setLoadMoreEnable(true);
            }
        }


        // 在后台线程把职位转换成列表项
        Observable.fromArray(jobsBeans).subscribeOn(Schedulers.io())
                .map(new Function<List<JobsBean>, List<HomeBean>>() {
                    @Override
                    public List<HomeBean> apply(List<JobsBean> listObservable) throws Exception {
                        List<HomeBean> datas = new ArrayList<>();
                        // Reads the captured jobsBeans rather than the argument; both are the same
                        // list, which fromArray emits once.
                        for (JobsBean jobsBean : jobsBeans) {
                            HomeBean homeBean = new HomeBean();
                            homeBean.setJobsBean(BrandDetailsActivity.this,jobsBean);
                            datas.add(homeBean);
                        }
                        return datas;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HomeBean>>() {
                    @Override
                    public void accept(List<HomeBean> jobOrAdBeans) throws Exception {
                        // Replaces the rows on a fresh page and appends them otherwise.
                        if (isClean)
                        listData.clear();
                        listData.addAll(jobOrAdBeans);
                        // The adapter gets a new list, so later edits to listData do not reach it
                        // until the next setData.
                        List<HomeBean> showDatas = new ArrayList<>();
                        showDatas.addAll(listData);
                        adpter.setData(showDatas);
                    }
                });
    }

    /**
     * HomePageFragmentView callback this screen leaves empty, as it does getButton and showBanner.
     */
    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {
    }

    @Override
    public void dimissSwipeRefresh() {
        smoothListView.stopRefresh();

    }

    @Override
    public void dimissFootView(int footType) {
        smoothListView.stopLoadMore();
        // footType 3 also switches the footer to its no-data state.
        if (footType == 3){
            smoothListView.loadNoData();
        }
    }

    @Override
    public void getButton(List<JobProfileBean> datas) {
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        // Indexes below 4 are not job rows, so i 4 maps to listData.get(0) and i 5 to get(1).
        // Indexes past the data are ignored.
        if (i >= 4 && i < (listData.size()+4)){
            Intent sIntent=new Intent(this,DetailsActivity.class);
            // The job id is sent as a string extra, and batch_id comes from the job's extra.
            sIntent.putExtra("id",""+listData.get(i-4).getJobsBean().getId());
            sIntent.putExtra("batch_id",listData.get(i-4).getJobsBean().getExtra().batch_id);
            startActivity(sIntent);
        }
    }



    /**
     * Fetches this organization's share link for the current city; the result only lands in
     * organization_urlbean and does not update the UI.
     */
    public void sharJob(Activity context,int organization_id){

        Organization_id organization_id3=new Organization_id();
        organization_id3.setOrganization_id(organization_id);
        organization_id3.setCity_id(GetAddressInfo.getCityshi(context));

        Http2request http2request=new Http2request(this);
        http2request.getJobPart(organization_id3, new Http2Interface() {
            @Override
            public void ok(String s) {
                HttpJsonBean<Organization_url> organization_urlHttpJsonBean = new HttpJsonBean<Organization_url>(s,Organization_url.class);
                organization_urlbean=organization_urlHttpJsonBean.getBean();
            }

            @Override
            public void error(Context context, int error, String msg) {
                // Errors go to Http2Interface's default handling, and organization_urlbean keeps
                // its previous value.
                super.error(context, error, msg);
            }
        });
    }
    /**
     * Store mode: fetches the store's brand profile, then fills the headers and the evaluation
     * data from it.
     */
    public void loadBrandInfo(){
        //获取品牌详情
        BrandInfoBean brandInfoBean = new BrandInfoBean();
        // Uses the city from the intent when one was given, otherwise the device's current city.
        if (cityid != 0){
            brandInfoBean.city_id = cityid;
        }else{
            brandInfoBean.city_id = GetAddressInfo.getCityshi(this);
        }
        brandInfoBean.store_id = store_id;
        Http2request http2request=new Http2request(this);
        http2request.loadBrandInfo(brandInfoBean, new Http2Interface() {
            @Override
            public void ok(String s) {
                HttpJsonBean<BrandBean> brandListBean = new HttpJsonBean<BrandBean>(s,BrandBean.class);
                brandBean = brandListBean.getBean();
                // If no bean is parsed, brandBean is left null and the headers stay unfilled.
                if (brandBean != null){
                    // setValue also calls sharJob with the loaded brand id, so in store mode the
                    // share link is requested only after this reply.
                    setValue();
                    setInterviewBean();
                }
            }
        });
    }

    /**
     * Copies the brand's rating fields into the bean that pj_rl passes to
     * InterviewEvaluateActivity; with no brand or no extra, interviewBean is left unchanged.
     */
    private void setInterviewBean() {
        if (brandBean != null && brandBean.getExtra() != null){
            interviewBean = new InterviewBean();
            interviewBean.star  =  brandBean.getExtra().star;
            interviewBean.desp  =  brandBean.getExtra().desp;
            interviewBean.eff  =  brandBean.getExtra().eff;
            interviewBean.env  =  brandBean.getExtra().env;
            interviewBean.count_evaluate  =  brandBean.getExtra().evaluate_size;
            interviewBean.enterprise_id  =  brandBean.getId();
        }
    }
}
