/*
 * Binds ZphListBean entries to item_home_zph cards and routes taps to FairDetailActivity with the
 * fair_id extra. The list is held by reference, so a refresh means changing that list and
 * notifying the adapter. Every holder field is set again on each bind, which keeps a recycled card
 * from showing an earlier fair's text, picture or status.
 */
package com.melvoza.independence.mvp.adadpter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.fair.FairDetailActivity;
import com.melvoza.independence.mvp.bean.ZphListBean;
import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.util.List;

/**
 * The fair strip of the home tab: one card per fair with its picture, sign-up status, title and
 * address. A tap opens the fair from the activity for request 1111, so a fair that sends the user
 * on (result 1111) lets MainActivity switch to its web tab.
 */
public class HomeZphAdapter extends RecyclerView.Adapter<HomeZphAdapter.ZphView> {

    Context context;
    List<ZphListBean> list;

    public HomeZphAdapter(Context context, List<ZphListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ZphView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZphView(LayoutInflater.from(context).inflate(R.layout.item_home_zph, parent, false));
    }

    @Override
    public void onBindViewHolder(ZphView holder, int position) {
        // Final so the click listener created below can capture the bean of this position.
        final ZphListBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.address.setText(bean.getAddress());
        // 0 not signed up, 1 waiting list, otherwise signed up.
        if (bean.getUser_status() == 0) {
            // Resource 0 clears the icon, which is needed because a recycled holder may still show
            // status_no or status_ok from another fair.
            holder.status.setImageResource(0);
        } else if (bean.getUser_status() == 1) {
            holder.status.setImageResource(R.drawable.status_no);
        } else {
            holder.status.setImageResource(R.drawable.status_ok);
        }
        GlideShowLoad.showRadius(bean.getBack_image(), 280, 117, 6, holder.bg, context);
        // A new listener replaces the old one on every bind, so a recycled card always opens the
        // fair it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FairDetailActivity.class).putExtra("fair_id", bean.getFair_id());
                // startActivityForResult exists only on Activity; with any other Context the fair
                // opens with startActivity and no result comes back.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 1111);
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the strip shows no cards rather than failing.
        return list == null ? 0 : list.size();
    }

    class ZphView extends RecyclerView.ViewHolder {
        ImageView bg, status;
        TextView title, address;

        public ZphView(View itemView) {
            super(itemView);
            // All four ids must exist in item_home_zph; a missing one leaves a null field that
            // fails on the first bind.
            bg = itemView.findViewById(R.id.zph_item_bg);
            status = itemView.findViewById(R.id.zph_item_status);
            title = itemView.findViewById(R.id.zph_item_title);
            address = itemView.findViewById(R.id.zph_item_address);
        }
    }
}
