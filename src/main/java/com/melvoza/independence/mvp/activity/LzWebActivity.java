/*
 * Shows a web page in a WebFragment and swaps in a WebErrorFragment when showErroFragment is
 * called through SetStringPresenter, which each WebFragment receives. The title and URL start from
 * the intent and are updated through setUrl and setSharTitle; onEdit shares whichever values are
 * current. Back presses, from the key or the title bar, step back in web history before closing
 * the screen. onResume restores a fresh web page whenever something else fills the frame.
 */
package com.melvoza.independence.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.SetStringPresenter;
import com.melvoza.independence.share.ShareUtil;
import com.melvoza.independence.ui.fragment.WebErrorFragment;
import com.melvoza.independence.ui.fragment.WebFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class LzWebActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, SetStringPresenter {

    private String url = null;
    private String title = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //恢复时只显示最上层的Fragment,其余隐藏
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                boolean showFlag = false;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                for (int i = fragments.size() - 1; 0 <= i; i--) {
                    Fragment fragment = fragments.get(i);
                    if (fragment != null) {
                        if (!showFlag) {
                            ft.show(fragments.get(i));
                            showFlag = true;
                        } else {
                            ft.hide(fragments.get(i));
                        }
                    }
                }
                ft.commitAllowingStateLoss();
            }
        }
        setContentView(R.layout.activity_web);
        setTopCallBack(this);
        title = getIntent().getStringExtra("title");
        setTitle(title);
        url = getIntent().getStringExtra("url");
        showWebFragment();
    }

    WebFragment webFragment;

    /**
     * Each call makes a new WebFragment, which drops the previous page and its history.
     * executePendingTransactions applies the replace at once, so onResume right after onCreate
     * already finds webFragment in the frame and does not replace it again.
     */
    public void showWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        webFragment = new WebFragment();
        webFragment.setStringPresenter(this);
        ft.replace(R.id.contentFrame, webFragment);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * The error fragment is not kept in a field, so webFragment still points at the replaced web
     * fragment and onResume's check sees the mismatch.
     */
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
        boolean state = false;
        // Only the first event of a held back key is handled; it returns true only when the page
        // went back, and otherwise finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webFragment == null) return false;
            if (keyCode == KeyEvent.KEYCODE_BACK && webFragment.canGoBack()) {
                webFragment.goBack();
                state = true;
            } else {
                LzWebActivity.this.finish();
            }
        }
        return state;
    }

    @Override
    public void onBack() {
        if (webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            LzWebActivity.this.finish();
        }
    }

    @Override
    public void onEdit() {
        // Shares fixed text with the current url, title and launcher icon, offering the four
        // platforms listed; the listener from ShareUtil receives the result.
        UMImage localImage = new UMImage(this, R.mipmap.ic_launcher);    //资源文件

        new ShareAction(this).withText("我在独立日发现一个很不错的兼职岗位,感觉很适合你,快去看看吧")
                .withTargetUrl(url)
                .withTitle(title)
                .withMedia(localImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN
                        , SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(ShareUtil.getunShareListener(this))
                .open();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setSharTitle(String title) {
        // Null or empty titles are ignored, so the title from the intent stays.
        if (title == null || title.equals("")) {
            return;
        }
        this.title = title;
        setTitle(title);
    }

    @Override
    public void showErroFragment(String string) {
        showErroFragment();

    }
}
