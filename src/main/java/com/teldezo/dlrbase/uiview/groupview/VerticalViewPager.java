/*
 * Turns a stock ViewPager into a vertical pager in two parts. The page transformer moves every
 * page off its horizontal place and onto a vertical one. The touch overrides rescale each event so
 * that vertical finger motion reaches ViewPager's own horizontal drag logic as horizontal motion.
 * Paging, flinging and adapters stay ViewPager's own.
 */
package com.teldezo.dlrbase.uiview.groupview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager whose pages are stacked and swiped vertically: each page is moved from the
 * horizontal slot to a vertical one, and touches are handed to ViewPager with x and y swapped.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true makes ViewPager draw the pages in reverse order.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away from the current one are made invisible, not moved.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // Undo the horizontal slide and slide vertically instead.
                page.setTranslationX(page.getWidth() * -position);
                // The position is the page's offset in page widths. At 0.5 on a 400x800 view the
                // page is shifted 200 px left, which cancels the horizontal slide, and 400 px
                // down.
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The event is changed in place, not copied. On a 400x800 view a touch at y=200 becomes
        // x=100.
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the original coordinates, so the caller and the child
        // views still see the real event after ViewPager has looked at it.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Here the event is left swapped, because it is not passed on after ViewPager has used it.
        return super.onTouchEvent(swapXY(ev));
    }
}
