/*
 * Banner image loader: turns each page's path object into a string and has Glide load it
 * center-cropped into that page's ImageView.
 */
package com.melvoza.independence.ui.fragment.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner page's image (its URL) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(String.valueOf(path)).centerCrop().into(imageView);
    }
}
