/*
 * Renders a vertical status trail from IdNameBean items. Each row shows the item's name and an
 * icon chosen by its id, with a dashed connector image under every row but the last. Rows reuse
 * their views through Viewhode tags.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class ReportListStateAdapter extends AbstractAdapter<IdNameBean> {
    public ReportListStateAdapter(Context context, List<IdNameBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(context).inflate(R.layout.adapterreportliststate, null);
            mviewhode.dashedLine = (ImageView) view.findViewById(R.id.dashedline);
            mviewhode.iv_state = (ImageView) view.findViewById(R.id.iv_start);
            mviewhode.tv_state = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        // Only the last row (i == size - 1) hides the connector. With 3 items, rows 0 and 1 show
        // it and row 2 does not. Both branches set visibility because views are recycled.
        if (i == listData.size() - 1) {
            mviewhode.dashedLine.setVisibility(View.GONE);
        } else {
            mviewhode.dashedLine.setVisibility(View.VISIBLE);
        }
        final IdNameBean idNameBean = listData.get(i);

        // Names shorter than 4 characters get three leading spaces, so "ab" becomes "   ab", while
        // a 4-character name is shown as is. getName must not return null here.
        if (idNameBean.getName().length()<4){
            mviewhode.tv_state.setText("   "+idNameBean.getName());
        }else {
            mviewhode.tv_state.setText(idNameBean.getName());
        }
        // Id 1 shows adopt and id 2 shows refuse. Id 3 and any other id show adopt_null.
        switch (idNameBean.getId()){
            case 1 :mviewhode.iv_state.setImageResource(R.drawable.adopt);
                break;
            case 2 : mviewhode.iv_state.setImageResource(R.drawable.refuse);   break;
            case  3 : mviewhode.iv_state.setImageResource(R.drawable.adopt_null);
                break;
            default:
                mviewhode.iv_state.setImageResource(R.drawable.adopt_null);
                break;
        }

        return view;
    }

    public static class Viewhode {
        ImageView dashedLine;
        ImageView iv_state;
        TextView tv_state;
    }
}
