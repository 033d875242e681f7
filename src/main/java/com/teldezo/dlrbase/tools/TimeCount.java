/*
 * Wraps a CountDownTimer around one TextView. Construction captures the view's current text. Each
 * tick disables the view and writes the seconds left. Finishing, or a call to onReset, restores
 * the captured text and enables the view again.
 */
package com.teldezo.dlrbase.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a get-code button: while it runs the button is disabled and shows the seconds
 * left; when it ends, or onReset is called, the button is enabled again with its first text.
 */
public class TimeCount extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The text is captured only once, here, so text set on the view after construction is
        // replaced on reset.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setClickable(false);
        // Adding 999 rounds up: 4001 ms left shows 5s, and 1 ms left shows 1s, so a tick never
        // shows 0s.
        textView.setText("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        onReset();
    }

    public void onReset() {
        textView.setText(text);
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}
