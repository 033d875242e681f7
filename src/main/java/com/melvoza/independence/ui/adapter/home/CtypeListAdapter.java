/*
 * Shows IdNameBean entries as one-line rows of names in a popup list, reusing inflated rows
 * through a view holder.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class CtypeListAdapter extends AbstractAdapter<IdNameBean> {

	private Context mContext;

	public CtypeListAdapter(Context context, List<IdNameBean> listData) {
		super(context, listData);
		this.mContext = context;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			view = LayoutInflater.from(mContext).inflate(R.layout.popupwindowlist, null);
			mviewhode.code_name = view.findViewById(R.id.city_title);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode) view.getTag();
		}
		IdNameBean code_name = listData.get(i);
		mviewhode.code_name.setText(code_name.getName());
		// Keeps the entry's id on the text view as its tag, so it can be read back from the view.
		mviewhode.code_name.setTag(code_name.getId());
		return view;
	}

	public static class Viewhode {
		TextView code_name;
	}
}
