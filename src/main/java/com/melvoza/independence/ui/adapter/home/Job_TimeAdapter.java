/*
 * Renders a list of job time slots, each row showing the start and end time as HH:mm next to a
 * selection icon. Tapping the icon passes the row position to the SelectedTime callback given at
 * construction. The adapter never changes selection itself: it only reads isSelected on each bean,
 * so the icon changes only after the callback owner updates the beans and refreshes the list. Each
 * row keeps its child views in a Viewhode stored as the view tag, so recycled rows skip inflation.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class Job_TimeAdapter extends AbstractAdapter<DetailsBean.JobTimesBean> {
    /**
     * Receives the tapped row index on every icon click, with no null check, so it must be
     * non-null.
     */
    private SelectedTime selectedTime;

    public Job_TimeAdapter(Context context, List<DetailsBean.JobTimesBean> listData, SelectedTime selectedTime) {
        super(context, listData);
        this.selectedTime = selectedTime;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A null view means a new row, which is inflated and has its children cached in the tag.
        // Otherwise the earlier tag is reused, so every state below must be set on both branches.
        Viewhode mviewhode;
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_jobtime, null);
            mviewhode.tv_time = (TextView) view.findViewById(R.id.tv_starttime);
            mviewhode.btn_time = (ImageView) view.findViewById(R.id.btn_imaege);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        final DetailsBean.JobTimesBean jobTimesBean = listData.get(i);
        // A one-item list hides the icon, and any larger list shows it on every row. Both branches
        // set visibility because a recycled view may carry the other state.
        if (listData.size() == 1 ){
            mviewhode.btn_time.setVisibility(View.GONE);
        }else {
            mviewhode.btn_time.setVisibility(View.VISIBLE);
        }

        if (jobTimesBean.isSelected()){
            mviewhode.btn_time.setImageResource(R.drawable.selected_true);   //                     已选中
        }else {
            mviewhode.btn_time.setImageResource(R.drawable.selected_flase);
        }
        // A new listener is made on each bind so the captured i matches the row now shown, not the
        // row the view was first built for.
        mviewhode.btn_time.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                selectedTime.selectedTime(i);
            }
        });


        // Both timestamps are formatted by TimeUtil.getCurrenttime with the "HH:mm" pattern and
        // joined by a full-width dash.
        mviewhode.tv_time.setText(TimeUtil.getCurrenttime(jobTimesBean.getStart_at(),"HH:mm")+" － "+TimeUtil.getCurrenttime(jobTimesBean.getEnd_at(),"HH:mm"));
        return view;
    }

    public static class Viewhode {
        TextView tv_time;
        ImageView btn_time;
    }
    /**
     * The index passed is the adapter position i, not a bean id.
     */
    public  interface SelectedTime{
        void selectedTime(int index);
    }

}
