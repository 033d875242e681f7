/*
 * Binds each string of the list to an ImageView row through GlideShowLoad.showHead. The list is
 * kept by reference as passed, so a caller changes that list and then notifies the adapter to
 * refresh the row.
 */
package com.melvoza.independence.mvp.adadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvoza.independence.R;
import com.melvoza.independence.tools.glide.GlideShowLoad;

import java.util.List;

/**
 * The round avatars (image keys) of the people signed up to a fair, for an OverlapManager row.
 */
public class OverlapImgAdapter extends RecyclerView.Adapter<OverlapImgAdapter.ImgView> {

    Context context;
    List<String> list;

    public OverlapImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ImgView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgView(LayoutInflater.from(context).inflate(R.layout.item_overlap_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgView holder, int position) {
        // Each bind reloads the image for its position, so a recycled holder is pointed at its new
        // key instead of keeping the old picture.
        GlideShowLoad.showHead(list.get(position), 60, 60, holder.img, R.drawable.de_head, context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return list == null ? 0 : list.size();
    }

    class ImgView extends RecyclerView.ViewHolder {
        ImageView img;

        public ImgView(View itemView) {
            super(itemView);
            // The root of item_overlap_img must itself be an ImageView; this cast fails otherwise.
            img = (ImageView) itemView;
        }
    }
}
