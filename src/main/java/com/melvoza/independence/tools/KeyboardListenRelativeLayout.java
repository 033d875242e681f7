package com.melvoza.independence.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells its listener when the soft keyboard opens or closes, judged by the
 * layout's own height: with adjustResize the keyboard shrinks it below the tallest height seen.
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private int mMaxHeight = 0;
    private int mState = KEYBOARD_STATE_INIT;
    private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener onKeyboardStateChangedListener) {
        this.onKeyboardStateChangedListener = onKeyboardStateChangedListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = b - t;
        if (height > mMaxHeight) {
            mMaxHeight = height;
        }
        // A drop of more than a quarter of the tallest height is taken as the keyboard.
        int state = height < mMaxHeight * 3 / 4 ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE;
        if (mState == KEYBOARD_STATE_INIT && state == KEYBOARD_STATE_HIDE) {
            mState = state;
            return;
        }
        if (state != mState) {
            mState = state;
            if (onKeyboardStateChangedListener != null) {
                onKeyboardStateChangedListener.onKeyboardStateChanged(state);
            }
        }
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
