/*
 * Shows the given address list full screen through PpAddressAdapter. Tapping a row reports its
 * position to onItemClickListener, if one is set, and closes the popup. Tapping the surrounding ll
 * layout only closes it, and the caller maps the position back to its own list.
 */
package com.melvoza.independence.mvp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melvoza.independence.R;
import com.melvoza.independence.mvp.adadpter.popuwindow.PpAddressAdapter;
import com.melvoza.independence.mvp.bean.PpBean.PpAddressBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PpWindAddress extends PopupWindow {

    /**
     * Public and optional; assign it before the popup is shown, because item clicks are forwarded
     * only when it is non-null.
     */
    public OnItemClickListener onItemClickListener;
    ListView listView;

    public PpWindAddress(Context context, List<PpAddressBean> list) {
        view = LayoutInflater.from(context).inflate(R.layout.pp_address_layout, null);
        LinearLayout ll = view.findViewById(R.id.ll);
        listView = view.findViewById(R.id.listView);
        PpAddressAdapter ppAddressAdapter = new PpAddressAdapter(context, list);
        listView.setAdapter(ppAddressAdapter);
        // The outer layout acts as the dimmed backdrop, so a tap outside the list dismisses the
        // popup.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i);
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });

        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes touches and back presses. The translucent drawable darkens
        // the screen behind the list.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
        setBackgroundDrawable(dw);

    }

    public interface OnItemClickListener {
        /**
         * Receives the zero-based adapter position of the tapped row.
         */
        void onItemClick(int s);
    }

    private View view;
}
