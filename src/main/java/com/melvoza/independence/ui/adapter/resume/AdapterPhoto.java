/*
 * Shows resume photos in a grid and, unless the is flag is true, adds one extra cell after them
 * for adding a photo. Each photo cell loads its image through Glide with a token-bearing URL from
 * FileUploadTool, sized 80 dp square. Taps go back to the owner through PhotoCall: onclick with
 * the index and URL for a photo, and addphoto with the index for the add cell.
 */
package com.melvoza.independence.ui.adapter.resume;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.resume.PhotoCall;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AdapterPhoto extends BaseAdapter {
    private ArrayList<PhotoBean> data;
    private Context mcontext;
    private PhotoCall photoCall;
    private Boolean is = false;
    private FileUploadTool fileUploadTool = new FileUploadTool();


    public AdapterPhoto(Context mcontext, ArrayList<PhotoBean> data, PhotoCall photoCall, Boolean is) {
        this.data = data;
        this.mcontext = mcontext;
        this.photoCall = photoCall;
        // Must not be null, because getCount unboxes it on every call.
        this.is = is;
    }

    @Override
    public int getCount() {
        // For example, three photos with is false give four cells, where index 3 is the add cell;
        // with is true they give three.
        return !is ? data.size() + 1 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        VHoder hoder;
        if (view == null) {
            hoder = new VHoder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.resume_photo, null);
            hoder.iv_photo = (ImageView) view.findViewById(R.id.resume_photo);
            view.setTag(hoder);
        } else {
            hoder = (VHoder) view.getTag();
        }
        // A photo with no md5url loads a fixed key instead and gets no click listener. Only photos
        // with an md5url can be tapped.
        if (i < data.size()) {
            if (data.get(i).getMd5url() == null || data.get(i).getMd5url().equals("")) {
                Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL("bb", dp2px(mcontext, 80), dp2px(mcontext, 80)), "bb")).placeholder(R.drawable.em_empty_photo).error(R.drawable.em_empty_photo).into(hoder.iv_photo);
            } else {
                Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(data.get(i).getMd5url(), dp2px(mcontext, 80), dp2px(mcontext, 80)), data.get(i).getMd5url())).placeholder(R.drawable.em_empty_photo).error(R.drawable.em_empty_photo).into(hoder.iv_photo);
                hoder.iv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        photoCall.onclick(i, data.get(i).getUrl());
                    }
                });
            }
        }
        // The add image and its listener are applied only to the cell just past the last photo,
        // and only while the list does not hold exactly four photos.
        if (i == data.size() && data.size() != 4) {
            Glide.with(mcontext).load("addd").override(dp2px(mcontext, 80), dp2px(mcontext, 80)).centerCrop().placeholder(R.drawable.icon_img_up).error(R.drawable.icon_img_up).into(hoder.iv_photo);
            hoder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    photoCall.addphoto(i);
                }
            });
        }
        return view;
    }

    public static class VHoder {
        ImageView iv_photo;
    }


    /**
     * Turns dp into whole pixels with the display density, dropping any fraction. For example, 80
     * dp at density 2.75 gives 220 px.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
}
