// Stand-in for the Umeng share SDK's image media: keeps the image resource the caller gave.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
