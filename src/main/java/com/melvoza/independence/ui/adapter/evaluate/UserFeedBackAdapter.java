/*
 * Shows a grid of attached feedback photos followed by an add tile, with at most nine cells.
 * getCount adds one extra cell while there are fewer than nine photos. getView draws a photo with
 * a delete icon for positions inside the list, and the add tile at the position equal to the list
 * size. Taps go to the UserFeedBack callback by index: see or delete a photo, or add a new one.
 */
package com.melvoza.independence.ui.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.userfeed.UserFeedBack;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class UserFeedBackAdapter extends BaseAdapter {
	private Context mcontext;
	private List<PhotoBean> data;
	/**
	 * Builds the sized download URLs for the photos.
	 */
	private FileUploadTool fileUploadTool = new FileUploadTool();
	private UserFeedBack userFeedBack;

	public UserFeedBackAdapter(Context context, List<PhotoBean> data, UserFeedBack userFeedBack) {
		this.mcontext = context;
		this.data = data;
		this.userFeedBack = userFeedBack;
	}


	@Override
	public int getCount() {
		// Three photos give four cells, the last being the add tile; nine photos give nine cells
		// and no add tile.
		return data.size() < 9 ? data.size() + 1 : 9;
	}

	@Override
	public Object getItem(int i) {
		// Returns the position itself rather than the PhotoBean.
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mcontext).inflate(R.layout.adapteruserfeedback, null);
			viewHolder.iv_view = view.findViewById(R.id.iv_image);
			viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// Positions below the photo count are photos.
		if (i < data.size()) {

			viewHolder.iv_delete.setVisibility(View.VISIBLE);
			if (data.get(i).getMd5url() != null && !data.get(i).getMd5url().equals("")) {
				// Loads the photo by its md5url key at 110x80 dp through a token-carrying URL,
				// with the default image while loading or on error.
				Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(data.get(i).getMd5url(),
						EstablishTextview.dp2px(mcontext, 110),
						EstablishTextview.dp2px(mcontext, 80)), data.get(i).getMd5url()))
						.placeholder(R.drawable.user_moren).error(R.drawable.user_moren).into(viewHolder.iv_view);

				viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						userFeedBack.see(i);
					}
				});

				viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						userFeedBack.delete(i);
					}
				});
			}
		}

		// The position equal to the photo count is the extra cell from getCount; it shows the add
		// image, hides the delete icon, and a tap asks to add.
		if (i == data.size() && data.size() != 9) {
			viewHolder.iv_view.setImageResource(R.drawable.user_add);
			viewHolder.iv_delete.setVisibility(View.GONE);
			viewHolder.iv_view.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					userFeedBack.add(i);
				}
			});
		}

		return view;
	}

	public static class ViewHolder {
		ImageView iv_view;
		ImageView iv_delete;
	}
}
