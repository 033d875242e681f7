/*
 * Lists a job's time slots, each row showing "start － end" as HH:mm times. Row alignment
 * alternates by position, even positions left and odd ones centered horizontally.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class Details_TimeAdapter extends AbstractAdapter<DetailsBean.JobTimesBean> {
	private Context mcontext;

	public Details_TimeAdapter(Context context, List<DetailsBean.JobTimesBean> data) {
		super(context, data);
		this.mcontext = context;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		Viewhode mviewhode ;
		if (view == null) {
			mviewhode = new Viewhode();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adapterdetails_time, null);
			mviewhode.tv_start = view.findViewById(R.id.tv_starttime);
			mviewhode.relativeLayout = view.findViewById(R.id.relayout);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode)view.getTag();
		}
		// Positions 0 and 2 align left; 1 and 3 are centered.
		if (i%2==0) {
			mviewhode.relativeLayout.setGravity(Gravity.LEFT);
		}else {
			mviewhode.relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		}
		DetailsBean.JobTimesBean jobTimesBean = listData.get(i);
		// Both ends use the HH:mm pattern, so a slot from 9:00 to 17:30 reads "09:00 － 17:30".
		String start_time = TimeUtil.getCurrenttime(jobTimesBean.getStart_at(), "HH:mm");
		String end_time = TimeUtil.getCurrenttime(jobTimesBean.getEnd_at(), "HH:mm");
		// Start and end share the single tv_start text view.
		mviewhode.tv_start.setText(start_time + " － " + end_time);
		return view;
	}

	public static class Viewhode {
		TextView tv_start,tv_end;
		RelativeLayout relativeLayout;
	}
}
