/*
 * A custom View that draws five round faces in a row and turns horizontal touch positions into a
 * whole-number rating. onMeasure asks for room for five faces at their default size. Drawing and
 * hit-testing both go through currentSize, so they stay lined up when the view is laid out larger
 * or smaller. Touches change the rating as the finger moves, and the listener hears pending, final
 * or cancelled ratings as the gesture goes.
 */
package com.teldezo.dlrbase.uiview.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five faces for a rating from 0 to 5: the first rating faces are coloured and smile. While
 * enabled, a drag reports pending ratings and lifting the finger reports the final one.
 */
public class SmileBar extends View {
    private static final int COUNT = 5;

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mouth = new RectF();
    private final int onColor = Color.parseColor("#FFB400");
    private final int offColor = Color.parseColor("#D8D8D8");
    /**
     * faceSize only sizes the request in onMeasure; drawing uses currentSize. The spacing is used
     * everywhere.
     */
    private int faceSize;
    private int spacing;
    /**
     * The number of smiling faces. setRating does not clamp, so a value outside 0 to 5 only
     * changes how many faces are drawn as on.
     */
    private int rating;
    private OnRatingSliderChangeListener listener;

    public SmileBar(Context context) {
        this(context, null);
    }

    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        faceSize = dp(26);
        spacing = dp(10);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(Color.WHITE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnRatingSliderChangeListener(OnRatingSliderChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    public int getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five faces, four gaps and the padding: with 26 dp faces and 10 dp gaps that is 170 dp
        // before padding.
        int width = resolveSize(faceSize * COUNT + spacing * (COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(faceSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int currentSize() {
        int byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (COUNT - 1)) / COUNT;
        // Taking the smaller of the size allowed by the height and the size allowed by the width
        // keeps the faces round and inside the view, and never under 1 pixel.
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = currentSize();
        float radius = size / 2f;
        // The faces are centred vertically in the padded area but laid out from the left edge.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke scales with the face, at about one fourteenth of the diameter but never under
        // 1 pixel.
        linePaint.setStrokeWidth(Math.max(1f, size / 14f));
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + i * (size + spacing) + radius;
            boolean on = i < rating;
            facePaint.setColor(on ? onColor : offColor);
            canvas.drawCircle(cx, cy, radius, facePaint);
            // eyes
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx - radius * 0.35f, cy - radius * 0.2f, radius * 0.1f, linePaint);
            canvas.drawCircle(cx + radius * 0.35f, cy - radius * 0.2f, radius * 0.1f, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
            if (on) {
                mouth.set(cx - radius * 0.45f, cy - radius * 0.2f, cx + radius * 0.45f, cy + radius * 0.5f);
                // An arc from 20 to 160 degrees, measured clockwise from the right, runs along the
                // bottom of the oval and so draws a smile. A face that is off gets a flat line
                // instead.
                canvas.drawArc(mouth, 20, 140, false, linePaint);
            } else {
                canvas.drawLine(cx - radius * 0.35f, cy + radius * 0.35f, cx + radius * 0.35f, cy + radius * 0.35f, linePaint);
            }
        }
    }

    private int ratingAt(float x) {
        int size = currentSize();
        // Each face and the gap after it form one slot, and a touch in slot n gives rating n+1.
        // With 78 px faces and 30 px gaps, x = 120 after padding falls in slot 1, so the rating is
        // 2.
        int value = (int) ((x - getPaddingLeft()) / (size + spacing)) + 1;
        // The explicit check matters because the cast truncates -0.5 to 0, which would give 1;
        // touches left of the padding give 0, and values past the last slot cap at 5.
        return Math.max(0, Math.min(COUNT, x < getPaddingLeft() ? 0 : value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag while the rating is being
                    // chosen.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setRating(ratingAt(event.getX()));
                if (listener != null) {
                    listener.onPendingRating(rating);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The final rating is recomputed from where the finger lifts, so it can differ
                // from the last pending one.
                setRating(ratingAt(event.getX()));
                if (listener != null) {
                    listener.onFinalRating(rating);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel leaves the rating at its last pending value and only tells the listener.
                if (listener != null) {
                    listener.onCancelRating();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Calls arrive in this order: a pending rating for the touch-down and for each move, then
     * either final on lift or cancel when the gesture is taken away.
     */
    public interface OnRatingSliderChangeListener {
        void onPendingRating(int value);

        void onFinalRating(int value);

        void onCancelRating();
    }
}
