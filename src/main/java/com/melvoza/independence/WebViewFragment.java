/*
 * Shows one web page in a WebView with JavaScript, DOM storage, databases, geolocation and file
 * access turned on. A JavascriptInterface is exposed to the page under the name WebViewFunc. The
 * page reloads when a request made with code 9001 returns result 200. The WebView is paused,
 * resumed and destroyed along with the fragment.
 */
package com.melvoza.independence;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.web.JavascriptInterface;
import com.growingio.android.sdk.agent.VdsAgent;

/**
 * 首页第五个标签的网页 , 地址来自参数 "url"
 */
public class WebViewFragment extends BaseFragment {

    private WebView webView;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; the
     * address arrives through arguments instead.
     */
    public WebViewFragment() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_web_view, container, false);
        // A clickable root consumes touches, so taps on empty areas do not reach views behind the
        // fragment.
        root.setClickable(true);
        webView = (WebView) root.findViewById(R.id.tab_web_view);
        // With a WebViewClient set, links open inside this view and not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content; the setting exists
            // only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        JavascriptInterface javascriptInterface = new JavascriptInterface(getContext(), null, webView);
        // 尖职详情由本页面打开 (请求码 9001) , 报名后回到这里刷新
        javascriptInterface.fragment = this;
        webView.addJavascriptInterface(javascriptInterface, "WebViewFunc");
        VdsAgent.setWebChromeClient(webView, new WebChromeClient());
        // With no arguments or no "url", nothing loads and the view stays blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return root;
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the custom result 200 triggers a reload; RESULT_OK (-1) or a cancel leaves the page
        // as it is.
        if (requestCode == 9001 && resultCode == 200) {
            reload();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            // Nulled after destroy, so reload and the lifecycle calls above do nothing afterwards.
            webView = null;
        }
        super.onDestroy();
    }
}
