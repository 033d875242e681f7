/*
 * Shows one drawable through a single shared matrix. fitImage rebuilds that matrix whenever the
 * drawable or the view size changes. The pinch, drag and double-tap listeners then change the
 * matrix with post-operations. After every change, applyMatrix pulls the picture back into place
 * before the matrix reaches the view. fitScale, set by fitImage, is the lower bound for zooming,
 * and MAX_ZOOM times it is the upper bound.
 */
package com.teldezo.dlrbase.uiview.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view for looking at a picture: it starts fitted to the view, pinching zooms (up to
 * four times), dragging moves a zoomed picture, and a double tap switches between fitted and
 * twice the fitted size.
 */
public class ClipImageView extends ImageView {
    /**
     * Upper zoom limit as a multiple of fitScale, not of the image's own size.
     */
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch array for reading the matrix, so no new array is allocated on each gesture step.
     */
    private final float[] values = new float[9];
    private final RectF bounds = new RectF();
    /**
     * Scale at which the whole drawable fits inside the view; it stays 1 until fitImage succeeds.
     */
    private float fitScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getCurrentScale();
                float factor = detector.getScaleFactor();
                // The requested scale is clamped, then turned back into a relative factor. With
                // fitScale 0.5, a current scale of 1.8 and a pinch factor of 1.5, the target of
                // 2.7 is cut to 2.0, so the factor becomes about 1.11.
                float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, current * factor));
                factor = target / current;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the old position minus the new one, so they are negated to
                // move the picture with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float current = getCurrentScale();
                // The 1% margin absorbs float drift. A picture zoomed beyond the fit goes back to
                // the fit; otherwise it doubles around the tapped point.
                float target = current > fitScale * 1.01f ? fitScale : fitScale * 2f;
                float factor = target / current;
                matrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // While the ImageView constructor runs, matrix is still null, so a drawable set from
        // layout attributes is skipped here and fitted later by onSizeChanged.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // It waits until the view has a size and the drawable has real intrinsic dimensions; a
        // drawable without them is left as it is.
        if (d == null || matrix == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // A 2000x1000 image in a 1080x1920 view gives min(0.54, 1.92) = 0.54, so the width
        // decides.
        fitScale = Math.min(getWidth() / dw, getHeight() / dh);
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        // This centres the scaled image. In that example the height is 540, so the image moves
        // down (1920 - 540) / 2 = 690.
        matrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    private float getCurrentScale() {
        matrix.getValues(values);
        // Every scale applied is uniform and there is no rotation, so the x scale stands for the
        // whole zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the picture centred where it is smaller than the view and edge to edge where it is
     * larger.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // This gives the drawable's rectangle on screen after scaling and moving.
        matrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.width() <= getWidth()) {
            // A picture narrower than the view is centred: width 500 in a 1080 view with left at
            // 100 moves by 290 - 100 = 190.
            dx = (getWidth() - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            // A wider picture cannot leave a gap: a left edge inside the view is pulled to 0, and
            // a right edge inside it is pulled to the view's width.
            dx = -bounds.left;
        } else if (bounds.right < getWidth()) {
            dx = getWidth() - bounds.right;
        }
        if (bounds.height() <= getHeight()) {
            dy = (getHeight() - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < getHeight()) {
            dy = getHeight() - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees every event. The drag and tap detector is skipped during a
        // pinch, so the two do not both move the picture.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // The event is consumed so that the rest of the gesture keeps arriving here.
        return true;
    }
}
