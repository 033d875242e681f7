/*
 * A GridView that measures to the full height of all its rows, so inside a scrolling parent every
 * item shows and the grid has no scrolling of its own.
 */
package com.melvoza.independence.ui.adapter.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for a list row: it is as high as all its items, so it never scrolls inside the list.
 */
public class SodukuGridView extends GridView {

    public SodukuGridView(Context context) {
        super(context);
    }

    public SodukuGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SodukuGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid grow as tall as its content; the shift by 2 is
        // needed because the top two bits of a measure spec hold the mode, and Integer.MAX_VALUE
        // >> 2 is the largest size that fits beside it.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
