/*
 * Binds HomeBean job entries into list rows. getView inflates or reuses a Holder, then either
 * hides the row or fills it through setValue. setValue copies the bean's display strings into the
 * text views, toggles a verified badge on the company name through recovery, and loads the
 * enterprise avatar. The badge drawable is loaded once and kept in a field shared by all rows.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.fragment.home.HomeBean;

import java.util.List;

public class JobsAdpter extends AbstractAdapter<HomeBean> {
    public JobsAdpter(Context context, List<HomeBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // A view without a Holder tag is inflated anew rather than cast, so only views built here
        // are reused.
        if (view == null || view.getTag() == null) {
            holder = new Holder();
            view = inflate(R.layout.job_adoter_item);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.address = (TextView) view.findViewById(R.id.address);
            holder.money = (TextView) view.findViewById(R.id.money);
            holder.danwei = (TextView) view.findViewById(R.id.danwei);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.company = (TextView) view.findViewById(R.id.company_name);
            holder.date = (TextView) view.findViewById(R.id.date);
            holder.sex = (TextView) view.findViewById(R.id.sex);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.leixing = (TextView) view.findViewById(R.id.leixing);
            holder.partTime = (TextView) view.findViewById(R.id.partTime);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // A job that is missing or has id 0 makes the row INVISIBLE, so it still takes its space,
        // and setValue is skipped. The VISIBLE branch restores recycled views that were hidden
        // before.
        if(listData.get(i).getJobsBean() == null || listData.get(i).getJobsBean().getId() == 0){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
            setValue(holder, i);
        }

        return view;
    }

    /**
     * Relies on getView having checked that getJobsBean is non-null for this position.
     */
    private void setValue(Holder holder, int i) {
        final HomeBean homeBean = listData.get(i);
        holder.title.setText(homeBean.getJobsBean().getTitle());
        holder.leixing.setText(homeBean.getType());
        holder.money.setText(homeBean.getMoney());
        holder.danwei.setText(homeBean.getDanwei());
        holder.type.setText(homeBean.getDanweiType());
        holder.sex.setText(homeBean.getSex());
        holder.date.setText(homeBean.getDate());
        holder.address.setText(homeBean.getAddress());
        holder.company.setText(homeBean.getCompany());
        holder.partTime.setText(homeBean.getPartTime());
        ImageView imageView = holder.icon;

        // The badge is shown only when extra is present and enterprise_verification_id equals 4.
        // Any other id, or a missing extra, clears it.
        if (homeBean.getJobsBean().getExtra()!=null&&homeBean.getJobsBean().getExtra().getEnterprise_verification_id()==4){
            recovery(holder.company,true);
        }else {
            recovery(holder.company,false);
        }
        // The avatar is requested at 80×80 only when extra is present. Otherwise the icon view is
        // cleared.
        if (homeBean.getJobsBean().getExtra() != null) {
            GlideShowLoad.showHead(homeBean.getJobsBean().getExtra().getEnterprise_avatar(), 80, 80, imageView, context);
        } else {
            imageView.setImageDrawable(null);
        }
    }
    /**
     * Lazily created on the first verified row and then shared by every row that shows the badge.
     */
    private Drawable drawable;
    public void recovery(TextView textView,Boolean isauth) {
        // shows the verified-business badge to the right of the company name
        if(isauth){
            if (drawable ==null){
                 drawable= context.getResources().getDrawable( R.drawable.business_auth);
                // setCompoundDrawables draws using the drawable's bounds, so these are set once,
                // to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(null,null,drawable,null);
        }else {
            // All four compound drawables are cleared because a recycled TextView may still hold
            // the badge.
            textView.setCompoundDrawables(null,null,null,null);
        }
    }
    class Holder {
        TextView title;
        TextView address;
        TextView money;
        TextView date;
        TextView danwei;
        TextView partTime;
        TextView type;
        TextView company;
        TextView sex;
        TextView leixing;
        ImageView icon;

    }
}
