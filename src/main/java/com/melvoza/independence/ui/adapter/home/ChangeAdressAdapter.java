/*
 * Lists job addresses, each row showing the address name, a selection mark and a recruitment count
 * "signed up/needed" with the signed-up number in red. Tapping the mark makes the tapped address
 * the only selected one: every flag in the list is cleared, then this one is flipped and the list
 * is refreshed. When isChangs is true the mark is hidden, so there is nothing to tap.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ChangeAdressAdapter extends AbstractAdapter<JobAdressBean> {
	private Context mcontext;
	/**
	 * True hides the selection mark on every row.
	 */
	private Boolean isChangs = false;

	public ChangeAdressAdapter(Context context, List<JobAdressBean> listData, Boolean isChangs) {
		super(context, listData);
		this.mcontext = context;
		this.isChangs = isChangs;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		Viewhode mviewhode;
		if (view == null) {
			mviewhode = new Viewhode();
			view = LayoutInflater.from(mcontext).inflate(R.layout.changeadressadapter, null);
			mviewhode.code_name = view.findViewById(R.id.tv_adress);
			mviewhode.iv_selected = view.findViewById(R.id.iv_selected);
			mviewhode.count = view.findViewById(R.id.count);
			view.setTag(mviewhode);
		} else {
			mviewhode = (Viewhode) view.getTag();
		}
		final JobAdressBean jobAdressBean = listData.get(i);
		mviewhode.code_name.setText(jobAdressBean.getName());
		if (jobAdressBean.getSeletect() != null) {
			if (jobAdressBean.getSeletect()) {
				mviewhode.iv_selected.setImageResource(R.drawable.selected_true);
			} else {
				mviewhode.iv_selected.setImageResource(R.drawable.selected_flase);
			}
		}

		// Visibility is set on every bind so a recycled row follows the adapter's flag.
		if (isChangs) {
			mviewhode.iv_selected.setVisibility(View.GONE);
		} else {
			mviewhode.iv_selected.setVisibility(View.VISIBLE);
		}

		mviewhode.iv_selected.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				// Clearing every flag first keeps at most one address selected.
				for (JobAdressBean jac : listData) {
					jac.setSeletect(false);
					notifyDataSetChanged();
				}

				// After the clearing above this flag is always false, so a tap always selects the
				// tapped address, even one that was already selected.
				boolean isSee = jobAdressBean.getSeletect();
				jobAdressBean.setSeletect(!isSee);
				notifyDataSetChanged();
			}
		});

		// With sign_up 3 and need 10 this reads "(招募3/10)" with the 3 in red; Html.fromHtml turns
		// the font tag into styled text.
		String count = "(招募<font color='#FF0000'>" + jobAdressBean.getSign_up() + "</font>/" + jobAdressBean.getNeed() + ")";
		mviewhode.count.setText(Html.fromHtml(count));
		return view;
	}

	public static class Viewhode {
		TextView code_name;
		TextView count;
		ImageView iv_selected;
	}
}
