package com.melvoza.independence;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.msg.MainNewBean;
import com.teldezo.dlrbase.constant.Const;
import com.teldezo.dlrbase.location.MianAddInterface;
import com.melvoza.independence.base.BaseContract;
import com.melvoza.independence.dagger.ComponentHolder;
import com.melvoza.independence.dagger.components.DaggerActivityComponent;
import com.melvoza.independence.dagger.modules.ActivityModule;
import com.melvoza.independence.home_auto_button.AutoBtnTestBean;
import com.melvoza.independence.home_auto_button.HomeButtonManage;
import com.melvoza.independence.interfaces.Citypersenter;
import com.melvoza.independence.receiver.ImReceiver;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.fragment.WebFragment;
import com.melvoza.independence.ui.fragment.home.HomePageFragment;
import com.melvoza.independence.ui.fragment.management.WorkFragment;
import com.melvoza.independence.ui.fragment.news.NewsFragment;
import com.melvoza.independence.ui.fragment.personal.CenterFragment;
import com.melvoza.independence.ui.presenter.home.GaoDeInfo;
import com.melvoza.independence.ui.presenter.mian.MainPersenterImp;
import com.melvoza.independence.yunba.YuBaBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.beta.Beta;

import java.util.Locale;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MianAddInterface, ImReceiver.Messager, BaseContract.View {

    public static final String SHOW_PAGE = "show_page";

    private static final String JIAN_ZHI = "/react/mvpjobs";

    private FragmentManager fm;

    @BindView(R.id.main_image_home)
    ImageView ivHome;
    @BindView(R.id.main_image_find)
    ImageView ivManagement;
    @BindView(R.id.main_image_attention)
    ImageView ivNews;
    @BindView(R.id.main_image_me)
    ImageView ivPersonal;
    @BindView(R.id.main_image_web)
    ImageView ivWeb;


    @BindView(R.id.main_btn_homPage)
    TextView tvHome;
    @BindView(R.id.main_btn_find)
    TextView tvManagement;
    @BindView(R.id.main_btn_look)
    TextView tvNews;
    @BindView(R.id.main_btn_me)
    TextView tvPersonal;
    @BindView(R.id.main_btn_web)
    TextView tvWeb;

    @BindView(R.id.relative_main_web)
    RelativeLayout relative_main_web;
    @Inject
    MainPersenterImp mianPresenter;
    private long mExitTime;
    private int selectedIndex = -1;
    private GaoDeInfo gaoDeInfo;

    private HomePageFragment page_fragment;
    public WorkFragment workFragment;
    private NewsFragment new_fragment;
    private CenterFragment center_fragment;
    private WebViewFragment webViewFragment;
    @BindView(R.id.unread_customer)
    public TextView tv_unresd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Beta.init(getApplicationContext(), false);
        ButterKnife.bind(this);
        setButton();
        fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            page_fragment = (HomePageFragment) fm.findFragmentByTag(HomePageFragment.class.getName());
            workFragment = (WorkFragment) fm.findFragmentByTag(WorkFragment.class.getName());
            new_fragment = (NewsFragment) fm.findFragmentByTag(NewsFragment.class.getName());
            center_fragment = (CenterFragment) fm.findFragmentByTag(CenterFragment.class.getName());
            webViewFragment = (WebViewFragment) fm.findFragmentByTag(WebFragment.class.getName());
        }
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setBackgroundDrawable(null);
        inits();
        HomeButtonManage.getInstance().saveBtnImg();
    }

    private void setButton() {
        AutoBtnTestBean autoBtnBean = HomeButtonManage.getInstance().getAutoBtnTestBean();
        if (autoBtnBean != null) {
            relative_main_web.setVisibility(View.VISIBLE);
            if (autoBtnBean.unSelectImg == null) {
                ivWeb.setImageResource(R.drawable.nav_home_jianzhi_normal);
            } else {
                Glide.with(this).load(autoBtnBean.unSelectImg).dontAnimate().into(ivWeb);
            }
            tvWeb.setText(autoBtnBean.btnStr);
        } else {
            relative_main_web.setVisibility(View.GONE);
        }

    }

    void inits() {
        DaggerActivityComponent.builder()
                .appComponent(ComponentHolder.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        mianPresenter.setView(this);
        mianPresenter.getCities();//获取城市
        mianPresenter.getMeta(this);
        mianPresenter.chatlogin();
        showFragment(getIntent().getIntExtra(SHOW_PAGE, 1));

    }

    @OnClick({R.id.relative_main_homePage, R.id.relative_main_find, R.id.relative_main_attention, R.id.relative_main_me, R.id.relative_main_web})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.relative_main_homePage:
                //首页
                showFragment(1);
                break;
            case R.id.relative_main_find:
                //型工管理
                showFragment(2);
                break;
            case R.id.relative_main_attention:
                //消息及其他
                showFragment(3);
                break;
            case R.id.relative_main_me:
                //我的
                showFragment(4);
                break;
            case R.id.relative_main_web:
                showFragment(5);
                break;
        }
    }


    public void showFragment(int index) {
        FragmentTransaction ft = fm.beginTransaction();
        boolean ischanged = selectedIndex != index;

        selectedIndex = index;
        switch (index) {
            case 1:
                //首页
                hideFragments(ft);
                if (page_fragment != null) {
                    ft.show(page_fragment);
                } else {
                    page_fragment = new HomePageFragment();
                    ft.add(R.id.Fl_frame, page_fragment, HomePageFragment.class.getName());
                }
                break;

            case 2:
                //型工管理
                hideFragments(ft);
                if (workFragment != null) {
                    ft.show(workFragment);
                } else {
                    workFragment = new WorkFragment();
                    ft.add(R.id.Fl_frame, workFragment, WorkFragment.class.getName());
                }
                break;

            case 3:
                //消息
                hideFragments(ft);
                if (new_fragment != null) {
                    ft.show(new_fragment);
                } else {
                    new_fragment = new NewsFragment();
                    ft.add(R.id.Fl_frame, new_fragment, NewsFragment.class.getName());
                }
                if (new_fragment != null) {

                }
                break;
            case 4:
                //我的
                hideFragments(ft);
                if (center_fragment != null) {
                    ft.show(center_fragment);
                } else {
                    center_fragment = new CenterFragment();
                    ft.add(R.id.Fl_frame, center_fragment, CenterFragment.class.getName());
                }
                break;
            case 5:
                if (!LoginUtil.isLogin(this)){
                    return;
                }
                hideFragments(ft);
                if (webViewFragment != null && ischanged) {
                    webViewFragment.reload();
                    ft.show(webViewFragment);
                } else {
                    webViewFragment = new WebViewFragment();
                    Bundle bundle = new Bundle();
                    if (Const.BASE_URL.contains("https://api.jobs.example")) {
                        bundle.putString("url", String.format(Locale.CHINA, "%s%s", "https://m.jobs.example", JIAN_ZHI));
                    } else {
                        bundle.putString("url", String.format(Locale.CHINA, "%s%s", "http://cs-m.jobs.example", JIAN_ZHI));
                    }
                    webViewFragment.setArguments(bundle);
                    ft.add(R.id.Fl_frame, webViewFragment, WebFragment.class.getName());
                }
                break;
        }
        //改变所有View的状态,文字大小,注意HomePageFragment中使用过的变量

        mianPresenter.onclick(index, ivHome, tvHome, ivManagement, tvManagement, ivNews, tvNews, ivPersonal, tvPersonal,
                ivWeb, tvWeb);
        ft.commitAllowingStateLoss();
    }

    public void hideFragments(FragmentTransaction ft) {
        if (page_fragment != null) {
            ft.hide(page_fragment);
        }
        if (workFragment != null) {
            ft.hide(workFragment);
        }
        if (new_fragment != null) {
            ft.hide(new_fragment);
        }
        if (center_fragment != null) {
            ft.hide(center_fragment);
        }
        if (webViewFragment != null) {
            ft.hide(webViewFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == 200) {
                showFragment(selectedIndex);
                page_fragment.mvpPresenter.loadStatus();
                {
                    if (center_fragment != null) {
                        center_fragment.setinfo();
                        center_fragment.pull();
                    }
                }
            }
            if (resultCode == 404) {
                if (workFragment != null) {
                }
            }
        }
        if (requestCode == 200) {
            if (data == null) {
                return;
            }
            String result = data.getExtras().getString("result");
            Intent it = new Intent(this, WebActivity.class);
            it.putExtra("title", "示例应用");
            it.putExtra("url", result);
            startActivity(it);
        }
        if (requestCode == 1111 && resultCode == 1111) {
            showFragment(5);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("Refresh", false) && workFragment != null) {
            if (intent.getBooleanExtra("mvp", false)) {
                workFragment.onRefresh(true);
            } else {
                workFragment.onRefresh(false);
            }
        }
        int type = intent.getIntExtra(SHOW_PAGE, 0);
        if (type != 0) {
            showFragment(type);
            if (workFragment != null && type > 0 && type < 5) {

            }
        }
        if (intent.getBooleanExtra("More", false)) {
            showFragment(1);
        }

    }

    @Override
    public void cityid(final int cityId, final String cityname) {

        DialgTools dialgTools = new DialgTools();
        dialgTools.showCity(this, cityname, new Citypersenter() {
            @Override
            public void ok(String city) {
                GetAddressInfo.savaCityshi(MainActivity.this, "" + cityId);
                GetAddressInfo.savaCityname(MainActivity.this, cityname);
                if (page_fragment != null) {
                    page_fragment.pulldata();
                }
            }

            @Override
            public void error(String city) {
                GetAddressInfo.savaCitylocation(MainActivity.this, "" + cityId);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        gaoDeInfo = new GaoDeInfo(this, this);
        gaoDeInfo.getGaode(this);
        ApplicationI.getInstance().getImReceiver().setMessager(this, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationI.getInstance().getImReceiver().clearMessager(this);
        gaoDeInfo = null;
    }

    @Override
    public void onMessage(YuBaBean bean) {
        tv_unresd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnRead(int count) {
        if (count > 0) {
            tv_unresd.setVisibility(View.VISIBLE);
        } else {
            tv_unresd.setVisibility(View.GONE);
        }
    }

    @Override
    public int[] messageType() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};
    }

    @Override
    public void findMainNewBean(MainNewBean bean) {

    }

    @Override
    public void setPresenter(BaseContract.Presenter presenter) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            exit();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast toast = Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast((Toast) toast);
            }
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


}
