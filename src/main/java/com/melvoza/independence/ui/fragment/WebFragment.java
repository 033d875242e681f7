/*
 * Hosts a ProgressWebView that loads the url extra from the host activity's intent, with
 * JavaScript, DOM storage and geolocation enabled and a script bridge named WebViewFunc. Load
 * failures reported through the erro() callback post message 1 to the handler, which asks the
 * SetStringPresenter to show the error fragment. Finished pages push their title to the same
 * presenter. setStringPresenter must be called before onCreateView, because the bridge receives
 * the presenter value at that moment.
 */
package com.melvoza.independence.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.interfaces.SetStringPresenter;
import com.melvoza.independence.myview.ProgressWebView;
import com.melvoza.independence.web.JavascriptInterface;
import com.growingio.android.sdk.agent.VdsAgent;

public class WebFragment extends BaseFragment implements ProgressWebView.WebViewCallback {

    ProgressWebView webView;
    /**
     * Remains null until the host calls setStringPresenter; the handler and the page-finished
     * callback check for null before using it.
     */
    private   SetStringPresenter setStringPresenter=null;

    public static WebFragment newInstance(){
        return new WebFragment();
    }


    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web,container,false);
        webView = (ProgressWebView)root.findViewById(R.id.webwiew);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("yp-log",error.toString());
                Message msg = handler.obtainMessage();
                msg.what = 1;
                handler.sendMessage(msg);
            }

        });



        // The presenter is read when a page finishes, so one set after onCreateView still receives
        // the title.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                //标题
                if(setStringPresenter != null)
                setStringPresenter.setSharTitle(view.getTitle());

            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        // setMixedContentMode exists only from Lollipop on, so older devices skip it;
        // compatibility mode lets a secure page load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Page scripts reach the bridge as WebViewFunc; it gets whatever presenter is set when
        // this line runs.
        webView.addJavascriptInterface(new JavascriptInterface(getContext(), setStringPresenter, webView), "WebViewFunc");
        webView.setmWebViewCallback(this);
        VdsAgent.setWebChromeClient(webView, new WebChromeClient());
        // The host must put the address in its intent extra named url before this fragment's view
        // is created.
        String url = getActivity().getIntent().getStringExtra("url");
        Log.d("dld_web:","url: "+url);
        webView.loadUrl(url);
        return root;
    }

    @Override
    public void erro() {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment, so error messages are handled there. Exceptions thrown while the presenter shows
     * the error page are caught and dropped, so they do not escape handleMessage.
     */
    protected  Handler handler=new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                case 1://加载出错，显示错误页
                    try {
                        SetStringPresenter presenter = setStringPresenter;
                        if (presenter != null) {
                            presenter.showErroFragment(null);
                        }
                    }catch (Exception e){

                    }

                    break;
            }
        }
    };
    /**
     * Lets the host send back presses into the page history: check canGoBack, then call goBack.
     */
    public boolean canGoBack(){
        return webView.canGoBack();
    }

    public void goBack(){
        webView.goBack();
    }
    /**
     * The web view is paused before the fragment's own pause and, below, resumed before its own
     * resume.
     */
    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }



    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

    /**
     * Destroying and nulling the view releases it, and clearing queued messages keeps a pending
     * error message from reaching the presenter after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        try{
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

    public void setStringPresenter(SetStringPresenter setStringPresenter) {
        this.setStringPresenter = setStringPresenter;
    }
}
