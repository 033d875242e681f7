/*
 * Stacks a SeekBar over a row of equal-width labels. setIntervals rebuilds the label row and sets
 * the bar's maximum so that each label is one stop. The remaining methods pass straight through to
 * the inner SeekBar. Call setIntervals before relying on getProgress, because until then the bar
 * keeps its default maximum.
 */
package com.melvoza.independence.mvp.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

/**
 * A SeekBar with one stop per interval label, the labels spread evenly in a row under it. The
 * progress is the index of the stop.
 */
public class SeekbarWithIntervals extends LinearLayout {

    private SeekBar seekBar;
    private LinearLayout labels;

    public SeekbarWithIntervals(Context context) {
        this(context, null);
    }

    public SeekbarWithIntervals(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        labels = new LinearLayout(context);
        labels.setOrientation(HORIZONTAL);
        addView(labels, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIntervals(List<String> intervals) {
        // Old labels are dropped first, so calling this again replaces the row instead of
        // appending to it.
        labels.removeAllViews();
        int count = intervals == null ? 0 : intervals.size();
        // With n labels the stops run from 0 to n-1, so four labels give max 3. An empty or null
        // list gives max 0, which keeps the maximum from going negative.
        seekBar.setMax(Math.max(0, count - 1));
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(intervals.get(i));
            tv.setTextColor(Color.parseColor("#7d7d7d"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // The first label hugs the left end, the last the right end, the others their stop.
            tv.setGravity(i == 0 ? Gravity.LEFT : i == count - 1 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
            // Zero width with weight 1 gives every label an equal share of the row, whatever the
            // length of its text.
            labels.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * SeekBar clamps the value to 0 through the maximum set by setIntervals.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }
}
