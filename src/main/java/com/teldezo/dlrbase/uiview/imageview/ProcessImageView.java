/*
 * Overlays an upload state on the image. setProgress clamps the value and asks for a redraw.
 * onDraw draws the picture, then a translucent band over the part not yet done, then the
 * whole-number percentage centred in the view.
 */
package com.teldezo.dlrbase.uiview.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An image view for an upload in progress: the part not yet sent is darkened and the percentage
 * is written in the middle.
 */
public class ProcessImageView extends ImageView {
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    /**
     * Progress in percent, kept within 0 to 100 by setProgress.
     */
    private float progress = 0;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * Progress from 0 to 100.
     */
    public void setProgress(float progress) {
        // Values outside the range are clamped; postInvalidate lets the caller update from a
        // background thread.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The finished share is at the top and stays clear. On a 200 px view at 30%, the shade
        // covers 60 to 200.
        float doneHeight = height * progress / 100f;
        canvas.drawRect(0, doneHeight, width, height, shadePaint);
        // The fraction is dropped, so 45.9 shows as 45%.
        String text = (int) progress + "%";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The baseline sits half the text height below the centre, which centres the glyphs
        // vertically.
        canvas.drawText(text, (width - textBounds.width()) / 2f, (height + textBounds.height()) / 2f, textPaint);
    }
}
