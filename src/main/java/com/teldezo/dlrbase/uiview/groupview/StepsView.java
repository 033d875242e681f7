/*
 * A custom View that draws an evenly spaced row of step dots joined by a line, with a label
 * centred under each dot. The setters only store their values and return this for chaining;
 * nothing changes on screen until drawView asks for a new layout and a redraw, so call drawView
 * after a chain of setters. The width comes from the parent. The height is one dot, a gap and one
 * line of text, plus padding.
 */
package com.teldezo.dlrbase.uiview.groupview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A step indicator: one dot per label on a line, with the label under it. The first
 * completedPosition steps, and the line up to the last of them, take the progress colour; their
 * labels take the label colour. Settings take effect on drawView.
 */
public class StepsView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] labels = new String[0];
    /**
     * A count of finished steps, not an index: 2 colours the first two dots. It is clamped to the
     * number of labels when drawing.
     */
    private int completedPosition = 0;
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.parseColor("#FF473D");
    private int labelColor = Color.parseColor("#FF473D");
    /**
     * Sizes in pixels, converted once from dp in the constructor.
     */
    private final float dotRadius;
    private final float lineHeight;
    private final float labelGap;

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = dp(6);
        lineHeight = dp(2);
        labelGap = dp(8);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public StepsView setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        return this;
    }

    public StepsView setLabels(String[] labels) {
        // null becomes an empty array, so onDraw draws nothing instead of failing.
        this.labels = labels == null ? new String[0] : labels;
        return this;
    }

    public StepsView setBarColorIndicator(int color) {
        this.barColor = color;
        return this;
    }

    public StepsView setProgressColorIndicator(int color) {
        this.progressColor = color;
        return this;
    }

    public StepsView setLabelColorIndicator(int color) {
        this.labelColor = color;
        return this;
    }

    public void drawView() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the larger of the font spacing and 1.3 times the text size, to leave room for one
        // line of label text.
        int wanted = (int) (dotRadius * 2 + labelGap + Math.max(textPaint.getFontSpacing(), textPaint.getTextSize() * 1.3f)
                + getPaddingTop() + getPaddingBottom());
        // getDefaultSize takes the full size the parent offers for both EXACTLY and AT_MOST width
        // specs.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.length;
        if (count == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each step gets an equal cell and sits in its middle: 300 px over 3 labels gives 100 px
        // cells, with dots at 50, 150 and 250 after the left padding.
        float cellWidth = width / count;
        float cy = getPaddingTop() + dotRadius;
        float firstX = getPaddingLeft() + cellWidth / 2f;
        float lastX = firstX + cellWidth * (count - 1);
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setColor(barColor);
        // The base line runs from the first dot to the last; with a single label it has zero
        // length.
        canvas.drawLine(firstX, cy, lastX, cy, linePaint);
        int done = Math.max(0, Math.min(count, completedPosition));
        // The progress line needs at least two finished dots. With 3 of 5 done, it runs from the
        // first dot to the third.
        if (done > 1) {
            linePaint.setColor(progressColor);
            canvas.drawLine(firstX, cy, firstX + cellWidth * (done - 1), cy, linePaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so subtracting it puts the top of the text labelGap below the
        // bottom edge of the dot.
        float textY = cy + dotRadius + labelGap - fm.ascent;
        for (int i = 0; i < count; i++) {
            float cx = firstX + cellWidth * i;
            // The same count rule as the line: with done = 3, indices 0 to 2 are coloured.
            boolean completed = i < done;
            dotPaint.setColor(completed ? progressColor : barColor);
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
            textPaint.setColor(completed ? labelColor : barColor);
            // A null label is drawn as empty text, so its dot still shows.
            canvas.drawText(labels[i] == null ? "" : labels[i], cx, textY, textPaint);
        }
    }
}
