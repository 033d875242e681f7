/*
 * Acts as the app-wide Application, and onCreate sets things up in a fixed order: first the static
 * instance, base URL, network session and Dagger graph, then ads, stored metadata cleanup, the
 * bottom button, the router and push services. It also keeps two observer lists. UserWatcher
 * entries receive the LoginInfo, while MvpObserved entries are only told that state changed. The
 * Yunba message receiver it registers is kept and exposed through a getter.
 */
package com.melvoza.independence;

import android.content.Context;
import android.content.IntentFilter;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.common.retrofit_rx.RxRetrofitApp;
import com.teldezo.common.retrofit_rx.utils.AppSession;
import com.teldezo.dlrbase.ApplicationBase;
import com.teldezo.dlrbase.bean.LoginInfo;
import com.teldezo.dlrbase.constant.Const;
import com.teldezo.dlrbase.router.DlrRouter;
import com.melvoza.independence.adverts.AdvertManage;
import com.melvoza.independence.base.SharePreferenceManager;
import com.melvoza.independence.dagger.ComponentHolder;
import com.melvoza.independence.dagger.components.AppComponent;
import com.melvoza.independence.dagger.components.DaggerAppComponent;
import com.melvoza.independence.dagger.modules.AppModule;
import com.melvoza.independence.home_auto_button.AutoBtnTestBean;
import com.melvoza.independence.home_auto_button.HomeButtonManage;
import com.melvoza.independence.interfaces.user_observer.UserWatched;
import com.melvoza.independence.interfaces.user_observer.UserWatcher;
import com.melvoza.independence.mvp.observer.MvpObserved;
import com.melvoza.independence.mvp.observer.MvpObserver;
import com.melvoza.independence.receiver.ImReceiver;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.ui.activity.WebActivity;
import com.squareup.leakcanary.LeakCanary;

import io.yunba.android.manager.YunBaManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class ApplicationI extends ApplicationBase implements UserWatched, MvpObserver {
    public static ApplicationI getInstance() {
        return applicationContext;
    }
    /**
     * Assigned in initRx during onCreate, so getInstance returns null until the Application has
     * been created.
     */
    public static ApplicationI applicationContext;  //application相当于一个静态类,用静态变量储存数据

    /**
     * Filled through add and remove and walked in notifyWatcher; duplicates are allowed, and
     * remove drops only the first matching entry.
     */
    private ArrayList<UserWatcher> watcherlist = new ArrayList<>();
    private ArrayList<MvpObserved> mvp_watcherlist = new ArrayList<>();

    @Inject
    SharePreferenceManager sharedManager;

    private AppComponent mAppComponent;
    private ImReceiver imReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // A Yunba start-up failure is logged and swallowed so the rest of onCreate still runs;
        // imReceiver stays null if the failure comes before the receiver is created.
        try {
            initYunba();                //初始化云吧
        } catch (Exception e) {
            Log.e("ApplicationI", "云吧初始化error");
        }

        // Sets the static instance, Const.BASE_URL and the injected sharedManager, which stay
        // unset until this call and are not set by the later steps.
        initRx();

        AdvertManage.getInstance().init(this, AccountType.C.getType());  //初始化广告

        // Runs after the Dagger setup and clears the stored MetaBean when the installed version
        // code is newer than the stored one.
        deleteMeta(this);

        initUrl();              //初始化测试环境的url
        // On success the emitted bean is cast to AutoBtnTestBean and stored; errors are ignored,
        // so a failed load leaves it unset.
        HomeButtonManage.getInstance().init().subscribe(bean -> HomeButtonManage.getInstance().setAutoBtnTestBean((AutoBtnTestBean) bean), error -> { });  //底部第五个按钮
        initRouter();           //初始化路由
        initJpush();            //初始化极光推送
    }

    private void initJpush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * 云吧初始化
     */
    private void initYunba() {
        // Broadcasts with the Yunba message action in this app's category go to imReceiver, which
        // is registered before the Yunba service starts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("io.yunba.android.MESSAGE_RECEIVED_ACTION");
        intentFilter.addCategory("com.melvoza.independence");
        imReceiver = new ImReceiver();
        registerReceiver(imReceiver, intentFilter);
        YunBaManager.start(getApplicationContext());
        // Subscribes to the single topic end_c; the listener only logs the result, and on success
        // it joins the granted topics with commas.
        YunBaManager.subscribe(getApplicationContext(), new String[]{"end_c"}, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                iMqttToken.getTopics();
                String topic = ImReceiver.join(iMqttToken.getTopics(), ",");
                Log.d("YunBaManager", "Subscribe succeed : " + topic);
                new StringBuilder().append("subscribe succ：").append("topic").append(" = ").append(topic);
                Log.d("YunBaManager", "Subscribe topic succeed");
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                Log.d("YunBaManager", "Subscribe topic failed");
            }
        });
    }

    /**
     * 初始化路由，注册
     */
    private void initRouter() {
        // Keys each activity by its simple name, for example MainActivity, mapped to its canonical
        // class name; the two interceptors are registered the same way below.
        HashMap<String, String> dynamicRouter = new HashMap<>();
        dynamicRouter.put(MainActivity.class.getSimpleName(), MainActivity.class.getCanonicalName());
        dynamicRouter.put(WebActivity.class.getSimpleName(), WebActivity.class.getCanonicalName());
        DlrRouter.addDymicRouter(dynamicRouter);
        HashMap<String, String> dynamicIntercepter = new HashMap<>();
        dynamicIntercepter.put(LoginInterceptor.class.getSimpleName(), LoginInterceptor.class.getCanonicalName());
        dynamicIntercepter.put(CommonInterceptor.class.getSimpleName(), CommonInterceptor.class.getCanonicalName());
        DlrRouter.addDymicIntercepter(dynamicIntercepter);
    }

    private void initRx() {
        applicationContext = this;
        baseApplication = this;
        // A non-empty URL saved under test_activity overrides the base URL; an empty or missing
        // value falls back to the fixed default.
        String url = new SPUtils(this, "test_activity").getString("test_activity", "");
        if (url.equals("")) {
            Const.BASE_URL = "https://api.jobs.example";
        } else {
            Const.BASE_URL = url;
        }
        // AppSession receives whichever URL was chosen above.
        AppSession.init(this, Const.BASE_URL, "");
        RxRetrofitApp.init(this, false);

        // Builds the Dagger component and injects sharedManager into this instance, then publishes
        // both through ComponentHolder for code that holds no reference to this class.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        mAppComponent.inject(this);
        ComponentHolder.setAppComponent(mAppComponent);//注入组件
        ComponentHolder.setSharedManager(sharedManager);//注入表层组件

        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
    }

    private void deleteMeta(Context mcontext) {
        // Example: a stored Code of 3 and an installed version of 4 give old < now, so MetaBean is
        // deleted; an equal or higher stored value keeps it.
        int old = MySharedPreferences.ReadInt("Code", "Code");
        int now = AppUtils.getAppVersionCode(mcontext);
        if (old < now) {
            MySharedPreferences.deleteInfo("MetaBean");
        }
    }

    private void initUrl() {
        com.melvoza.independence.ui.activity.debug.TestActivity.initBaseUrl(getApplicationContext());
    }

    @Override
    public void add(UserWatcher watcher) {
        watcherlist.add(watcher);
    }

    @Override
    public void remove(UserWatcher watcher) {
        watcherlist.remove(watcher);
    }

    @Override
    public void notifyWatcher(LoginInfo user) {
        // The loop uses the list's iterator, so a watcher must not add or remove watchers inside
        // updateNotify or the loop throws ConcurrentModificationException.
        for (UserWatcher watcher : watcherlist) {
            watcher.updateNotify(user);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex as soon as the base context is attached, before onCreate runs, so
        // classes in secondary dex files can load.
        MultiDex.install(this);
    }


    @Override
    public void addMvp(MvpObserved mvpObserved) {
        mvp_watcherlist.add(mvpObserved);
    }

    @Override
    public void removeMvp(MvpObserved mvpObserved) {
        mvp_watcherlist.remove(mvpObserved);
    }

    @Override
    public void notifyWatcherMvp(LoginInfo user) {
        // Loops by index over the live list; the user argument is not passed on, and each observer
        // only gets stateChange.
        for (int i = 0; i < mvp_watcherlist.size(); i++) {
            mvp_watcherlist.get(i).stateChange();
        }
    }

    /**
     * Returns the receiver registered in initYunba, or null if Yunba setup failed before it was
     * created.
     */
    public ImReceiver getImReceiver() {
        return imReceiver;
    }
}
