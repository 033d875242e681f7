/*
 * Binds HomeBean items to a list whose rows use one of two layouts, chosen by item view type. For
 * a type-1 row, convert() shows a bitmap of the first photo of the item's ad. For a type-0 row it
 * fills in the job text and loads the enterprise avatar through GlideShowLoad. A type-0 row also
 * gets a badge after the company name when the verification id is 4, and recovery() adds or clears
 * that badge using one cached drawable.
 */
package com.melvoza.independence.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.fragment.home.HomeBean;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {

    public MultipleItemQuickAdapter(Context context, List data) {
        super(data);
        // item type 0: job, 1: ad
        addItemType(0,R.layout.job_adoter_item);
        addItemType(1,R.layout.gg_job_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        switch (helper.getItemViewType()) {
            case 1:

                // Any failure here, such as an empty photo list or a failed load, is only printed,
                // and the image view keeps whatever a recycled row last showed.
                try {
                    helper.setImageBitmap(R.id.img, FileUploadTool.getLoadImgUrlBitmap(mContext, item.getAdBean().photo.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 0:

                helper.setText(R.id.title, item.getJobsBean().getTitle());
                helper.setText(R.id.address, item.getAddress());
                helper.setText(R.id.money, item.getMoney());
                helper.setText(R.id.danwei, item.getDanwei());
                helper.setText(R.id.type, item.getDanweiType());
                TextView company_name =helper.getView(R.id.company_name);
                company_name.setText(item.getCompany());
                // The badge is set or cleared on every bind, because recycled rows keep drawables
                // from their earlier item.
                if (item.getJobsBean().getExtra().getEnterprise_verification_id()==4){

                    recovery(company_name,true);

                }else {

                    recovery(company_name,false);

                }
                helper.setText(R.id.date, item.getDate());
                helper.setText(R.id.sex, item.getSex());
                ImageView icon = helper.getView(R.id.icon);
                // The avatar is requested at 80 by 80.
                GlideShowLoad.showHead(item.getJobsBean().getExtra().getEnterprise_avatar(), 80, 80, icon, mContext);
                helper.setText(R.id.leixing, item.getType());
                helper.setText(R.id.partTime, item.getPartTime());
                break;
        }
    }

    private Drawable drawable;
    /**
     * isauth is unboxed, so a null argument would throw; the calls in this class pass only
     * literals.
     */
    public void recovery(TextView textView, Boolean isauth){
        if (isauth){
            if (drawable==null){
                drawable = mContext.getResources().getDrawable(R.drawable.business_auth);
                // setCompoundDrawables draws using the drawable's own bounds, which start at zero
                // size, so they are set once to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            // One drawable instance is shared by every verified row.
            textView.setCompoundDrawables(null,null, drawable,null);
        }else {
            textView.setCompoundDrawables(null,null,null,null);
        }
    }
}
