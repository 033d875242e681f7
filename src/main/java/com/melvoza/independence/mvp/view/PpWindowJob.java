/*
 * Shows a full-screen, single-select job list that grows page by page. Callers append pages into
 * list1 through setData, and PpJobAdapter renders that list. Scrolling to the end asks the
 * listener to load() more, and the caller answers with another setData. Picking a row reports its
 * MyMvpWorkBean, marks only that bean selected and dismisses the popup.
 */
package com.melvoza.independence.mvp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melvoza.independence.R;
import com.melvoza.independence.mvp.adadpter.popuwindow.PpJobAdapter;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class PpWindowJob extends PopupWindow {

    private View view;
    public OnItemClickListener onItemClickListener;
    ListView listView;
    /**
     * Owned by the popup and shared with the adapter. It is only appended to, never replaced, so
     * selection flags persist across pages.
     */
    private List<MyMvpWorkBean> list1 = new ArrayList<>();
    private PpJobAdapter ppJobAdapter;

    public PpWindowJob(Context context, OnItemClickListener onClickListener) {
        onItemClickListener = onClickListener;
        view = LayoutInflater.from(context).inflate(R.layout.pp_address_layout, null);
        LinearLayout ll = view.findViewById(R.id.ll);
        listView = view.findViewById(R.id.listView);
        ppJobAdapter = new PpJobAdapter(context, list1);
        listView.setAdapter(ppJobAdapter);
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
                // The listener is told before the flags change, so it still sees the previous
                // isSelect values.
                MyMvpWorkBean myWorkBean = list1.get(i);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(myWorkBean);
                }
                // Clearing every flag and then setting one keeps at most one bean selected.
                for (MyMvpWorkBean workBean : list1) {
                    workBean.isSelect = false;
                }
                myWorkBean.isSelect = true;
                ppJobAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Fires when the last row is visible, e.g. first row 5 plus 5 visible rows reaches
                // a total of 10. A total of 0 is skipped so an empty list asks for nothing. This
                // callback can run several times while the end stays on screen.
                if (i + i1 >= i2 && i2 != 0) {
                    if (onItemClickListener != null) onItemClickListener.load();
                }
            }
        });

        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        setBackgroundDrawable(cd);
    }

    /**
     * Appends rather than replaces, and the adapter is notified after every added item.
     */
    public void setData(List<MyMvpWorkBean> list) {
        for (MyMvpWorkBean myWorkBean : list) {
            list1.add(myWorkBean);
            ppJobAdapter.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MyMvpWorkBean myWorkBean);

        /**
         * Requested when the list is scrolled to its end.
         */
        void load();
    }
}
