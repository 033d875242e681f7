/*
 * Lists cancellation reasons, each row showing the reason text, optionally prefixed by its 1-based
 * number, plus a selected or unselected mark. The adapter only reads the selected flag of each
 * CanceBean and installs no click handling, so nothing here changes the selection.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.beans.home.CanceBean;

import java.util.ArrayList;

public class CancelReasonAdapter extends BaseAdapter {
	private Context mcontext;
	private ArrayList<CanceBean> datas;
	/**
	 * Numbering is on by default; the two-argument constructor keeps it.
	 */
	boolean isShowNumb = true;
	public CancelReasonAdapter(ArrayList<CanceBean> data, Context context) {
		this.datas = data;
		this.mcontext = context;
	}

	public CancelReasonAdapter(ArrayList<CanceBean> data, Context context, boolean isShowNumb) {
		this.datas = data;
		this.mcontext = context;
		this.isShowNumb = isShowNumb;
	}
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself rather than the CanceBean.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		Viewhode viewhode ;
		if (view == null) {
			viewhode = new Viewhode();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adaptercancelreason, null);
			viewhode.tv_title = view.findViewById(R.id.tv_title);
			viewhode.iv_selected = view.findViewById(R.id.iv_selected);
			view.setTag(viewhode);
		} else {
			viewhode = (Viewhode)view.getTag();
		}
		if(isShowNumb){
			// Position 0 with reason R shows as "1:  R".
			viewhode.tv_title.setText((i+1)+":"+"  "+datas.get(i).getReason());
		}else {
			viewhode.tv_title.setText(datas.get(i).getReason());
		}

		// A null flag leaves the icon as it was.
		if (datas.get(i).getSelected() != null) {
			if (datas.get(i).getSelected()) {
				viewhode.iv_selected.setImageResource(R.drawable.selected_true);
			} else {
				viewhode.iv_selected.setImageResource(R.drawable.selected_flase);
			}
		}
		return view;
	}

	public static class Viewhode {
		TextView tv_title;
		ImageView iv_selected;
	}
}
