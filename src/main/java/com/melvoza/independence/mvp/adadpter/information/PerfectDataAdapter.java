/*
 * Shows a grid or list of selectable id/name options whose look follows each item's choice flag.
 * Selected items get a filled background with white text; unselected ones get the other background
 * with grey text. A tap only forwards the position to the presenter; the adapter itself never
 * changes choice, so the presenter must update the flag and refresh the list for the tap to show.
 */
package com.melvoza.independence.mvp.adadpter.information;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PerfectDataAdapter extends AbstractAdapter<IdNameBean> {
    /**
     * Receives the tapped position; it is the only code here that can react to a selection.
     */
    private PerfectDataImp.PerfectDataPersenter perfectDataPersenter;

    public PerfectDataAdapter(Context context, List<IdNameBean> listData, PerfectDataImp.PerfectDataPersenter perfectDataPersenter) {
        super(context, listData);
        this.perfectDataPersenter=perfectDataPersenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewhode mviewhode;
        if (convertView==null){
            mviewhode=new Viewhode();
            // Inflated with a null root, as in the other information adapters.
            convertView=LayoutInflater.from(context).inflate(R.layout.adapter_perfectdata,null);
            mviewhode.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(mviewhode);
        }else{
            mviewhode= (Viewhode) convertView.getTag();
        }

        IdNameBean idNameBean= listData.get(position);
        mviewhode.tv_title.setText(idNameBean.getName());
        // Both branches set the background and the text color, so a recycled row always reflects
        // its current item's flag.
        if (idNameBean.choice){
            mviewhode.tv_title.setBackgroundResource(R.drawable.week_bgt);
            mviewhode.tv_title.setTextColor(Color.parseColor("#ffffff"));
        }else{
            mviewhode.tv_title.setBackgroundResource(R.drawable.week_bgf);
            mviewhode.tv_title.setTextColor(Color.parseColor("#aaaaaa"));
        }
        mviewhode.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Forwards the bound position; nothing in this class updates choice or redraws the
                // row.
                perfectDataPersenter.Onclick(position);
            }
        });
        return convertView;

    }

    public static class Viewhode{
        TextView tv_title;

    }
}
