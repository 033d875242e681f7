/*
 * Lists sign-up records, each row showing its creation time and a status name and explanation. The
 * status is found by matching the record's sign_up_status_id against the status list from
 * MetaDataManager, and this lookup runs on every bind through Finder.findFromList with a Matcher.
 * Rows reuse their views through Viewhode tags.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.beans.home.ReportListBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.myview.DashedLine;

import java.util.List;

public class ReportListAdapter extends AbstractAdapter<ReportListBean> {
    /**
     * Kept apart from the base class context and used both for inflation and for
     * MetaDataManager.getInstance.
     */
    private Context mcontext;
    public ReportListAdapter(Context context, List<ReportListBean> listData) {
        super(context, listData);
        mcontext = context;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(mcontext).inflate(R.layout.adapterreportlist, null);
            mviewhode.dashedLine= (DashedLine) view.findViewById(R.id.dashedline);
            mviewhode.iv_state= (ImageView) view.findViewById(R.id.iv_start);
            mviewhode.tv_time= (TextView) view.findViewById(R.id.tv_time);
            mviewhode.tv_state= (TextView) view.findViewById(R.id.tv_start);
            mviewhode.tv_content= (TextView) view.findViewById(R.id.tv_content);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        if (i == listData.size()-1){
            mviewhode.dashedLine.setVisibility(View.GONE);
        }else {
            mviewhode.dashedLine.setVisibility(View.GONE);
        }
        final ReportListBean reportListBean = listData.get(i);

        // Formatted by TimeUtil.getTime with the full "yyyy-MM-dd HH:mm:ss" pattern. The text is
        // left as it is when create_at is null.
        if (reportListBean.getCreate_at()!=null){
            mviewhode.tv_time.setText(TimeUtil.getTime(reportListBean.getCreate_at(),"yyyy-MM-dd HH:mm:ss"));
        }
        // Finder returns the status whose id equals the record's status id, or null when none
        // does. The list is fetched from MetaDataManager on each bind.
        MetaBean.SignUpStatusesBean signUpStatusesBean = Finder.findFromList(MetaDataManager.getInstance(mcontext).getSign_up_statuses(), new Matcher<MetaBean.SignUpStatusesBean>() {
            @Override
            public boolean match(MetaBean.SignUpStatusesBean item) {
                return item.getId() == reportListBean.getSign_up_status_id();
            }
        });
        // When no status matches, a fixed fallback name is shown and the explanation is left
        // empty.
        mviewhode.tv_state.setText(signUpStatusesBean!=null?signUpStatusesBean.getName():"其他");
        mviewhode.tv_content.setText(signUpStatusesBean!=null?signUpStatusesBean.getExplain():"");
        return view;
    }
    public static class Viewhode {
        DashedLine dashedLine;
        ImageView iv_state;
        TextView tv_time;
        TextView tv_state;
        TextView tv_content;

    }
}
