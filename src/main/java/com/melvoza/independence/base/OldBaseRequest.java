/*
 * Sends form POST, JSON POST and GET requests through MyRequst and maps each MyCallback outcome
 * onto an Http2Interface: success passes the raw body string to ok, while exceptions, failed
 * responses and status 500 go to error with a code and a message. The JSON POST and the
 * cached-capable GET also parse every successful body as an UpdateResponse, and when its code is
 * 600 they show a non-cancelable dialog that opens the returned download URL. The static
 * updateDialog keeps a second dialog from opening while one is visible. Cache mode and key live in
 * instance fields that the cached overloads set before delegating and read back while the request
 * is built.
 */
package com.melvoza.independence.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.UserLogBean;
import com.teldezo.dlrbase.constant.Const;
import com.teldezo.dlrbase.tools.ResourcesUtils;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.R;
import com.melvoza.independence.module.update.UpdateResponse;
import com.lzy.okgo.cache.CacheMode;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Wraps MyRequst for form POST, JSON POST and GET, and turns its callbacks into Http2Interface
 * ok/error calls. A cache mode set by an overload is kept in a field only for the duration of
 * that call.
 */
public class OldBaseRequest {
    private static String TAG = "Http2Request";
    protected Context context;
    /**
     * Read by doPostJson and loadDataGet while they build the request; null means the request is
     * built without cache settings.
     */
    private CacheMode mCacheMode;
    /**
     * Passed to MyRequst only when mCacheMode is non-null; the cached overload sets it but leaves
     * it in place afterwards, so it has no effect once mCacheMode is cleared.
     */
    private String mCacheKey;


    /**
     * The context is used for firing requests, for resource strings and for the update dialog;
     * showUpdateDialog casts it to BaseActivity, so callers whose responses can carry the update
     * code pass an activity of that type.
     */
    public OldBaseRequest(Context context) {
        this.context = context;
    }

    //http直接返回str
    public <T> void loadDataPost(final String url, final HashMap<String, String> map, final Http2Interface httpInterface) {
        // map must be non-null because its toString is logged before the request is built. This
        // path has no update check, so every successful body goes straight to ok.
        Log.d(TAG, "doPost()=》url:" + url + ",\n请求参数:" + map.toString());
        MyRequst request = new MyRequst("POST", url).writeForm(map);
        request.fire(context, new MyCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A low-level call failure reports -1 with an empty message, while onError below
                // supplies the localized connection-error text.
                Log.e(TAG, "onFailure");
                if (httpInterface != null) {
                    httpInterface.error(context, -1, "");
                }
            }

            @Override
            public void onSuccess(MyResponse response) throws Exception {
                Log.d(TAG, "response!====>" + response.getString());
                if (httpInterface != null) {
                    httpInterface.ok(response.getString());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (httpInterface != null) {
                    httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_connect_error));
                }
                Log.e(TAG, "onError");
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                // Status 500 becomes -1 with the server-abnormal text; any other failure keeps its
                // real status and body, e.g. a 404 yields error(context, 404, body). A null
                // response falls to the else branch and yields -1 with an empty message.
                if (response != null && response.getStatusCode() == 500) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_server_abnormal));
                    }
                } else if (httpInterface != null) {
                    httpInterface.error(context, response == null ? -1 : response.getStatusCode(), response == null ? "" : response.getString());
                }

                Log.e(TAG, "onFail");
                if (response != null) {
                    Log.e(TAG, "错误码:" + response.getStatusCode() + "\n错误信息:" + response.getString());
                }
            }

        });
    }



    /**
     * Static so that the isShowing check in every success handler sees a dialog opened by any
     * earlier request or instance.
     */
    static AlertDialog updateDialog;

    /**
     * The cache mode and key apply to this call only.
     */
    public <T> void doPostJson(CacheMode cacheMode, String cacheKey, Object map, String url, Http2Interface httpInterface) {
        // Both fields must be set before delegating because the delegate reads them while building
        // the request; clearing mCacheMode afterwards makes later calls on this instance build
        // uncached requests.
        mCacheMode = cacheMode;
        mCacheKey = cacheKey;
        doPostJson(map, url, httpInterface);
        mCacheMode = null;
    }

    public <T> void doPostJson(Object map, String url, final Http2Interface httpInterface) {
        Log.d(TAG, "doPostJson()=》url:" + url + ",\n请求参数:" + JSON.toJSONString(map));
        MyRequst request;
        // mCacheMode is set only during a call through the cached overload above.
        if (mCacheMode != null) {
            request = new MyRequst(mCacheMode, mCacheKey, "POST", url);
        } else {
            request = new MyRequst("POST", url);
        }

        request.writeJson(map).fire(context, new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                // Every successful body is tried as an UpdateResponse; a parse exception or a null
                // result throws inside the try and is swallowed, so ordinary responses still reach
                // ok below.
                try {
                    UpdateResponse updateResponse = JSON.parseObject(response.getString(), UpdateResponse.class);
                    // Code 600 opens the update dialog unless one is already visible, and the
                    // caller's ok still runs after it.
                    if (updateResponse.code == 600 ){
                        //更新app
                        if (updateDialog == null || !updateDialog.isShowing()) {
                            showUpdateDialog(updateResponse);
                        }
                    }
                } catch (Exception e) {
                }
                if (httpInterface != null) {
                    httpInterface.ok(response.getString());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (httpInterface != null) {
                    // Unlike loadDataPost and the GET methods, an exception here is reported with
                    // the server-abnormal text, not the connection-error text.
                    httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_server_abnormal));
                }
                Log.e(TAG, "onError");
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                Log.e(TAG, "onFail");
                if (response == null){
                    Log.e(TAG, "onFailresponse");
                }
                // Same mapping as loadDataPost: 500 becomes -1 with the server-abnormal text, any
                // other status is passed with its body, and a null response yields -1 with an
                // empty message.
                if (response != null && response.getStatusCode() == 500) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_server_abnormal));
                    }
                } else if (httpInterface != null) {
                    httpInterface.error(context, response == null ? -1 : response.getStatusCode(), response == null ? "" : response.getString());
                }
                if (response != null) {
                    Log.e(TAG, "错误码:" + response.getStatusCode() + "\n错误信息:" + response.getString());
                }
            }
        });
    }


    /**
     * Only the mode is set here; the GET path uses the URL itself as the cache key, so the same
     * URL always maps to the same cache entry.
     */
    public <T> void loadDataGet(CacheMode cacheMode, String url, Http2Interface httpInterface) {
        mCacheMode = cacheMode;
        loadDataGet(url, httpInterface);
        mCacheMode = null;
    }

    public <T> void loadDataGet(String url, final Http2Interface httpInterface) {
        Log.d(TAG, "doGet()=》url:" + url);
        MyRequst request;
        // The URL is passed as both cache key and request URL; mCacheKey is not read on this path.
        if (mCacheMode != null) {
            request = new MyRequst(mCacheMode, url, "GET", url);
        } else {
            request = new MyRequst("GET", url);
        }
        request.fire(context, new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                // Same update check as in doPostJson: a 600 code opens the dialog, parse failures
                // are ignored, and ok is called in every case.
                try {
                    UpdateResponse updateResponse = JSON.parseObject(response.getString(), UpdateResponse.class);
                    if (updateResponse.code == 600 ){
                        //更新app
                        if (updateDialog == null || !updateDialog.isShowing()) {
                            showUpdateDialog(updateResponse);
                        }
                    }
                } catch (Exception e) {
                }
                if (httpInterface != null) {
                    httpInterface.ok(response.getString());
                }}

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "onFailure");
                if (httpInterface != null) {
                    httpInterface.error(context, -1, "");
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (httpInterface != null) {
                    httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_connect_error));
                }
                Log.e(TAG, "onError");
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                Log.e(TAG, "onFail");
                if (response != null) {
                    Log.e(TAG, "错误码:" + response.getStatusCode() + "\n错误信息:" + response.getString());
                }
                if (response != null && response.getStatusCode() == 500) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_server_abnormal));
                    }
                } else if (httpInterface != null) {
                    httpInterface.error(context, response == null ? -1 : response.getStatusCode(), response == null ? "" : response.getString());
                }
            }
        });
    }


    /**
     * Plain GET without cache settings and without the update check, so a body with code 600
     * reaches ok like any other.
     */
    public <T> void loadDataGet1(String url, final Http2Interface httpInterface) {
        Log.d(TAG, "doGet()=》url:" + url);
        MyRequst request = new MyRequst("GET", url);
        request.fire(context, new MyCallback() {
            @Override
            public void onSuccess(MyResponse response) throws Exception {
                if (httpInterface != null) {
                    httpInterface.ok(response.getString());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "onFailure");
                if (httpInterface != null) {
                    httpInterface.error(context, -1, "");
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                if (httpInterface != null) {
                    httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_connect_error));
                }
                Log.e(TAG, "onError");
            }

            @Override
            public void onFail(MyResponse response) throws Exception {
                super.onFail(response);
                Log.e(TAG, "onFail");
                if (response != null) {
                    Log.e(TAG, "错误码:" + response.getStatusCode() + "\n错误信息:" + response.getString());
                }
                if (response != null && response.getStatusCode() == 500) {
                    if (httpInterface != null) {
                        httpInterface.error(context, -1, ResourcesUtils.getResourcesString(context, R.string.network_server_abnormal));
                    }
                } else if (httpInterface != null) {
                    httpInterface.error(context, response == null ? -1 : response.getStatusCode(), response == null ? "" : response.getString());
                }
            }
        });
    }

    /**
     * The positive button gets a null listener when built and its real handler is attached in
     * onShow, because AlertDialog buttons can be fetched only after the dialog is shown. A
     * listener set straight on the button also replaces the default dismiss-on-click, so the
     * dialog stays open after the browser is launched.
     */
    private void showUpdateDialog(final UpdateResponse updateResponse) {
        AlertDialog.Builder dialogBuild = new AlertDialog.Builder(context);
        dialogBuild.setCancelable(false);
        dialogBuild.setTitle("更新");
        dialogBuild.setMessage(updateResponse.message);
        dialogBuild.setPositiveButton("立即更新", null);
        updateDialog = dialogBuild.create();
        updateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                Button positiveButtonui = updateDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
                positiveButtonui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the download URL with ACTION_VIEW; if that throws, an empty URL
                        // gets the link-error toast and any other URL the no-browser toast.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateResponse.data.url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            String msg = "没有找到浏览器，请安装浏览器！";
                            if (TextUtils.isEmpty(updateResponse.data.url)) {
                                msg = "下载链接异常！";
                            }
                            Toast.makeText(ApplicationI.getInstance(), msg, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                        // Shown after the attempt whether the launch succeeded or not.
                        Toast.makeText(ApplicationI.getInstance(), "立即更新", Toast.LENGTH_SHORT).show();
                    }
                });

                Button cancel = updateDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(ApplicationI.getInstance(), "取消", Toast.LENGTH_SHORT).show();

                        updateDialog.dismiss();
                    }
                });
            }
        });

        // The show is skipped for a finishing activity; updateDialog then holds an unshown dialog,
        // which the isShowing check treats as absent, so the next update response tries again.
        if (!((BaseActivity) context).isFinishing()) {
            updateDialog.show();
        }

    }

    /**
     * Goes through doPostJson, so log responses also pass the update check, and no cache mode
     * applies unless a cached call on this instance is still in progress.
     */
    public void commitLog(UserLogBean bean, Http2Interface inte) {
        doPostJson(bean, Const.BASE_URL + "/api/common/user/action/log", inte);
    }

}
