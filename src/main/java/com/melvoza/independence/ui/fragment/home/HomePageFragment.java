/*
 * Builds the home job feed: a pull-to-refresh list whose header holds a banner, a paged grid of
 * category buttons, a horizontal brand strip and a job-fair strip, followed by job cards that can
 * include one inline advert. onCreateView wires the views and adapters and starts the first
 * refresh; each refresh asks BrandPresenter, HomeViewModel, HomePageFragmentPresenter and
 * MvpPresenter for their parts, and each answers through a callback or LiveData that fills its own
 * section. The job LiveData observer, registered in onActivityCreated after Dagger injects
 * HomeViewModel, switches the list between refresh, load-more, cached and network results and the
 * error, empty and loading views. The reload flag links a failed refresh to the next attempt, and
 * advert readiness from AdvertManage is kept in isNeedShowXfgg and advertsBean until the first
 * page is built.
 */
package com.melvoza.independence.ui.fragment.home;

import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.bean.AdvertsBean;
import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.adverts.AdvertManage;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.business.home.BannerModel;
import com.melvoza.independence.business.home.CustomLoadMoreView;
import com.melvoza.independence.business.home.HomeViewModel;
import com.melvoza.independence.business.home.ItemHeaderDecoration;
import com.melvoza.independence.dagger.ComponentHolder;
import com.melvoza.independence.dagger.components.DaggerActivityComponent;
import com.melvoza.independence.dagger.modules.ActivityModule;
import com.melvoza.independence.interfaces.OnItemClickListener;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mvp.activity.fair.FairListActivity;
import com.melvoza.independence.mvp.activity.home.MvpListActivity;
import com.melvoza.independence.mvp.adadpter.home.HomeZphAdapter;
import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.bean.ZphListBean;
import com.melvoza.independence.mvp.observer.MvpObserved;
import com.melvoza.independence.myview.viewpager.GridViewPager;
import com.melvoza.independence.pulllefttorefreshlayout.PullLeftToRefreshLayout;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.brand.BrandListActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ScreenActivity;
import com.melvoza.independence.ui.activity.home.SearchActivity;
import com.melvoza.independence.ui.activity.home.city.PickCityActivity;
import com.melvoza.independence.ui.adapter.MultipleItemQuickAdapter;
import com.melvoza.independence.ui.adapter.home.PullAdapter;
import com.melvoza.independence.ui.contract.home.HomePageFragmentView;
import com.melvoza.independence.ui.contract.home.MvpView;
import com.melvoza.independence.ui.presenter.home.BrandPresenter;
import com.melvoza.independence.ui.presenter.home.BrandPresenterImp;
import com.melvoza.independence.ui.presenter.home.HomePageFragmentPresenter;
import com.melvoza.independence.ui.presenter.home.MvpPresenter;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zxing.activity.CaptureActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomePageFragment extends BaseFragment implements HomePageFragmentView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, PullLeftToRefreshLayout.OnRefreshListener, BrandPresenterImp, AdvertManage.ShowCallBack, MvpObserved {
    private View view;
    private RecyclerView moreListView;// 当前页
    private TextView errContentView;
    private SmartRefreshLayout swipeRefreshLayout;// 刷新组件
    private TextView addressTextButton, workIntention;
    private View allWorkView;
    private Banner banner;
    private PopupWindow mainPopupwindow;
    private TextView btn_more;
    private View searchButton, search_bar;
    private RecyclerView zph_rv;
    private RelativeLayout brand_rl;
    private LinearLayout mvpLl;
    public MvpPresenter mvpPresenter;
    private RelativeLayout zsjz_rl;
    private TextView zsjz_more;
    /**
     * Ids sent with every job request, through both homeViewModel.init on refresh and
     * homeViewModel.loadMore on paging; onCreateView resets it to the single value 2.
     */
    private List<Integer> stick_ids = new ArrayList<>();

    /**
     * Passed to setLog on resume, pause and hide; nothing in this class assigns them, so they stay
     * null here.
     */
    private Integer position_max = null;
    private Integer position_exit = null;

    /**
     * 点击事件
     */
    View.OnClickListener toolBarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent i = new Intent(getActivity(), SearchActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(i, ActivityOptions.makeSceneTransitionAnimation(getActivity(), v, "share").toBundle());
            } else {
                startActivity(i);
            }

        }
    };
    private View mianView;
    private TextView tv_code, tv_sign;
    private ImageView iv_cancel;
    private GridViewPager mGridViewPager;
    private ViewGroup headView;
    private BrandPresenter brandPresenter;

    /**
     * Set by MvpPresenter through MvpView.showStatus and read by the zsjz_more click to choose
     * between the two list screens; it stays 0 until the first status arrives.
     */
    private int status_id;

    @Inject
    HomeViewModel homeViewModel;


    private ArrayList<BrandBean> brands;
    private PullAdapter brandAdpter;

    private MultipleItemQuickAdapter baseRecyclerAdapter;
    private ItemHeaderDecoration decoration;

    private HomePageFragmentPresenter presenter;


    private View errorView;
    private View noDataView;

    /**
     * True after a refresh fails and the error view is shown; it makes the next refresh show the
     * loading view and makes the job observer skip cached results until a real one arrives. A
     * SUCCESS refresh clears it.
     */
    private boolean reload = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Clearing first keeps the list at one entry when the view is created again for the same
        // fragment instance.
        stick_ids.clear();
        stick_ids.add((Integer) 2);
        // Asks for the inline advert up front; the answer comes back through showAdvert or
        // noAdvert and is used when the first job page is built.
        AdvertManage.getInstance().showXXGg(this);

        view = inflater.inflate(R.layout.fragment_main, null);
        search_bar = view.findViewById(R.id.search_bar);

        presenter = new HomePageFragmentPresenter(this, getContext());
        // Only creates the presenter; the views its callbacks write into (zph_rv, mvpLl) are found
        // later in addHead.
        initMvp();
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        moreListView = (RecyclerView) view.findViewById(R.id.recyclerView);
        moreListView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        addressTextButton = (TextView) view.findViewById(R.id.addressTextButton);

        addressTextButton.setOnClickListener(this);
        workIntention = (TextView) view.findViewById(R.id.subscribeTextButton);
        workIntention.setOnClickListener(this);
        // Must run before the tv_code, tv_sign and iv_cancel lookups, because it inflates mianView
        // that they are found in.
        showMianwindow();

        tv_code = (TextView) mianView.findViewById(R.id.tv_code);

        tv_code.setOnClickListener(this);
        tv_sign = (TextView) mianView.findViewById(R.id.tv_sign);

        tv_sign.setOnClickListener(this);

        iv_cancel = (ImageView) mianView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);


        baseRecyclerAdapter = new MultipleItemQuickAdapter(getActivity(), new ArrayList<HomeBean>());
        baseRecyclerAdapter.setOnItemClickListener(this);
        baseRecyclerAdapter.openLoadAnimation();
        baseRecyclerAdapter.setLoadMoreView(new CustomLoadMoreView());
        moreListView.setAdapter(baseRecyclerAdapter);
        decoration = new ItemHeaderDecoration(getActivity(), search_bar);
        moreListView.addItemDecoration(decoration);

        // These three views are inflated against the list's parent only to get matching layout
        // params; they are not attached and are swapped in later as the adapter's empty view.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.dlr_error_view, (ViewGroup) moreListView.getParent(), false);
        noDataView = getActivity().getLayoutInflater().inflate(R.layout.dlr_empty_view, (ViewGroup) moreListView.getParent(), false);
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.dlr_loading_view, (ViewGroup) moreListView.getParent(), false);

        errorView.findViewById(R.id.dlr_no_network_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error view goes through the normal pull-to-refresh path, so it
                // ends in refreshRequest.
                swipeRefreshLayout.autoRefresh();
            }
        });

        errContentView = (TextView) errorView.findViewById(R.id.err_text);

        swipeRefreshLayout.setEnableRefresh(true);
        // Paging is done by the adapter's own load-more listener below, not by SmartRefreshLayout,
        // so its load-more is turned off.
        swipeRefreshLayout.setEnableLoadmore(false);
        swipeRefreshLayout.setEnableOverScrollBounce(false);
        swipeRefreshLayout.setEnableScrollContentWhenLoaded(false);

        // Starts the first load by showing the refresh header, which calls onRefresh and so
        // refreshRequest.
        swipeRefreshLayout.autoRefresh(0, 100, 1);

        swipeRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshRequest();
            }
        });

        // Pull-to-refresh is turned off while a page loads so a refresh cannot replace the list
        // mid-page; the job observer turns it back on once a result or failure arrives.
        baseRecyclerAdapter.setOnLoadMoreListener(() -> {
            homeViewModel.loadMore(stick_ids);
            swipeRefreshLayout.setEnableRefresh(false);
        }, moreListView);


        presenter.getSqlWorkBean();
        mvpPresenter.loadZph();

        brandPresenter = new BrandPresenter(this, getContext());
        brandPresenter.getBrandWork();

        initToolBarView();
        initAllWorkView();
        mvpObserved();
        // Must come after the adapter exists, because it adds the header view to it and needs
        // presenter for the button request.
        addHead(view);


        return view;
    }

    private View loadingView;

    /**
     * Reloads every section of the page. After a failed refresh the header is hidden and the
     * loading view replaces the error view; load-more stays off until a SUCCESS job result turns
     * it back on.
     */
    private void refreshRequest() {
        if (reload) {
            baseRecyclerAdapter.setHeaderAndEmpty(false);
            baseRecyclerAdapter.setEmptyView(loadingView);
        }
        baseRecyclerAdapter.setEnableLoadMore(false);
        brandPresenter.getBrandWork();
        homeViewModel.init(stick_ids);
        presenter.getButton();
        mvpPresenter.loadZph();
    }

    /**
     * Registers this fragment with the application so it receives stateChange; onDestroy removes
     * the registration.
     */
    public void mvpObserved() {
        ApplicationI.getInstance().addMvp(this);
    }

    /**
     * The anonymous MvpView routes each presenter answer to its part of the header: the fair
     * status id, the visibility of the whole mvpLl block, and a new horizontal adapter for the
     * job-fair list on every load.
     */
    private void initMvp() {
        mvpPresenter = new MvpPresenter(new MvpView() {
            @Override
            public void showStatus(int status_id, String image_url) {
                HomePageFragment.this.status_id = status_id;

            }

            @Override
            public void homeMvpView(boolean isShow) {
                mvpLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void zphList(List<ZphListBean> zphListBeen) {
                Log.e("yjz", "sss:" + JSON.toJSONString(zphListBeen));
                HomeZphAdapter adapter = new HomeZphAdapter(getActivity(), zphListBeen);
                zph_rv.setAdapter(adapter);
                zph_rv.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


            }

            @Override
            public void homeMvpWork(List<MvpWorkBean> list) {

            }
        }, getContext());


    }


    private void initAllWorkView() {
        // Inflated with no parent and kept in allWorkView; nothing in this class attaches it.
        allWorkView = getActivity().getLayoutInflater().inflate(R.layout.all_work_view, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addressTextButton.setText(GetAddressInfo.getCityName(getActivity()));

        // Injection happens here, after onCreateView, so homeViewModel may only be read from this
        // point on.
        DaggerActivityComponent.builder().appComponent(ComponentHolder.getAppComponent()).activityModule(new ActivityModule(getActivity())).build().inject(this);

        // On success the banner is shown and each BannerModel is mapped to its image off the main
        // thread; the images are then set and playback starts. Errors in that mapping are ignored,
        // and a failed result hides the banner.
        homeViewModel.getBannerData().observe(this, (result) -> {
            if (result.getStatus().isSuccess()) {
                banner.setVisibility(View.VISIBLE);
                List<BannerModel> bannerBeans = result.getModel().getValue();

                Observable.fromIterable(bannerBeans).map(bannerBean -> bannerBean.getImage()).toList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(images -> {
                    banner.setImages(images);
                    banner.start();
                    // Clicks only pass the page index on; the view model decides what a banner
                    // opens.
                    banner.setOnBannerListener(position -> homeViewModel.onBannerClick(position));
                }, throwable -> {

                });
            } else {
                banner.setVisibility(View.GONE);
            }
        });

        homeViewModel.getJobData().observe(this, (result) -> {
            // A cancelled request only stops the spinner that is running. After a cancelled
            // refresh with nothing shown yet, the header is removed and the error view fills the
            // list; a cancelled page just ends the load-more state.
            if (result.getStatus() == HttpResult.Status.CANCEL) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.finishRefresh(false);
                    if (baseRecyclerAdapter.getData().isEmpty()) {
                        baseRecyclerAdapter.removeAllHeaderView();
                        baseRecyclerAdapter.setNewData(null);
                        baseRecyclerAdapter.setEnableLoadMore(false);
                        baseRecyclerAdapter.setHeaderAndEmpty(false);
                        baseRecyclerAdapter.setEmptyView(errorView);
                    }
                } else if (baseRecyclerAdapter.isLoading()) {
                    baseRecyclerAdapter.loadMoreComplete();
                    swipeRefreshLayout.setEnableRefresh(true);
                } else {
                }
            } else if (!reload || result.getStatus() != HttpResult.Status.CACHE) { //返回缓存数据继续等待请求成功
                // The error path removes all headers, so the header is put back when the next
                // result arrives.
                if (headView.getParent() == null) {
                    baseRecyclerAdapter.addHeaderView(headView);
                }
                // On failure during a refresh the list is cleared to the error view, reload is set
                // and the text depends on whether the network was missing or the server failed; on
                // failure during paging the footer shows its retry state.
                if (!result.getStatus().isSuccess()) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.finishRefresh(false);
                        baseRecyclerAdapter.removeAllHeaderView();
                        baseRecyclerAdapter.setNewData(null);
                        baseRecyclerAdapter.setEnableLoadMore(false);
                        baseRecyclerAdapter.setHeaderAndEmpty(false);
                        baseRecyclerAdapter.setEmptyView(errorView);
                        reload = true;
                        if (result.getStatus() == HttpResult.Status.NO_NETWORK) {
                            errContentView.setText(R.string.dlr_no_network_content);
                        } else {
                            errContentView.setText(R.string.dlr_server_error_content);
                        }
                    } else if (baseRecyclerAdapter.isLoading()) {
                        baseRecyclerAdapter.loadMoreFail();
                    } else {
                    }
                    swipeRefreshLayout.setEnableRefresh(true);
                } else {
                    List<JobsBean> jobs = result.getModel().getValue();
                    // The whole job list is emitted as one item, so the map below runs once on an
                    // io thread and turns the list into HomeBean rows.
                    Observable.fromArray(jobs)
                            .subscribeOn(Schedulers.io())
                            .map(listObservable -> {
                                List<HomeBean> datas = new ArrayList<>();
                                for (JobsBean bean : jobs) {
                                    HomeBean homeBean = new HomeBean();
                                    homeBean.setJobsBean(getActivity(), bean);
                                    datas.add(homeBean);
                                }
                                // The advert is inserted only on a refresh page with more than 9
                                // jobs, only when showAdvert found all its photos cached, and only
                                // when the first photo can be loaded as a bitmap. For example, 10
                                // jobs become 11 rows with the advert at index 5, the sixth row.
                                if (isNeedShowXfgg && datas.size() > 9 && swipeRefreshLayout.isRefreshing()) {
                                    HomeBean adBean = new HomeBean();
                                    adBean.setAdBean(advertsBean);
                                    if (advertsBean.photo != null && advertsBean.photo.size() > 0) {
                                        Bitmap bitmap = FileUploadTool.getLoadImgUrlBitmap(getActivity(), advertsBean.photo.get(0));
                                        if (bitmap != null) {
                                            datas.add(5, adBean);// 添加广告
                                        }
                                    }
                                }
                                return datas;
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(jobOrAdBeans -> {
                                // An empty result while paging means there are no more pages; an
                                // empty result from a refresh shows the no-data view with the
                                // header still visible and stops the spinner.
                                if (jobOrAdBeans.isEmpty()) {
                                    if (baseRecyclerAdapter.isLoading()) {
                                        baseRecyclerAdapter.loadMoreEnd();
                                    } else {
                                        baseRecyclerAdapter.setHeaderAndEmpty(true);
                                        baseRecyclerAdapter.setEmptyView(noDataView);
                                        baseRecyclerAdapter.setNewData(null);
                                        baseRecyclerAdapter.setEnableLoadMore(false);
                                        swipeRefreshLayout.finishRefresh(false);
                                    }
                                } else {
                                    // During a refresh every result replaces the rows, but only a
                                    // SUCCESS stops the spinner, clears reload and enables paging,
                                    // so a CACHE result is shown while the network request is
                                    // still pending.
                                    if (swipeRefreshLayout.isRefreshing()) {
                                        if (result.getStatus() == HttpResult.Status.SUCCESS) {
                                            swipeRefreshLayout.finishRefresh(true);
                                            reload = false;
                                            baseRecyclerAdapter.setEnableLoadMore(true);
                                        }
                                        baseRecyclerAdapter.replaceData(jobOrAdBeans);
                                        // The item decoration keeps its own copy of the rows, so
                                        // it must be given the same list as the adapter.
                                        decoration.setData(jobOrAdBeans);
                                    } else {
                                        // Outside a refresh only a network page is appended; a
                                        // cached page is dropped.
                                        if (result.getStatus() == HttpResult.Status.CACHE) {
                                            return;
                                        }
                                        baseRecyclerAdapter.addData(jobOrAdBeans);
                                        baseRecyclerAdapter.loadMoreComplete();
                                    }
                                }

                                if (result.getStatus() == HttpResult.Status.SUCCESS) {
                                    swipeRefreshLayout.setEnableRefresh(true);
                                }
                            }, (throwable) -> {

                                // If building the rows fails on a SUCCESS result it is treated as
                                // an empty result: the load-more footer ends, or the no-data view
                                // is shown.
                                if (result.getStatus() == HttpResult.Status.SUCCESS) {
                                    if (baseRecyclerAdapter.isLoading()) {
                                        baseRecyclerAdapter.loadMoreEnd();
                                    } else {
                                        baseRecyclerAdapter.setHeaderAndEmpty(true);
                                        baseRecyclerAdapter.setEmptyView(noDataView);
                                        baseRecyclerAdapter.setNewData(null);
                                        baseRecyclerAdapter.setEnableLoadMore(false);
                                        swipeRefreshLayout.finishRefresh(false);
                                    }
                                    swipeRefreshLayout.setEnableRefresh(true);
                                }
                            });


                }
            }

        });
    }

    /**
     * 加载工具栏
     */
    private void initToolBarView() {
        searchButton = view.findViewById(R.id.search_button);
        searchButton.setOnClickListener(toolBarClick);
    }

    private void addHead(View view) {
        // Inflated against the list's parent for its layout params; it is added to the adapter as
        // a header at the end of this method.
        headView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.fragment_main_headview, (ViewGroup) moreListView.getParent(), false);
        initMvpView(headView);
        banner = (Banner) headView.findViewById(R.id.banner);
        btn_more = (TextView) headView.findViewById(R.id.more);
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getContext(), BrandListActivity.class);
                startActivity(it);
                // Opening the brand list from the more button and from the pull-left gesture in
                // onRefresh logs the same event.
                LogPresenter.commitLog(getActivity(), 1, 2, 0, null);
            }
        });
        headView.findViewById(R.id.jxtj_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAllWork();
            }
        });


        // The button list comes back through getButton, which builds the grid in initHeadView.
        presenter.getButton();


        addBrandView(headView);

        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(com.youth.banner.Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        // The banner keeps a 375:130 shape across the full screen width; for a 1080 px screen the
        // height is 1080 * 130 / 375 = 374 px after integer division.
        params.height = ScreenUtils.getScreenWidth(getActivity()) * 130 / 375;
        params.width = ScreenUtils.getScreenWidth(getActivity());
        banner.setLayoutParams(params);
        baseRecyclerAdapter.addHeaderView(headView);
    }

    private void initMvpView(View headView) {
        zsjz_rl = (RelativeLayout) headView.findViewById(R.id.zsjz_rl);
        zsjz_more = (TextView) headView.findViewById(R.id.zsjz_more);
        zsjz_more.setOnClickListener(this);
        zph_rv = (RecyclerView) headView.findViewById(R.id.zph_rv);
        mvpLl = (LinearLayout) headView.findViewById(R.id.mvpLl);

    }

    /**
     * Opens the job filter screen with jianzhi "0" and the title "全部", then logs the click.
     */
    private void toAllWork() {
        Intent sinten = new Intent(getActivity(), ScreenActivity.class);
        sinten.putExtra("jianzhi", "0");
        sinten.putExtra("title", "全部");
        startActivity(sinten);
        LogPresenter.commitLog(getActivity(), 1, 1, 0, null);
    }

    //初始化品牌卡片
    private void addBrandView(View headView) {
        brand_rl = (RelativeLayout) headView.findViewById(R.id.brand_rl);
        RecyclerView brandWorkRecyclerView = (RecyclerView) headView.findViewById(R.id.brand_work_view);
        // Pulling the brand strip past its end calls this fragment's onRefresh, which opens the
        // brand list.
        PullLeftToRefreshLayout leftRefresh = (PullLeftToRefreshLayout) headView.findViewById(R.id.leftRefresh);
        leftRefresh.setOnRefreshListener(this);
        brands = new ArrayList<>();
        // The adapter holds the same brands list object, so showBrandWork updates it in place and
        // only notifies the adapter.
        brandAdpter = new PullAdapter(getContext(), brands);
        brandAdpter.setOnItemClickListener(brandOnClick);
        brandWorkRecyclerView.setAdapter(brandAdpter);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        brandWorkRecyclerView.setLayoutManager(manager);
    }

    //初始化按钮
    private void initHeadView(List<JobProfileBean> btns) {
        // A null list becomes empty so the grid and the click lookup always have a list to read.
        buttons = (ArrayList<JobProfileBean>) (btns == null ? new ArrayList<>() : btns);

        mGridViewPager = (GridViewPager) headView.findViewById(R.id.mGridViewPager);
        // The grid shows 4 buttons per page. The click handler indexes buttons with the second
        // argument, and the button's view value picks the target: 1 opens the job filter screen
        // for that category id, 2 opens the web page named by the "url" key of the button's JSON
        // parameters.
        mGridViewPager.setPageSize(4).setGridItemClickListener((pos, position, str) -> {
            // 原生页面跳转 ：1
            // H5页面跳转: 2
            JobProfileBean bean = buttons.get(position);
            switch (bean.getView()) {
                case 1:
                    Intent sinten = new Intent(getActivity(), ScreenActivity.class);
                    sinten.putExtra("jobtype", bean.id);
                    sinten.putExtra("title", bean.getTitle());
                    startActivity(sinten);
                    break;
                case 2:
                    Intent it = new Intent(getActivity(), WebActivity.class);
                    it.putExtra("title", bean.getTitle());
                    try {
                        JSONObject parameters = JSONObject.parseObject(bean.parameters);
                        // Null parameters become an empty object, so the page opens with a null
                        // url; any parse error is swallowed and the web screen still starts
                        // without a url.
                        if (parameters == null) {
                            parameters = JSONObject.parseObject("{}");
                        }
                        it.putExtra("url", parameters.getString("url"));
                    } catch (Exception e) {
                    }
                    startActivity(it);
                    break;

                default:
                    break;


            }
            // The click is logged for every button, including view types that open nothing.
            LogPresenter.commitLog(getActivity(), 1, 1, bean.id, null);
        }).init(buttons);
    }

    @Override
    public void getWorkDetailBean(List<JobsBean> data, boolean isclean) {

    }


    @Override
    public void getButton(List<JobProfileBean> datas) {
        initHeadView(datas);
    }

    @Override
    public void getWorkDetailBeanSql(List<WorkDetailBean> data) {
    }

    @Override
    public void dimissSwipeRefresh() {

    }

    @Override
    public void dimissFootView(int footType) {

    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {

    }

    /**
     * 页面点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addressTextButton:
                Intent minten = new Intent(getActivity(), PickCityActivity.class);
                // Request code 101 is matched in onActivityResult together with result code 102.
                startActivityForResult(minten, 101);
                break;
            case R.id.subscribeTextButton:
                Intent i = new Intent(getActivity(), CaptureActivity.class);
                // Request code 100 sends the scanned text to onActivityResult, which opens it as a
                // web page.
                startActivityForResult(i, 100);
                break;
            case R.id.iv_cancel:
                if (mainPopupwindow.isShowing()) {
                    mainPopupwindow.dismiss();
                }
                break;
            case R.id.tv_code:

                Intent it = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(it, 100);
                mainPopupwindow.dismiss();
                break;
            case R.id.zsjz_more:
                // A status id of 115 opens MvpListActivity; any other value, including the default
                // 0, opens the fair list.
                if (status_id == 115) {
                    startActivity(new Intent(getActivity(), MvpListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), FairListActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == 102) {
                // The list reloads only when the stored city differs from the shown one, so
                // choosing the same city again does nothing.
                if (!addressTextButton.getText().equals(GetAddressInfo.getCityName(getActivity()))) {
                    addressTextButton.setText(GetAddressInfo.getCityName(getActivity()));
                    moreListView.scrollToPosition(0);
                    swipeRefreshLayout.autoRefresh();
                }
            }
        } else if (data != null) {
            if (requestCode == 100) {
                if (data != null) {
                    String result = data.getExtras().getString("result");
                    Intent it = new Intent(getContext(), WebActivity.class);
                    it.putExtra("title", "示例应用");
                    it.putExtra("url", result);
                    startActivity(it);
                }
            }
        }
    }

    /**
     * Unlike the city-pick result, this reloads the list even when the city name has not changed.
     */
    public void pulldata() {
        addressTextButton.setText(GetAddressInfo.getCityName(getActivity()));
        moreListView.scrollToPosition(0);
        swipeRefreshLayout.autoRefresh();
    }

    private void showMianwindow() {


        mianView = LayoutInflater.from(getActivity()).inflate(R.layout.mianmenu, null);
        // The menu covers the whole screen. It is focusable and dismisses on outside touches, over
        // a grey background at alpha 200 of 255.
        mainPopupwindow = new PopupWindow(mianView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        mainPopupwindow.setFocusable(true);
        mainPopupwindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 65, 65, 65));
        mainPopupwindow.setBackgroundDrawable(cd);

        // Setting a listener makes the menu's root view clickable, so taps on its background are
        // consumed there and do nothing.
        mianView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        });

    }

    /**
     * Animates 0 to 100 over 800 ms. The overshoot interpolator pushes the value past 100 before
     * it settles, so the two menu items briefly grow larger than full size.
     */
    private void showValueAnimator() {
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 100.0f);
        anim.setDuration(800);
        anim.setInterpolator(new OvershootInterpolator());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentValue = (float) valueAnimator.getAnimatedValue();

                tv_code.setVisibility(View.VISIBLE);
                openAnimation(tv_code, currentValue, 1.0f);

                tv_sign.setVisibility(View.VISIBLE);
                openAnimation(tv_sign, currentValue, 1.0f);
            }
        });


        anim.start();
    }

    /**
     * Scale is value / 100 * size; for value 50 and size 1.0 the view is drawn at half size.
     */
    public void openAnimation(View v, float value, float size) {
        v.setScaleX(value / 100f * size);
        v.setScaleY(value / 100f * size);
    }

    /**
     * Shared with the grid click handler, which looks up the tapped button here by index;
     * initHeadView replaces it with each new list.
     */
    ArrayList<JobProfileBean> buttons = new ArrayList<>();


    @Override
    public void onRefresh() {
        Intent it = new Intent(getContext(), BrandListActivity.class);
        startActivity(it);
        LogPresenter.commitLog(getActivity(), 1, 2, 0, null);
    }

    /**
     * The brand card is hidden when the list is empty. The list is copied in place because the
     * adapter holds a reference to brands.
     */
    @Override
    public void showBrandWork(List<BrandBean> datas, boolean isClean) {
        if (datas.size() == 0) {
            brand_rl.setVisibility(View.GONE);
        } else {
            brand_rl.setVisibility(View.VISIBLE);
        }
        brands.clear();
        for (int i = 0; i < datas.size(); i++) {
            brands.add(datas.get(i));
        }
        brandAdpter.notifyDataSetChanged();
    }

    /**
     * Set by showAdvert only when every photo of the advert is already cached; read when the first
     * job page is built.
     */
    private boolean isNeedShowXfgg = false;
    private AdvertsBean advertsBean;

    @Override
    public void noAdvert() {
        isNeedShowXfgg = false;
    }

    @Override
    public void showAdvert(AdvertsBean bean) {

        // An advert needs at least two photos. The loop stops at the first photo not found in the
        // local store, leaving the flag false; with photos a, b, c and b missing, the flag ends
        // false after b.
        if (bean.photo != null && bean.photo.size() >= 2) {
            if (bean.photo != null) {
                // 所有图片都已缓存时才显示广告
                for (String str : bean.photo) {
                    isNeedShowXfgg = AdvertManage.getInstance().isSqlHave(str);
                    if (!isNeedShowXfgg) {
                        break;
                    }
                }
            }
        } else {
            isNeedShowXfgg = false;
        }
        // The bean is kept only when it is ready; a rejected advert leaves the earlier advertsBean
        // in place, with the flag false.
        if (isNeedShowXfgg) {
            advertsBean = bean;
        }
    }

    @Override
    public void onResume() {
        // onResume, onPause and onHiddenChanged pass the same four values to setLog.
        setLog(1, null, position_max, position_exit);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onPause() {
        setLog(1, null, position_max, position_exit);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        setLog(1, null, position_max, position_exit);

        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in mvpObserved so the application stops calling
        // stateChange on a destroyed fragment.
        ApplicationI.getInstance().removeMvp(this);
    }

    @Override
    public void stateChange() {
        // Called through the application when the fair state changes; the new status comes back
        // through MvpView.showStatus.
        mvpPresenter.loadStatus();
    }


    // 点击事件
    OnItemClickListener brandOnClick = (view, position) -> {
        Intent it = new Intent(getActivity(), BrandDetailsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bean", brands.get(position));
        LogPresenter.commitLog(getActivity(), 1, 2, brands.get(position).getId(), null);
        it.putExtras(b);
        getActivity().startActivity(it);
    };

    int num = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter reports a position inside its data, but getItemViewType counts header rows,
        // so the header count is added here and subtracted again to index the data. With one
        // header, data row 5 is adapter row 6.
        position += baseRecyclerAdapter.getHeaderLayoutCount();
        switch (baseRecyclerAdapter.getItemViewType(position)) {
            // View type 0 is a job card: the detail screen gets the job id as a string, the city
            // id of its min_job_address and its batch id.
            case 0:
                JobsBean jobsBean = baseRecyclerAdapter.getData().get(position - baseRecyclerAdapter.getHeaderLayoutCount()).getJobsBean();
                Intent minten = new Intent(getActivity(), DetailsActivity.class);
                minten.putExtra("id", "" + jobsBean.getId());
                minten.putExtra("city_id", jobsBean.getExtra().getMin_job_address().getCity_id());
                minten.putExtra("batch_id", jobsBean.getExtra().batch_id);
                startActivity(minten);
                LogPresenter.commitLog(getActivity(), 1, 3, jobsBean.getId(), null);
                break;
            case 1:
                // View type 1 is the inline advert; when RouteUtil does not open a screen for it,
                // its url is opened in the web screen.
                if (!RouteUtil.startActivity(advertsBean, getContext())) {
                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", advertsBean.getUrl()));
                }
                break;
            default:
                break;
        }

    }

}
