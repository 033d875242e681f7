/*
 * Shows a WebFragment in contentFrame under a title bar whose edit button opens a share panel for
 * the current url and title. onCreate takes the title and url from the intent. WebFragment reports
 * back through SetStringPresenter: setUrl and setSharTitle change what is shared, and
 * showErroFragment swaps in WebErrorFragment. The back key and the title back button both step
 * back through the fragment's history before finishing.
 */
package com.melvoza.independence.ui.activity;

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

public class WebActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack,SetStringPresenter {

    WebFragment webFragment;

    private String url = null;
    private String title = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the manager restores earlier fragments; walking from the end shows the
        // last non-null one and hides the rest, e.g. [A, null, B] shows B and hides A.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                boolean showFlag = false;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                for (int i = fragments.size() - 1; i >= 0; i--) {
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
                // Allowing state loss lets the commit run even after state has been saved.
                ft.commitAllowingStateLoss();
            }
        }


        // showWebFragment then replaces whatever occupies contentFrame with a new WebFragment.
        setContentView(R.layout.activity_web);
        setTopCallBack(this);
        title=getIntent().getStringExtra("title");
        setTitle(title);
        url = getIntent().getStringExtra("url");
        setEditTitle("分享");
        showWebFragment();
    }

    public void showWebFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        webFragment = new WebFragment();
        webFragment.setStringPresenter(this);
        ft.replace(R.id.contentFrame, webFragment);
        ft.commitAllowingStateLoss();
        // Running pending transactions now attaches webFragment before onCreate returns, so back
        // handling can call it.
        fragmentManager.executePendingTransactions();
    }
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press with a fragment present is handled: going back in history
        // consumes it, otherwise the activity finishes and false lets default handling run too.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (webFragment != null)) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webFragment.canGoBack()) {
                webFragment.goBack();
                return true;
            } else {
                finish();
            }
        }
        return false;

    }

    @Override
    public void onBack() {
        // Same history-first rule as onKeyDown, without the repeat-count check.
        if (webFragment.canGoBack()) {
            webFragment.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onEdit() {
        // The share uses the launcher icon plus the url and title fields, which setUrl and
        // setSharTitle may have replaced since onCreate.
        UMImage localImage = new UMImage(this,R.mipmap.ic_launcher);
        new ShareAction(this)
                .withText("我在独立日发现一个很不错的兼职岗位,感觉很适合你,快去看看吧")
                .withTargetUrl(url)
                .withTitle(title)
                .withMedia(localImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .setCallback(ShareUtil.getunShareListener(this))
                .open();
    }

    @Override
    public void setUrl(String url) {
        this.url=url;
    }
    @Override
    public void setSharTitle(String title) {
        // Null or empty titles are ignored, keeping the previous title in both the bar and the
        // share.
        if(title!=null&&!title.equals("")){
            this.title=title;
            setTitle(this.title);
        }
    }

    @Override
    public void showErroFragment(String title) {
        showErroFragment();
    }
}
