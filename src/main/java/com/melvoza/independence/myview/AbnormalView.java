/*
 * Shows placeholder states for a screen: a no-data panel from view_abnormal and a network-failure
 * panel that is inflated only when asked for, from a ViewStubCompat. setNetworkFailureView must
 * run first to create the failure panel. After that, refreshView chooses between the two panels
 * using NetworkUtils.isConnected. Tapping reload on the failure panel calls
 * AbnormalPageCallback.refresh, so setCallback should be called before the panel is shown.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.support.v7.widget.ViewStubCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.NetworkUtils;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 界面普通异常状态
 * 界面无网络时的异常状态
 */
public class AbnormalView extends RelativeLayout {
    private View llNoData;
    /**
     * Stays null until setNetworkFailureView inflates the stub.
     */
    private View layoutNetworkFailure;

    private View rlAbnormalView;
    private ViewStubCompat vscNetworkFailure;

    public AbnormalView(Context context) {
        super(context);
        init();
    }

    public AbnormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_abnormal, this);
        rlAbnormalView = findViewById(R.id.rl_abnormal_view);
        llNoData = findViewById(R.id.ll_no_data);
        vscNetworkFailure = (ViewStubCompat) findViewById(R.id.vsc_network_failure);
    }

    //刷新界面状态（根据网络情况调用）
    public void refreshView() {
        // When connected, the no-data panel is shown and the failure panel is hidden if it exists.
        // Otherwise the failure panel is shown and the no-data panel is hidden.
        if (NetworkUtils.isConnected(getContext())) {
            llNoData.setVisibility(VISIBLE);
            if (layoutNetworkFailure != null) {
                layoutNetworkFailure.setVisibility(GONE);
            }
        } else {
            layoutNetworkFailure.setVisibility(VISIBLE);
            if (llNoData != null) {
                llNoData.setVisibility(GONE);
            }
        }
    }


    /**
     * 当网路正常时候使用
     */
    public View setEmptyView(int imageId, final String emptyText) {
        // Fills the image and text under rlAbnormalView only while connected. It returns llNoData
        // in both cases.
        if (NetworkUtils.isConnected(getContext())) {
            llNoData.setVisibility(GONE);
            ((ImageView) rlAbnormalView.findViewById(R.id.emptyImage)).setImageResource(imageId);
            ((TextView) rlAbnormalView.findViewById(R.id.emptyText)).setText(emptyText);
        }
        return llNoData;
    }

    public View setNetworkFailureView() {
        return setNetworkFailureView(R.drawable.ic_error_network_failure, getResources().getString(R.string.error_network_failure));
    }

    public View setNetworkFailureView(int resId, String message) {
        // Inflating removes the stub from its parent, so this branch runs once. Later calls return
        // the same panel without applying new resId or message values. The panel starts GONE until
        // refreshView shows it.
        if (vscNetworkFailure.getParent() != null) {
            layoutNetworkFailure = vscNetworkFailure.inflate();
            layoutNetworkFailure.setVisibility(GONE);
            ((ImageView) layoutNetworkFailure.findViewById(R.id.iv_network_failiure)).setImageResource(resId);
            ((TextView) layoutNetworkFailure.findViewById(R.id.tv_error_message)).setText(message);
            layoutNetworkFailure.findViewById(R.id.tv_network_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Relies on setCallback having been called before the tap.
                    callback.refresh();
                }
            });
        }
        return layoutNetworkFailure;
    }

    private AbnormalPageCallback callback;

    public interface AbnormalPageCallback {
        void refresh();
    }

    public void setCallback(AbnormalPageCallback callback) {
        this.callback = callback;
    }

}
