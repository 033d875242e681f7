/*
 * Pairs a SeekBar with six step labels inflated from time_seek_bar. Each progress change, whether
 * from the user or from setSeekProgress, recolors the labels and forwards the value to the
 * optional SeekChangeListener. Labels up to the current step turn dark and later ones grey. init
 * runs only outside the layout editor, so the child views exist only in a running app.
 */
package com.melvoza.independence.mvp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class TimeSeekBar extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
    private Context mContext;
    private LayoutInflater inflater;
    private SeekBar seekBar;

    private SeekChangeListener seekChangeListener;
    /**
     * Label ids in step order, so list index i matches seek progress i.
     */
    int[] tvs = new int[]{
            R.id.t1,R.id.t2,R.id.t3,R.id.t4,R.id.t5,R.id.t6
    };
    List<TextView> textViews;
    public void setSeekChangeListener(SeekChangeListener seekChangeListener) {
        this.seekChangeListener = seekChangeListener;
    }

    public TimeSeekBar(Context context) {
        this(context,null);
    }

    public TimeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TimeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor, where textViews and seekBar then stay null.
        if (!this.isInEditMode())
            init(context);

    }

    private void init(Context context) {
        textViews = new ArrayList<>();
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.time_seek_bar, this);

        for (int i = 0; i <tvs.length ; i++) {
            textViews.add((TextView) findViewById(tvs[i]));
        }
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // Colors the labels for the starting progress, because onProgressChanged fires only once
        // the value changes.
        setTextView(seekBar.getProgress());
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // fromUser is ignored, so programmatic changes also recolor the labels and notify the
        // listener.
        setTextView(progress);
        if (seekChangeListener != null) {
            seekChangeListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }

    /**
     * get seekbar progress
     *
     * @return
     */
    public int getProgress() {
        return seekBar.getProgress();
    }

    /**
     * set textview color
     *
     * @param progress
     */
    public void setTextView(int progress) {
        // Labels at or below progress turn dark: progress 2 darkens labels 0 to 2 and greys 3 to
        // 5, and any progress of 5 or more darkens all six.
        for (int i = 0; i <textViews.size() ; i++) {
            if(i<=progress){
                textViews.get(i).setTextColor(Color.parseColor("#333333"));
            }else{
                textViews.get(i).setTextColor(Color.parseColor("#dddddd"));
            }

        }
    }

    public interface SeekChangeListener {
        public void onProgressChanged(int progress);
    }

    /**
     * SeekBar calls onProgressChanged when the value changes, so this also reaches the listener.
     */
    public void setSeekProgress(int timePosition) {
        seekBar.setProgress(timePosition);
    }
}
