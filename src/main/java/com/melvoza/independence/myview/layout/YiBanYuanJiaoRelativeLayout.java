/*
 * Paints a card behind the layout's children: a filled rectangle inset by margins, with rounded
 * top corners, square bottom corners and a grey shadow. The fill colour and dimensions come from
 * XML attributes, and the colour can be replaced through setCardColor. Nothing is painted while
 * the colour is null.
 */
package com.melvoza.independence.myview.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.melvoza.independence.R;

public class YiBanYuanJiaoRelativeLayout extends RelativeLayout {
    /**
     * Four x/y radius pairs, clockwise from top-left, so only the top two corners get a 15px
     * radius.
     */
    private  float  []rids = {15, 15, 15, 15, 0, 0, 0, 0};
    private  Integer mTextColor;
    private int boom_margin,left_margin,right_margin,top_margin,radius;

    /**
     * This constructor skips init, so the colour stays null, margins and radius stay 0 and no
     * software layer is set; nothing is painted until setCardColor.
     */
    public YiBanYuanJiaoRelativeLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public YiBanYuanJiaoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public YiBanYuanJiaoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setWillNotDraw(false); //ViewGroup 默认不调用 onDraw
        // In the layout editor the colour stays null, so the preview shows only the children.
        if (!isInEditMode()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null); //阴影需要软件层
            // Attributes are read by position: 0 colour (black), 1 bottom, 2 left, 3 right and 4
            // top margin, 5 shadow blur radius (10); these must match the order in the styleable.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YiBanYuanJiaoRelativeLayout);
            mTextColor = ta.getColor(0, Color.BLACK);
            left_margin =ta.getDimensionPixelSize(2, 0);
            right_margin =ta.getDimensionPixelSize(3, 0);
            top_margin =ta.getDimensionPixelSize(4, 0);
            boom_margin =ta.getDimensionPixelSize(1, 0);
            radius =ta.getDimensionPixelSize(5, 10);
            ta.recycle();
        }


    }

    public void setCardColor(@ColorInt Integer color){
        this.mTextColor=color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTextColor != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);  // 设置画笔的锯齿效果
            paint.setColor(mTextColor);
            Path path = new Path();
             int w = this.getWidth();
            int h = this.getHeight();
            // 需要强制使用软件层 不然radius不好用
            paint.setShadowLayer(radius, 0, 0, Color.parseColor("#b7b7b7"));
            path.addRoundRect(new RectF(left_margin, top_margin, w-right_margin, h-boom_margin), rids , Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
