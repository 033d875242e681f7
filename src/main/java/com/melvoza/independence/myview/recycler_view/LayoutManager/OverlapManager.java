/*
 * Scraps every attached view on each layout pass and adds the items again from position 0. Each
 * item is measured with its margins and placed one after another to the right, each starting two
 * thirds of the previous width further on. The first item is always placed; the loop stops at the
 * first later item that would cross the right padding edge. With an unspecified width mode the
 * right edge is unbounded, so every item is placed.
 */
package com.melvoza.independence.myview.recycler_view.LayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out in one row, each one covering the left third of the item before it, as a
 * stack of avatars. Later items are drawn on top. The row does not scroll; items past the right
 * edge are not laid out.
 */
public class OverlapManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The RecyclerView takes its height from the laid out items, so it can wrap them.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // The item that does not fit goes back to the recycler, and no later item is tried.
            if (i > 0 && left + w > right) {
                removeAndRecycleView(view, recycler);
                break;
            }
            layoutDecorated(view, left, getPaddingTop(), left + w, getPaddingTop() + h);
            // Example: 48px avatars step by 48 * 2 / 3 = 32px, so the next item covers 16px of
            // each one. Integer division rounds the step down.
            left += w * 2 / 3;
        }
    }
}
