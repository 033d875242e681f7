/*
 * A custom View that draws five empty stars and paints a clipped, filled copy of each over them to
 * show a fractional mark. The mark lives in starMark, which setStarMark clamps to 0 to 5; both the
 * touch handler and outside callers go through it. onMeasure sizes the stars from the height.
 * onDraw and onTouchEvent share currentStarSize, so touch positions match what is drawn.
 */
package com.teldezo.dlrbase.uiview.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5, partly filled stars included. With slide on, a touch
 * sets the mark (whole stars when integerMark is on) and tells the OnStarChangeListener.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int starSize;
    private int starSpacing;
    /**
     * Kept between 0 and 5. It can hold a fraction unless integerMark was on when it was last set.
     */
    private float starMark = 0;
    /**
     * Read only inside setStarMark, so turning it on does not round a mark that is already set.
     */
    private boolean integerMark = false;
    private boolean slide = true;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        starSize = dp(18);
        starSpacing = dp(4);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /**
     * Whether a touch can change the mark.
     */
    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public void setStarMark(float mark) {
        if (integerMark) {
            mark = (float) Math.ceil(mark);
        }
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The star size follows the resolved height, so a taller layout also asks for more width.
        // With 18 dp stars and 4 dp gaps the width is 106 dp before padding.
        int size = Math.max(1, height - getPaddingTop() - getPaddingBottom());
        int width = resolveSize(size * STAR_COUNT + starSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int currentStarSize() {
        int byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starSpacing * (STAR_COUNT - 1)) / STAR_COUNT;
        // Taking the smaller of the size allowed by the height and the size allowed by the width
        // keeps the stars square and inside the view, and never under 1 pixel.
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = currentStarSize();
        // The stars are centred vertically within the padded height.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i to fill: with a mark of 3.4, stars 0 to 2 get 1, star 3 gets 0.4
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to that share of the star's box paints only the left part of the filled
                // star over the empty one. save and restore keep the clip from carrying over to
                // the later stars.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        // The centre moves down by 5% of the size because the top point reaches the full radius
        // above the centre while the lower points reach only about 0.81 of it below.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        // Ten corners alternate between the outer and inner radius every 36 degrees, starting at
        // the top point.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            // An inner radius of 0.45 times the outer one sets how deep the notches between the
            // points go.
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With sliding off or the view disabled, touches go to View's default handling and the
        // mark stays as it is.
        if (!slide || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int size = currentStarSize();
        float x = event.getX() - getPaddingLeft();
        // The mark is the distance in star-plus-gap units, with each gap counted as part of the
        // star before it. With 50 px stars and 10 px gaps, x = 150 gives 2.5.
        float mark = x / (size + starSpacing);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float old = starMark;
                // setStarMark rounds up and clamps, so a position left of the padding gives 0. In
                // integer mode, touching any part of a star gives that whole star.
                setStarMark(mark);
                // The listener hears only real changes, compared after rounding and clamping, on
                // touch-down, move and lift alike.
                if (onStarChangeListener != null && old != starMark) {
                    onStarChangeListener.onStarChange(starMark);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            default:
                // Cancel and other actions go to View and leave the mark as it is.
                return super.onTouchEvent(event);
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
