/*
 * Shows a web page in a fragment, using the title from the intent, with an optional bottom button.
 * When the sign extra is set, the button returns result 200 and closes; otherwise it opens
 * PerfectFourMvpActivity. The WebFragment reports back through SetStringPresenter: a page title
 * updates the screen title, and a load failure swaps in an error fragment. onResume later replaces
 * that error fragment with a fresh web fragment. The back key and the title bar back button step
 * through the page history before closing the screen.
 */
package com.melvoza.independence.mvp.activity.information;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.SetStringPresenter;
import com.melvoza.independence.ui.fragment.WebErrorFragment;
import com.melvoza.independence.ui.fragment.WebFragment;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class IntroduceMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, SetStringPresenter {
    WebFragment webFragment;
    private String url = null;
    private String title = null;
    private TextView btn_open;
    private boolean isshow = true;
    private boolean sign= false;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the manager may hold several fragments. Walking from the end, the last
        // non-null fragment is shown and all others are hidden.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments!= null&&fragments.size()>0){
                boolean showFlag = false;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                for (int i = fragments.size()-1; i>=0; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null) {
                        if(!showFlag){
                            ft.show(fragments.get(i));// 显示最后一个fragment
                            showFlag = true;
                        }else{
                            ft.hide(fragments.get(i)); // 隐藏其余的fragment
                        }
                    }
                }
                ft.commitAllowingStateLoss();
            }
        }
        setContentView(R.layout.activity_introducemvp);
        setTopCallBack(this);
        // A missing or empty title extra falls back to a default title.
        title = getIntent().getStringExtra("title");
        if (title == null||title.equals("")) {
            title="示例应用";
        }
        setTitle(title);

        url = getIntent().getStringExtra("url");
        btn_open = findViewById(R.id.btn_open);

       // isshow defaults to true and sign to false, so without extras the button is shown with its
       // layout text.
       isshow=getIntent().getBooleanExtra("isshow",true);
       sign=getIntent().getBooleanExtra("sign",false);
        if (sign){
            btn_open.setText("我同意并报名");
            btn_open.setBackgroundColor(Color.parseColor("#80e7e7e7"));
            btn_open.setTextColor(Color.parseColor("#459bff"));
        }
        if (!isshow) {
            btn_open.setVisibility(View.GONE);
        }else {
            btn_open.setVisibility(View.VISIBLE);
        }
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With sign set, the caller receives result code 200 and this screen closes.
                if (sign){

                    setResult(200);
                    finish();
                }else
                startActivity(new Intent(IntroduceMvpActivity.this, PerfectFourMvpActivity.class));
            }
        });

        showWebFragment();
    }


    // 加载网页
    public void showWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        webFragment = new WebFragment();
        webFragment.setStringPresenter(this);
        ft.replace(R.id.contentFrame, webFragment);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    // 加载无网状态
    public void showErroFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        WebErrorFragment weberroFragment = new WebErrorFragment();
        ft.replace(R.id.contentFrame, weberroFragment);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only runs when the web page is not the one shown, so returning here clears any error
        // page and keeps a loaded page and its history.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) != webFragment) {
            showWebFragment();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the first back-press event is handled. It steps back in the page history and
        // consumes the key; otherwise the screen is finished and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 按下返回键

            // Without a web fragment the key is left unconsumed and nothing is finished.
            if (webFragment == null)
                return false;

            if (keyCode == KeyEvent.KEYCODE_BACK && webFragment.canGoBack()) {// 如果WebView可以返回

                // 返回前一个页面
                webFragment.goBack();
                result = true;
            } else
                finish();

        }

        return result;
    }


    @Override
    public void onBack() {
        // The title bar back button behaves like the back key: it goes back in the page history
        // first, then closes.
        if (webFragment.canGoBack()) {// 如果WebView可以返回
            webFragment.goBack();
        } else
            finish();
    }

    @Override
    public void onEdit() {

    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setSharTitle(String title) {
        if (title != null && !title.equals("")) {
            this.title = title;
            setTitle(this.title);
        }
    }

    @Override
    public void showErroFragment(String title) {
        showErroFragment();
    }
}
