/*
 * Loads server images by md5 into ImageViews with Glide. Each method asks the shared
 * FileUploadTool for a URL sized to the request, wraps it in GlideUrlWithToken and applies a crop
 * or shape transform. The first showHead overload builds the request on an io thread and attaches
 * it on the main thread, while the other methods do both on the calling thread. Only the showHead
 * overloads skip a null md5, and only they pass the md5 into GlideUrlWithToken as well as the URL.
 */
package com.melvoza.independence.tools.glide;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GlideShowLoad {

    public static String TAG = "GlideShowLoad";

    /**
     * Single instance shared by every method here for turning an md5 and a size into a URL.
     */
    public static FileUploadTool fileUploadTool = new FileUploadTool();

    /**
     * 显示头像
     *
     * @param md5      图片MD5
     * @param w        图片显示宽度
     * @param h        图片显示高度
     * @param imageView
     */
    public static void showHead(String md5, int w, int h, final ImageView imageView, Context context) {

        // A null md5 does nothing at all: the view keeps its current image and no placeholder is
        // set.
        if (md5 != null)
            Observable.create(new ObservableOnSubscribe<DrawableRequestBuilder<GlideUrlWithToken>>() {
                @Override
                public void subscribe(ObservableEmitter<DrawableRequestBuilder<GlideUrlWithToken>> e) throws Exception {
                    // Runs on the io scheduler because of subscribeOn below, so the URL lookup
                    // stays off the main thread.
                    String url = fileUploadTool.getFileURL(md5, w, h);
                    Log.e("yp", ">>>>>>>>url" + url);
                    DrawableRequestBuilder<GlideUrlWithToken> ImageTypeRequest = Glide.with(context).load(new GlideUrlWithToken(url, md5)).centerCrop()
                            .transform(new GlideCircleTransform(context));
                    e.onNext(ImageTypeRequest);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<DrawableRequestBuilder<GlideUrlWithToken>>() {
                @Override
                public void accept(DrawableRequestBuilder<GlideUrlWithToken> dr) throws Exception {
                    // The default avatar placeholder is applied only at delivery time, just before
                    // the load is attached to the view.
                    dr.placeholder(R.drawable.de_head).into(imageView);
                }
            });
    }

    /**
     * 显示头像
     *
     * @param md5        图片MD5
     * @param w          图片显示宽度
     * @param h          图片显示高度
     * @param imageView
     * @param def_resid 默认加载的图
     */
    public static void showHead(String md5, int w, int h, final ImageView imageView, int def_resid, Context context) {

        if (md5 == null) return;

        // Unlike the other overload, the URL lookup and the Glide request run on the caller's
        // thread, and the placeholder is the caller's def_resid.
        String url = fileUploadTool.getFileURL(md5, w, h);
        Log.i(TAG, url);

        Glide.with(context).load(new GlideUrlWithToken(url, md5))
                .centerCrop()
                .transform(new GlideCircleTransform(context))
                .placeholder(def_resid)
                .into(imageView);
    }

    /**
     * @param md5
     * @param bg  头像大小  前提是背景图大小一致
     */
    public static void showBgHead(String md5, int w, int bg, final ImageView imageView, Context context) {

        // The URL always asks for an 80 by 80 image whatever w and bg are; those two go only to
        // GlideCircleTransform. md5 is not null-checked here.
        String url = fileUploadTool.getFileURL(md5, 80, 80);
        Glide.with(context).load(new GlideUrlWithToken(url))
                .transform(new GlideCircleTransform(context, w, bg))
                .placeholder(R.drawable.icon_company_details).into(imageView);

    }


    /**
     * 显示bannner 中间裁剪
     *
     * @param md5
     * @param w
     * @param h
     * @param i   显示图片的控件
     */
    public static void showBanner(String md5, int w, int h, final ImageView i, Context context) {

        String url = fileUploadTool.getFileURL(md5, w, h);

        Glide.with(context).load(new GlideUrlWithToken(url)).centerCrop().into(i);

    }

    public static void showRadius(String md5, int w, int h, int r, final ImageView i, Context context) {

        String url = fileUploadTool.getFileURL(md5, w, h);
        // Requests a w by h image, then applies centerCrop and GlideRoundTransform with r.
        Glide.with(context).load(new GlideUrlWithToken(url))
                .centerCrop().transform(new GlideRoundTransform(context, r)).into(i);

    }

    public static void show(String md5, final ImageView i, Context context) {

        // Passes 0 for both sizes to getFileURL, while every other method here passes a width and
        // a height.
        String url = fileUploadTool.getFileURL(md5, 0, 0);
        Glide.with(context).load(new GlideUrlWithToken(url)).centerCrop().into(i);

    }

}
