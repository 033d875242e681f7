/*
 * Stores a clamped progress and a text, and each setter triggers a redraw. onDraw fits a ring into
 * a square on the view's smaller side: a full light ring underneath, a round-capped arc for the
 * progress, then the text in the centre. The geometry is recomputed from the current size on every
 * draw, so no layout hook is needed.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from the top by progress (0-100), with a text in its middle.
 */
public class DonutProgress extends View {

    private float progress;
    private String text = "";
    private Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();
    /**
     * 4 dp in pixels, shared by both ring paints and used to inset the oval.
     */
    private float strokeWidth;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#eeeeee"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#ff473d"));
        textPaint.setColor(Color.parseColor("#ff473d"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(float progress) {
        // Values outside 0-100 are clamped.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setText(String text) {
        // null becomes empty, so onDraw always has a string to draw.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the stroke's outer edge meets the square's edge.
        // For example, a 200x100 view with an 8 px stroke gives the oval (54, 4)-(146, 96).
        float left = (getWidth() - size) / 2 + strokeWidth / 2;
        float top = (getHeight() - size) / 2 + strokeWidth / 2;
        rectF.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // Angles run clockwise from three o'clock, so -90 starts the arc at the top; a progress of
        // 25 sweeps 90 degrees.
        canvas.drawArc(rectF, -90, progress * 360f / 100, false, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent/descent shift centres the text vertically on the view's middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
