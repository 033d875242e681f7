/*
 * Opens the Umeng share panel for a title, link and text, with the app's versionlogo drawable as
 * the image and four SHARE_MEDIA targets to choose from. The outcome comes back through a listener
 * that shows a short toast on the same activity.
 */
package com.melvoza.independence.share;

import android.app.Activity;
import android.widget.Toast;

import com.melvoza.independence.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享辅助类
 */
public class ShareUtil {

    /**
     * Each call makes a new listener bound to the given activity. Every toast starts with the
     * SHARE_MEDIA value's string form, followed by a success, failure or cancel note.
     */
    public static UMShareListener getunShareListener(final Activity activity) {
        UMShareListener mShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, platform + " 分享失败啦" , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
        return mShareListener;
    }
    public static void  openShardialog(Activity activity,String title,String url,String content){

        UMImage image = new UMImage(activity, R.drawable.versionlogo);
        new ShareAction(activity).withText(content)
                .withTargetUrl(url)
                .withTitle(title)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(getunShareListener(activity))
                .open();
    }
}
