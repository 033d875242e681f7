/*
 * Shows each ExperienceBean as a row of R.layout.adapter_perfectthird with its sub_type_name and
 * duration_name, plus a delete icon that passes the row to the presenter given at construction.
 * Row views are reused through a holder kept in the view's tag. Every row bind also calls the
 * presenter's pull().
 */
package com.melvoza.independence.mvp.adadpter.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;

import java.util.List;

public class PerfectThirdAdapter extends AbstractAdapter<ExperienceBean> {
    private PerfectDataImp.PerfectSecondPersenter perfectSecondPersenter;

    public PerfectThirdAdapter(Context context, List<ExperienceBean> listData, PerfectDataImp.PerfectSecondPersenter perfectSecondPersenter) {
        super(context, listData);
        this.perfectSecondPersenter=perfectSecondPersenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        // A new row inflates the layout and caches its three child views in a tag. A recycled row
        // reads them back, so findViewById runs only once per row view.
        if (convertView==null){
            mviewhode=new Viewhode();
            convertView= LayoutInflater.from(context).inflate(R.layout.adapter_perfectthird,null);
            mviewhode.tv_time=(TextView) convertView.findViewById(R.id.tv_leixing);
            mviewhode.tv_data=(TextView) convertView.findViewById(R.id.tv_jingyan);
            mviewhode.iv_delete=(ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(mviewhode);
        }else {
            mviewhode=(Viewhode) convertView.getTag();
        }
        ExperienceBean mvpTimeBean=listData.get(position);
        mviewhode.tv_time.setText(mvpTimeBean.sub_type_name);
        mviewhode.tv_data.setText(mvpTimeBean.duration_name);
        // This runs on each bind, so the presenter gets one pull() call per row drawn, including
        // rows redrawn while scrolling.
        perfectSecondPersenter.pull();
        // The listener is replaced on each bind, so a recycled row reports the position it
        // currently shows, not the one it was first built for.
        mviewhode.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Passes the fixed value 3 together with the row's position. The presenter decides
            // what is removed.
            perfectSecondPersenter.delete(3,position);
            }
        });
        return convertView;
    }

    public static class Viewhode{
        TextView tv_time;
        TextView tv_data;
        ImageView iv_delete;
    }
}
