/*
 * Maps a popup's gravity to a slide animation resource, in or out per isInAnimation; only
 * Gravity.BOTTOM has one, and any other gravity yields -1.
 */
package com.melvoza.independence.selectcity.utils;

import android.view.Gravity;

import com.melvoza.independence.R;

/**
 * desc: 动画工具类
 */

public class  PickerViewAnimateUtil {

    private static final int INVALID = -1;


    public static int getAnimationResource(int gravity , boolean isInAnimation){
        switch (gravity){
            //底部弹出效果
            case Gravity.BOTTOM :
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;

            //其他方向没有动画
            default:
                return INVALID;
        }
    }
}
