/*
 * Adds a thin horizontal ProgressBar as a child of the WebView and overrides both client setters
 * so that every client the caller sets is wrapped in an inner one. The wrappers move the bar from
 * load progress and page start or finish, and forward each callback to the caller's client when it
 * is not null. They also report failed main-page loads to the registered WebViewCallback. The
 * constructor installs wrappers around plain clients, so the bar works even if the caller never
 * sets a client.
 */
package com.melvoza.independence.myview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge, shown while a page loads. The clients set
 * on it are wrapped, so the bar still moves and a failed main page still reaches the
 * WebViewCallback, whatever clients the caller sets.
 */
public class ProgressWebView extends WebView {

    /**
     * Shared by both wrappers. It is assigned before the constructor installs them.
     */
    private ProgressBar progressBar;
    /**
     * Null until setmWebViewCallback is called. Both error handlers check for null, so failures
     * before then are not reported.
     */
    private WebViewCallback mWebViewCallback;

    public interface WebViewCallback {
        /**
         * The main page failed to load.
         */
        void erro();
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style gives a bar that shows a value rather than a spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3dp to pixels for the screen. At a density of 2.0, applyDimension gives 6.0,
        // and the cast gives a 6px bar.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // WebView lays out children as an AbsoluteLayout, so x=0 and y=0 pin the bar to the
        // top-left corner across the full width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        addView(progressBar);
        // These calls go through the overrides below, so the wrappers are in place from the start.
        // Because the plain clients are non-null, forwarded calls reach their base behaviour.
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient());
    }

    /**
     * Can be set at any time, because the wrappers read the field when each error arrives.
     */
    public void setmWebViewCallback(WebViewCallback mWebViewCallback) {
        this.mWebViewCallback = mWebViewCallback;
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 45 shows the bar filled to 45 of 100, while 100 hides it.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                if (client != null) {
                    client.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (client != null) {
                    client.onReceivedTitle(view, title);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // With no client this returns false, which leaves the dialog to the WebView's
                // default handling. The other boolean callbacks in this wrapper follow the same
                // rule.
                return client != null && client.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client != null && client.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return client != null && client.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                return client != null && client.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return client != null && client.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (client != null) {
                    client.onShowCustomView(view, callback);
                }
            }

            @Override
            public void onHideCustomView() {
                if (client != null) {
                    client.onHideCustomView();
                }
            }
        });
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // False when there is no client, so the WebView loads the URL itself.
                return client != null && client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client != null && client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // A null response lets the WebView fetch the resource normally.
                return client == null ? null : client.shouldInterceptRequest(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return client == null ? null : client.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (client != null) {
                    client.onReceivedSslError(view, handler, error);
                } else {
                    // With no client, the base WebViewClient handling decides the SSL error.
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (client != null) {
                    client.onReceivedHttpError(view, request, errorResponse);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown as soon as a page starts; onProgressChanged or onPageFinished hides it
                // again.
                progressBar.setVisibility(View.VISIBLE);
                if (client != null) {
                    client.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden on finish even if the last progress reported was below 100.
                progressBar.setVisibility(View.GONE);
                if (client != null) {
                    client.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Below M, only this overload reports to the callback. From M on, the check leaves
                // reporting to the request-based overload, so one failure is not reported by both.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && mWebViewCallback != null) {
                    mWebViewCallback.erro();
                }
                if (client != null) {
                    client.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main page counts, not a failed image or script.
                if (request.isForMainFrame() && mWebViewCallback != null) {
                    mWebViewCallback.erro();
                }
                if (client != null) {
                    // The caller's client is still told after the callback has run.
                    client.onReceivedError(view, request, error);
                }
            }
        });
    }
}
