/*
 * Draws a read-only bar. The track spans from the left padding to just before the text
 * "current/max", part of it is filled in proportion to the counts, and the text sits at the right
 * padding. The setters only store a value and ask for a redraw; onMeasure sizes the height from
 * the text size.
 */
package com.teldezo.dlrbase.uiview.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A read-only bar showing how many of the places are taken: a filled share of the track and the
 * count "current/max" at its right end.
 */
public class MySeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxCount = 0;
    /**
     * Both counts start at 0, which draws "0/0" with an empty track.
     */
    private int currentCount = 0;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#FF473D"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the larger of the font spacing and 1.3 times the text size, plus
        // vertical padding; resolveSize still respects the parent's limits.
        int wanted = (int) (Math.max(textPaint.getFontSpacing(), textPaint.getTextSize() * 1.3f) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = currentCount + "/" + maxCount;
        float textWidth = textPaint.measureText(text);
        float gap = textPaint.getTextSize() / 2f;
        float left = getPaddingLeft();
        // The track stops half a text size before the text.
        float right = getWidth() - getPaddingRight() - textWidth - gap;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The bar is a third of the text size thick, and at least 2 px: 36 px text gives a 12 px
        // bar with 6 px rounded ends.
        float barHeight = Math.max(2f, textPaint.getTextSize() / 3f);
        // Math.max keeps the rectangle from turning inside out when the text is wider than the
        // view.
        rect.set(left, centerY - barHeight / 2f, Math.max(left, right), centerY + barHeight / 2f);
        canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, trackPaint);
        // The share is clamped to 0 to 1, and is 0 when maxCount is 0 or less: 3 of 12 fills a
        // quarter.
        float share = maxCount <= 0 ? 0 : Math.max(0, Math.min(1, currentCount / (float) maxCount));
        if (share > 0) {
            // The same rectangle is reused with its right edge pulled in to the filled length.
            rect.right = left + (rect.right - left) * share;
            canvas.drawRoundRect(rect, barHeight / 2f, barHeight / 2f, progressPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting half of ascent plus descent puts the glyphs'
        // middle on centerY.
        canvas.drawText(text, getWidth() - getPaddingRight() - textWidth, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
