/*
 * Counts the shown amount up from zero to the given number over 1000 ms, writing every animated
 * value as text with two decimals. Each call cancels the animation still running before starting
 * its own. Detaching from the window cancels it too, so no further text updates arrive.
 */
package com.teldezo.dlrbase.uiview.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A text view for an amount that counts up from 0 to the value, shown with two decimals.
 */
public class NubTextView extends TextView {
    private ValueAnimator animator;

    public NubTextView(Context context) {
        super(context);
    }

    public NubTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NubTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showNumberAnimation(float number) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.CHINA keeps the decimal point a dot whatever the device locale. For
                // example, 12.5f ends as "12.50" and 0.005f rounds to "0.01".
                setText(String.format(Locale.CHINA, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
