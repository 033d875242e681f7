/*
 * Exposes methods to JavaScript in a WebView: calls from the page open job, screening and brand
 * screens with ids or JSON passed as Intent extras, show toasts, forward a share URL to the
 * presenter, and read the stored sign-up account. Account data goes out only when isOwnPage finds
 * the WebView's current host on OWN_DOMAIN. getUserInfo answers by running the named JavaScript
 * callback on the main thread.
 */
package com.melvoza.independence.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.melvoza.independence.WebViewFragment;
import com.melvoza.independence.interfaces.SetStringPresenter;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.mvp.activity.home.DetailsMvpActivity;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.activity.home.ScreenActivity;
import com.growingio.android.sdk.agent.VdsAgent;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.FutureTask;

public class JavascriptInterface {
    // 账号只交给本应用自己域名下的网页
    private static final String OWN_DOMAIN = "jobs.example";
    private Context mcontext;
    private SetStringPresenter setStringPresenter=null;

    /**
     * Set from outside; when non-null, jobMvpDetails starts the details screen through it for a
     * result instead of through the context.
     */
    public WebViewFragment fragment;
    /**
     * Held weakly so this bridge does not keep the WebView alive; each use checks get() for null
     * and then returns false or does nothing.
     */
    private WeakReference<WebView> webViewWeakReference;

    public JavascriptInterface(Context c, SetStringPresenter setStringPresenter, WebView webView) {
        mcontext = c;
        this.setStringPresenter = setStringPresenter;
        webViewWeakReference = new WeakReference<>(webView);
    }

    //弹出信息
    @android.webkit.JavascriptInterface
    public void jsCallWebView(String id) {
        Toast toast = Toast.makeText(mcontext, id, Toast.LENGTH_SHORT);
        VdsAgent.showToast(toast);
    }

    //分享
    @android.webkit.JavascriptInterface
    public void shar(String id, String key) {
    }
//    android端类型选择筛选页
    @android.webkit.JavascriptInterface
    public void jobScreen(int id,String name) {
        Intent in=new Intent(mcontext, ScreenActivity.class);
        in.putExtra("jobtype",id);
        in.putExtra("title",name);
        mcontext.startActivity(in);
    }

    //进入岗位详情
    @android.webkit.JavascriptInterface
    public void jobDetails(int id) {
        Intent minten = new Intent(mcontext, DetailsActivity.class);
        // The id travels as a String extra, e.g. 42 becomes "42".
        minten.putExtra("id", id + "");
        mcontext.startActivity(minten);
    }
    //mvp进入岗位详情
    @android.webkit.JavascriptInterface
    public void jobMvpDetails(int id) {

        Intent minten = new Intent(mcontext, DetailsMvpActivity.class);
        minten.putExtra("id", id + "");
        // Request code 9001 sends the result back to the fragment's onActivityResult; plain
        // startActivity delivers no result.
        if(fragment!=null)
            fragment.startActivityForResult(minten,9001);
        else
        mcontext.startActivity(minten);
    }
    //进入品牌详情
    @android.webkit.JavascriptInterface
    public void organizationsDetails(String json) {
        // Parses the page's JSON into a BrandBean, passed on as a Serializable extra under "bean".
        JsonBean<BrandBean> jsonBean=new JsonBean<BrandBean>(json,BrandBean.class);
        Intent it = new Intent(mcontext, BrandDetailsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bean", jsonBean.getBean());
        it.putExtras(b);

        mcontext.startActivity(it);
    }

    //获取用户信息并转成 json
    @android.webkit.JavascriptInterface
    public String toSign() {
        // Returns null when there is no stored account or when the page is not on OWN_DOMAIN.
        if (SignUp.getSPbean(mcontext)!=null && isOwnPage()) {
            return JSON.toJSONString(SignUp.getSPbean(mcontext));
        } else {
            return null;
        }

    }


    //获取分享Url
    @android.webkit.JavascriptInterface
    public void setSharUrl(String url) {
        if (setStringPresenter!=null)
        setStringPresenter.setUrl(url);
    }

    //进入岗位详情关闭当前页
    @android.webkit.JavascriptInterface
    public void jobDetailWithClose(int id) {
        Intent minten = new Intent(mcontext, DetailsActivity.class);
        minten.putExtra("id", id + "");
        mcontext.startActivity(minten);
        // Only an Activity context can be finished; with another context the new screen opens and
        // the current one stays.
        if (mcontext instanceof Activity)
        ((Activity) mcontext).finish();
    }

    @android.webkit.JavascriptInterface
    public void getUserInfo(final String callback) {

        // loadUrl and getUrl need the WebView's main thread, while JavaScript calls arrive on
        // another thread; a delay of 0 just queues the work.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webViewWeakReference.get() != null) {
                    SignUp signUp = isOwnPage() ? SignUp.getSPbean(mcontext) : null;
                    final WebView view = webViewWeakReference.get();
                    // Calls the page's callback with phone and password as quoted strings, e.g.
                    // javascript:cb('p','w'); missing values become empty strings.
                    view.loadUrl(String.format(
                            Locale.CHINA,
                            "javascript:%s('%s','%s');",
                            callback,
                            signUp == null || signUp.getPhone() == null ? "" : escapeJs(signUp.getPhone()),
                            signUp == null || signUp.getPasswd() == null ? "" : escapeJs(signUp.getPasswd())
                    ));
                }
            }
        }, 0);
    }

    // 当前网页是否在 OWN_DOMAIN 或其子域名下; WebView 的地址只能在主线程读取
    private boolean isOwnPage() {
        final WebView view = webViewWeakReference.get();
        if (view == null) {
            return false;
        }
        // getUrl is wrapped in a FutureTask so a background caller can block on get() until the
        // main thread has run it; on the main thread it runs inline, since posting there and then
        // waiting would never finish.
        FutureTask<String> url = new FutureTask<>(view::getUrl);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            url.run();
        } else {
            new Handler(Looper.getMainLooper()).post(url);
        }
        try {
            String host = Uri.parse(url.get()).getHost();
            // Accepts the domain or a subdomain: "m.jobs.example" passes, while "xjobs.example"
            // fails because of the required dot. Any exception while reading or parsing the URL
            // returns false.
            return host != null && (host.equals(OWN_DOMAIN) || host.endsWith("." + OWN_DOMAIN));
        } catch (Exception e) {
            return false;
        }
    }

    // 转义后可安全放入单引号包裹的 JS 字符串
    private static String escapeJs(String value) {
        // Backslashes are doubled first so the ones added before quotes aren't doubled again:
        // a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

}
