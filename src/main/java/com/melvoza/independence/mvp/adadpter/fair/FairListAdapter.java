/*
 * Binds job-fair entries into list rows, caching each row's views in a Holder kept in the row's
 * tag. For each item it sets the title and address, picks a status badge from the user's sign-up
 * status, and loads a rounded background image. Tapping that background opens FairDetailActivity
 * for the fair's id.
 */
package com.melvoza.independence.mvp.adadpter.fair;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.fair.FairDetailActivity;
import com.melvoza.independence.mvp.bean.ZphListBean;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 *招聘会
 */
public class FairListAdapter extends AbstractAdapter<ZphListBean> {


    public FairListAdapter(Context context, List<ZphListBean> listData) {
        super(context, listData);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates and caches the views only when no recycled row is given; otherwise the Holder
        // is read back from the tag.
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.fair_list_item);
            holder = new Holder();
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.bg = (ImageView) convertView.findViewById(R.id.bg);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ZphListBean bean=listData.get(position);

        holder.name.setText(bean.getTitle());
        holder.address.setText(bean.getAddress());

//        定义报名状态  0无报名1候补2报名
        if (bean.getUser_status()==0){
            // Resource id 0 clears the image, so a recycled row does not keep the badge of its
            // previous item.
            holder.img.setImageResource(0);
        }else  if (bean.getUser_status()==1){
            holder.img.setImageResource(R.drawable.status_no);
        }else {
            // Every status other than 0 and 1, not just 2, gets the confirmed badge.
            holder.img.setImageResource(R.drawable.status_ok);
        }
        // The listener is set on each bind so it captures the current bean; on a recycled row it
        // replaces the one set for the earlier item.
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before navigating.
                VdsAgent.onClick(this, v);
                // The detail screen receives the fair's id under the key "fair_id".
                context.startActivity(new Intent(context, FairDetailActivity.class).putExtra("fair_id",bean.getFair_id()));
            }
        });
        // Loads the background with rounded corners, 359x150 with radius 6.
        GlideShowLoad.showRadius(bean.getBack_image(),359,150,6,holder.bg,context);
        return convertView;
    }
    class Holder{
        TextView name;
        ImageView img;
        TextView address;
        ImageView bg;
    }
}
