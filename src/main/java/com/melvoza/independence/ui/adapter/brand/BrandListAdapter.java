/*
 * Renders each brand as a card with a background image, logo, name, slogan and a grid of label
 * names. A view holder keeps child lookups across recycled rows. The background is fetched through
 * Glide from a URL built by FileUploadTool at the screen width and 121dp height, which the
 * constructor computes once and shares across rows. Tapping the background opens
 * BrandDetailsActivity and passes the whole BrandBean as the serializable extra "bean".
 */
package com.melvoza.independence.ui.adapter.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.tools.ScreenUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.brand.BrandDetailsActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class BrandListAdapter extends AbstractAdapter<BrandBean> {
    /**
     * Builds the sized file URLs for the background images.
     */
    FileUploadTool fileUploadTool = new FileUploadTool();

    public BrandListAdapter(Context context, List<BrandBean> listData) {
        super(context, listData);
        // Pixel sizes requested for every background image, computed once per adapter.
        width = ScreenUtil.getScreenWidth(context);
        hight= SizeUtils.dp2px(context,121);
    }

    /**
     * These initial values are always replaced, because field initializers run before the
     * constructor body assigns width and hight.
     */
    private int width = 410;
    private int hight = 120;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder h = null;
        // A new row inflates its layout and caches the child views in a Holder tag; a recycled row
        // reads that tag back.
        if (null == convertView) {
            convertView = inflate(R.layout.brand_list_item);
            h = new Holder();
            h.gridView = (SodukuGridView) convertView.findViewById(R.id.gridView);
            h.msg = (TextView) convertView.findViewById(R.id.msg);
            h.name = (TextView) convertView.findViewById(R.id.name);
            h.bg = (ImageView) convertView.findViewById(R.id.bg);
            h.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(h);
        } else {
            h = (Holder) convertView.getTag();
        }
        final BrandBean b=listData.get(position);
        Log.e("dev",width+","+hight);
        // The signature adds the raw image value to Glide's cache key, and centerCrop fills the
        // background at the requested size.
        Glide.with(context).load(new GlideUrlWithToken(fileUploadTool.getFileURL(b.getImage(),width,hight))).centerCrop().signature(new StringSignature(b.getImage())).into(h.bg);
        GlideShowLoad.showBgHead(b.getLogo(),2,context.getResources().getColor(R.color.bs_white),h.icon,context);
        h.name.setText(b.getName());
        h.msg.setText(b.getSlogan());
        // getExtra() and its labels list must be non-null; only each label's name is kept for the
        // grid.
        List<BrandBean.ExtraBean.LabelsBean> list=b.getExtra().getLabels();
        List<String> strList=new ArrayList<>();
        for(int i=0;i<list.size();i++){
            strList.add(list.get(i).getName());
        }

        // The listener is replaced on every bind, so a recycled row opens the brand it currently
        // shows; b is final so the click can capture it.
        h.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent it=new Intent(context, BrandDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",b);
                it.putExtras(bundle);
                context.startActivity(it);
            }
        });
        // A new ArrayAdapter is built on every bind, with one text cell per label name.
        h.gridView.setAdapter(new ArrayAdapter(context,R.layout.brand_list_txt_item,strList));

        return convertView;
    }

    class Holder {
        SodukuGridView gridView;
        TextView msg;
        TextView name;
        ImageView bg;
        ImageView icon;
    }
}
