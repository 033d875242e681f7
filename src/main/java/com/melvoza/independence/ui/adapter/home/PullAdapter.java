/*
 * RecyclerView adapter for brand cards. Each card shows a name, a slogan, a circular logo and a
 * center-cropped image, and both images are loaded with Glide from GlideUrlWithToken built with
 * FileUploadTool.getFileURL. The context used for sizes and Glide is taken in onCreateViewHolder,
 * not in the constructor, so binding depends on a holder having been created first. The click
 * listener is optional and must be set before items bind to reach them.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.OnItemClickListener;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.tools.ScreenUtil;
import com.melvoza.independence.tools.glide.GlideCircleTransform;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class PullAdapter extends RecyclerView.Adapter<PullAdapter.PullrHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Screen width from ScreenUtil, read only by setIndex.
     */
    private float screenWidth;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Held by reference. getItemCount reads its size on each call, so the caller's later changes
     * to the list show after a notify.
     */
    ArrayList<BrandBean> datas;
    FileUploadTool fileUploadTool;

    public PullAdapter(Context context, ArrayList<BrandBean> data) {
        screenWidth = ScreenUtil.getScreenWidth(context);

        datas = data;
        fileUploadTool = new FileUploadTool();
    }

    @Override
    public PullrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten with the parent's context on every create. This is the only place the field
        // is set.
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_work_item, parent, false);
        return new PullrHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final PullrHolder holder, final int position) {
        // The card's layout params are cast to LinearLayout.LayoutParams and changed in place,
        // then set back on the card.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.cardView.getLayoutParams(); //取cardView当前的布局参数
        int dp2px = SizeUtils.dp2px(context, 15f);
        int dp2px1 = SizeUtils.dp2px(context, 10f);
        // The first card gets a 15dp left margin and 10dp right margin; every other card gets only
        // the 10dp right margin. For example, at density 2 that is about 30px and 20px for the
        // first card, and 0 and 20px for the rest.
        if (position == 0) {
            linearParams.setMargins(dp2px, 0, dp2px1, 0);//设置左边距
        } else {
            linearParams.setMargins(0, 0, dp2px1, 0);//设置左边距
        }
        final BrandBean bean = datas.get(position);
        holder.cardView.setLayoutParams(linearParams);
        holder.msg.setText(bean.getSlogan());
        holder.name.setText(bean.getName() + "");

        // Images load only for non-null, non-empty keys. Otherwise the view is cleared.
        if (bean.getLogo() != null && !bean.getLogo().equals("")) {
            // The logo URL is built from the logo key and the icon's current width and height.
            // GlideCircleTransform is given 2 and the white color resource.
            Glide.with(context).load(new GlideUrlWithToken(fileUploadTool.getFileURL(bean.getLogo(), holder.icon.getWidth(), holder.icon.getHeight()), bean.getLogo()))
                    .transform(
                            new GlideCircleTransform(context, 2, context.getResources().getColor(R.color.bs_white))).into(holder.icon);
        } else {
            // Glide.clear cancels any load still pending for this recycled view, so an earlier
            // item's image cannot land on it, and then the image is emptied.
            Glide.clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        if (bean.getImage() != null && !bean.getImage().equals("")) {
            // The image is loaded as a bitmap with centerCrop. The target's setResource puts the
            // bitmap straight into the holder's ImageView.
            Glide.with(context).load(new GlideUrlWithToken(fileUploadTool.getFileURL(bean.getImage(), holder.imageView.getWidth(), holder.imageView.getHeight()), bean.getImage())).asBitmap().centerCrop()
                    .into(new BitmapImageViewTarget(holder.imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            holder.imageView.setImageBitmap(resource);
                        }
                    });
        } else {
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        // A listener is attached only if one was set by bind time. It captures this bind's
        // position, which holds until the view is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class PullrHolder extends RecyclerView.ViewHolder {
        ImageView imageView, icon;
        TextView name, msg;
        CardView cardView;

        public PullrHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView2);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            msg = (TextView) itemView.findViewById(R.id.msg);
            cardView = (CardView) itemView.findViewById(R.id.card);
        }

        private void setIndex(View view, float index) {
            view.setY(screenWidth * (index) / 340f);
        }
    }

}
