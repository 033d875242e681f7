/*
 * Binds each of the user's evaluation entries to a list row showing the evaluated enterprise, a
 * star rating with its label, the entry's time and text, and the related job. getView inflates the
 * row layout only when no recycled view is given, keeps its child views in a ViewHolder stored as
 * the view's tag, then fills them from the MyEvaluateBean at that position. Job type and gender
 * names are found by id in lists from MetaDataManager. Taps go back to the MyEvaluatePresenter
 * passed to the constructor: the row opens enterprise details, and the delete label asks for
 * removal by position.
 */
package com.melvoza.independence.ui.adapter.evaluate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.bar.StarBar;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.evaluation.MyEvaluatePresenter;
import com.melvoza.independence.mode.response.evaluate.MyEvaluateBean;
import com.melvoza.independence.mode.response.meta.EvaluationBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class MyEvaluateAdapter extends AbstractAdapter<MyEvaluateBean> {

	/**
	 * Used only inside the click listeners, never during binding.
	 */
	private MyEvaluatePresenter myEvaluatePresenter;

	public MyEvaluateAdapter(Context context, List<MyEvaluateBean> listData, MyEvaluatePresenter myEvaluatePresenter) {
		super(context, listData);
		this.myEvaluatePresenter = myEvaluatePresenter;
	}

	/**
	 * A recycled row arrives as convertview with its holder in the tag; a new row is inflated and
	 * its views are looked up once here.
	 */
	@Override
	public View getView(int i, View convertview, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (convertview == null) {
			viewHolder = new ViewHolder();
			convertview = LayoutInflater.from(context).inflate(R.layout.adaptermyevaluate, null);
			viewHolder.tv_Relative = convertview.findViewById(R.id.tv_Relative);
			viewHolder.iv_avatar = convertview.findViewById(R.id.iv_avatar);
			viewHolder.starBar = convertview.findViewById(R.id.starbar);
			// The star bar only displays a value here: it accepts fractional marks and does not
			// react to sliding.
			viewHolder.starBar.setIntegerMark(false);
			viewHolder.starBar.setSlide(false);
			viewHolder.tv_companyname = convertview.findViewById(R.id.tv_companyname);
			viewHolder.tv_name = convertview.findViewById(R.id.tv_name);
			viewHolder.tv_state = convertview.findViewById(R.id.tv_state);
			viewHolder.tv_time = convertview.findViewById(R.id.tv_time);
			viewHolder.tv_content = convertview.findViewById(R.id.tv_content);
			viewHolder.tv_title = convertview.findViewById(R.id.tv_title);
			viewHolder.tv_requirement = convertview.findViewById(R.id.tv_requirement);
			viewHolder.tv_delete = convertview.findViewById(R.id.tv_delete);
			convertview.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertview.getTag();
		}

		final MyEvaluateBean meb = listData.get(i);
		// Name and avatar are reset first, then set only when present, so a reused row does not
		// keep what it showed before.
		viewHolder.tv_companyname.setText("");
		Glide.with(context).load(R.drawable.de_head).into(viewHolder.iv_avatar);
		if (meb.getExtra() != null && meb.getExtra().getEnterprise() != null) {
			//名称
			if (meb.getExtra().getEnterprise().getName() != null) {
				viewHolder.tv_companyname.setText(meb.getExtra().getEnterprise().getName());
			}
			//显示头像
			if (meb.getExtra().getEnterprise().getAvatar() != null && !meb.getExtra().getEnterprise().getAvatar().equals("")) {
				Glide.with(context).load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(meb.getExtra().getEnterprise().getAvatar(),
						EstablishTextview.dp2px(context, 30), EstablishTextview.dp2px(context, 30)), meb.getExtra().getEnterprise().getAvatar()))
						.placeholder(R.drawable.de_head).error(R.drawable.de_head).into(viewHolder.iv_avatar);
			}
		}

		if (ResumeBean.getResume(context).getName() != null) {
			viewHolder.tv_name.setText(ResumeBean.getResume(context).getName());
		}

		//显示评价
		int Star = (int) (meb.getStar() / 2.0F);
		viewHolder.starBar.setStarMark(meb.getStar() / 2.0F);
		// A stored value above 11 would give an index past 5, so the label index is capped at 5.
		if (Star > 5) {
			viewHolder.tv_state.setText(EvaluationBean.getStarName[5]);
		} else {
			viewHolder.tv_state.setText(EvaluationBean.getStarName[Star]);
		}

		// The time text is only set when a creation time is present.
		if (meb.getCreate_at() != null) {
			viewHolder.tv_time.setText(TimeUtil.differTimeToString(meb.getCreate_at()));
		}

		//评价信息
		if (meb.getContent() != null && !meb.getContent().equals("")) {
			viewHolder.tv_content.setVisibility(View.VISIBLE);
			viewHolder.tv_content.setText(meb.getContent());
		} else {
			viewHolder.tv_content.setVisibility(View.GONE);
		}

		if (meb.getExtra() != null && meb.getExtra().getJob() != null) {
			// Looks up the job type whose id equals the job's sub_type_id_v2; the result is null
			// when nothing matches.
			IdNameBean id = Finder.findFromList(MetaDataManager.getInstance(context).getJob_types2(), new Matcher<IdNameBean>() {
				@Override
				public boolean match(IdNameBean idNameBean) {
					return idNameBean.getId() == meb.getExtra().getJob().getSub_type_id_v2();
				}
			});

			// Without a match the title is just the job title; with a type named X it becomes 【X】
			// followed by the title.
			String typename = "";
			if (id != null) {
				typename = "【" + id.getName() + "】";
			}

			// Any exception while building or setting the title is caught, and the row then keeps
			// its previous title text.
			try {
				viewHolder.tv_title.setText(typename + meb.getExtra().getJob().getTitle());
			} catch (Exception e) {
			}


			// Gender name is found the same way, by the job's gender_id.
			IdNameBean tage = Finder.findFromList(MetaDataManager.getInstance(context).getGenders(), new Matcher<IdNameBean>() {
				@Override
				public boolean match(IdNameBean id) {
					return id.getId() == meb.getExtra().getJob().getGender_id();
				}
			});

			String timestamp;
			// An is_long of 0 means a dated job, shown as a month.day range such as "03.01 -
			// 03.15"; any other value shows the fixed long-term label instead.
			if (meb.getExtra().getJob().getIs_long() == 0) {
				timestamp = TimeUtil.timestampToString(meb.getExtra().getJob().getStart_at(), "MM.dd") + " - "
						+ TimeUtil.timestampToString(meb.getExtra().getJob().getEnd_at(), "MM.dd");
			} else {
				timestamp = "长期兼职";
			}
			// The gender name is added after a "  |  " separator only when the lookup found one.
			if (tage == null) {
				viewHolder.tv_requirement.setText(timestamp);
			} else {
				viewHolder.tv_requirement.setText(timestamp + "  |  " + tage.getName());
			}
		}

		// Listeners are set again on every bind so that the captured meb and i belong to this
		// position, not to the one the recycled view showed before.
		viewHolder.tv_Relative.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				if (meb.getExtra() != null && meb.getExtra().getEnterprise() != null) {
					// Without enterprise data the tap does nothing.
					myEvaluatePresenter.todetails(meb.getExtra().getEnterprise().getId());
				}
			}
		});

		viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				// Passes the list position; removing the entry is up to the presenter.
				myEvaluatePresenter.delete(i);
			}
		});
		return convertview;
	}

	public static class ViewHolder {
		RelativeLayout tv_Relative;
		CircleImageView iv_avatar;
		StarBar starBar;
		TextView tv_companyname;
		TextView tv_name;
		TextView tv_state;
		TextView tv_time;
		TextView tv_content;
		TextView tv_title;
		TextView tv_requirement;
		TextView tv_delete;

	}
}
