/*
 * Creates one-line tag labels, adds each to a given FlowLayout and returns it. estabTextview and
 * detailsTextview build the same 25dp-high, wrap-width label with 5dp margins and 10dp side
 * padding, differing only in text color and background drawable. Every size goes through dp2px, so
 * spacing follows screen density, while text size is set in sp directly.
 */
package com.melvoza.independence.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.myview.FlowLayout;

/**
 * 标签的生成
 */
public class EstablishTextview {

    public static TextView  estabTextview(Context mcontext,FlowLayout flowLayout,String string) {
        // 这个属性是这个TextView放在流式布局中的位置
        int ranHeight = dp2px(mcontext, 25);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ranHeight);
        // 设置间距
        lp.setMargins(dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5),
                dp2px(mcontext, 5));
        // 创建TextView的的对象
        TextView tv=new TextView(mcontext);
        // 设置TextView内部的间距
        tv.setPadding(dp2px(mcontext, 10), 0, dp2px(mcontext, 10), 0);
        // 给TextView的内部的字设置颜色，大小，背景
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(string);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(1);
        tv.setBackgroundResource(R.drawable.gradlient_background);
        // The label is added here with its margin params, so callers receive a view that is
        // already a child of flowLayout and must not add it again.
        flowLayout.addView(tv, lp);
        return tv;
    }

    public static TextView detailsTextview(Context mcontext,FlowLayout flowLayout,String string){
        // 这个属性是这个TextView放在流式布局中的位置
        int ranHeight = dp2px(mcontext, 25);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ranHeight);
        // 设置间距
        lp.setMargins(dp2px(mcontext, 5), dp2px(mcontext, 5), dp2px(mcontext, 5),
                dp2px(mcontext, 5));
        // 创建TextView的的对象
        TextView tv=new TextView(mcontext);
        // 设置TextView内部的间距
        tv.setPadding(dp2px(mcontext, 10), 0, dp2px(mcontext, 10), 0);
        // 给TextView的内部的字设置颜色，大小，背景
        tv.setTextColor(Color.parseColor("#ff473d"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(string);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(1);
        tv.setBackgroundResource(R.drawable.textview_redtextviewto);
        flowLayout.addView(tv, lp);
        return tv;
    }

    /**
     * sp的转换
     *
     * @param context 运行上下文
     * @param spVal   要转成px的sp值
     * @return px值
     */
    public static  int sp2px(Context context, float spVal) {
        // Unlike dp2px, this also scales with the user's font size setting, and the cast drops any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }
    /**
     * dp的转换
     *
     * @param context 运行上下文
     * @param dpVal   要转成px的dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpVal) {
        // Multiplies by display density and truncates toward zero. At density 2.0, 25dp gives
        // 50px; at 1.5, 25dp gives 37.5, cut to 37.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }
}
