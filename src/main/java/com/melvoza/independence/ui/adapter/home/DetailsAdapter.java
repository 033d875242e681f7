/*
 * Renders DetailsContactsBean entries as rows of a title and a content text, inflating the row
 * layout only for new views and keeping the two text views in a holder.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.details.DetailsContactsBean;

import java.util.List;

public class DetailsAdapter extends AbstractAdapter<DetailsContactsBean> {
	private Context mcontext;
	/**
	 * Holds only the bean bound most recently; each getView replaces it.
	 */
	private DetailsContactsBean detailsContactsBean;

	public DetailsAdapter(Context context, List<DetailsContactsBean> listData) {
		super(context, listData);
		this.mcontext = context;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		Viewhode mviewhode ;
		if (view == null) {
			mviewhode = new Viewhode();
			// A recycled view skips inflation and reuses the holder saved in its tag.
			view = LayoutInflater.from(mcontext).inflate(R.layout.pw_complaint, null);
			mviewhode.tv_title = view.findViewById(R.id.tv_title);
			mviewhode.tv_content = view.findViewById(R.id.tv_content);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode)view.getTag();
		}
		// Title and content are set on every bind, so a recycled row shows only this position's
		// text.
		detailsContactsBean = listData.get(i);
		mviewhode.tv_title.setText(detailsContactsBean.getTitle());
		mviewhode.tv_content.setText(detailsContactsBean.getContent());
		return view;
	}

	public static class Viewhode {
		TextView tv_title;
		TextView tv_content;
	}
}
