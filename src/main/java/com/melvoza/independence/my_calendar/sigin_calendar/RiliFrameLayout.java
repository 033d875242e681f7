/*
 * Collapsible calendar container holding one SignCalendar that is always six rows tall. The
 * container's own height animates between six rows and one row. While collapsing, the calendar
 * slides up so the row holding today ends up as the visible band. index, the row holding today, is
 * computed once in the constructor. onLayout keeps the calendar's shifted top so the slide
 * survives the relayout that each height change triggers, and selection and callbacks pass
 * straight through to the SignCalendar.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.tools.ScreenUtil;

import java.util.ArrayList;

public class RiliFrameLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private ValueAnimator upMoveAnimator;
    private ValueAnimator closeValueAnimator;
    private ValueAnimator openValueAnimator;
    /**
     * Animation length in milliseconds, used by both open and close.
     */
    private long duration = 800;
    /**
     * Height of one calendar row, from ScreenUtil.dip2px for 48.
     */
    private final int specSize;
    public SignCalendar signCalendar;
    private ArrayList<Dd1> selectDd1s=new ArrayList<>();

    public RiliFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RiliFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiliFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs before the calendar exists, since it only needs TimeUtil.
        setindex();

        specSize = ScreenUtil.dip2px(getContext(), 48f);
        signCalendar = new SignCalendar(context, attrs);
        signCalendar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, specSize * 6));
        addView(signCalendar);
        closeValueAnimator = new ValueAnimator();
        closeValueAnimator.addUpdateListener(this);
        openValueAnimator = new ValueAnimator();
        openValueAnimator.addUpdateListener(this);

    }

    public Dd1 getSelectDd() {
        return signCalendar.getSelectDd();
    }

    public void setSelectDds(ArrayList<Dd1> selectDd1s) {
        this.selectDd1s=selectDd1s;
        signCalendar.setSelectDds(selectDd1s);
    }

    public void setCallBack(RiliAdapter.RiliCallback callBack) {
        signCalendar.setCallBck(callBack);

    }


    int index = 0;

    // row of the current month's grid that holds today
    private void setindex() {
        TimeUtil timeUtil1 = new TimeUtil();
        Dd1 today = timeUtil1.getToday();
        ArrayList<Dd1> ddList = timeUtil1.getDdList(today.y, today.m);
        for (int i = 0; i < ddList.size(); i++) {
            if (today.isseclet(ddList.get(i))) {
                // Seven days per row, e.g. position 17 gives row 2; index stays 0 if today is not
                // in the list.
                index = i / 7;
            }
        }


    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Keeps the current top instead of resetting it to 0, which would undo the offset applied
        // during the animation.
        signCalendar.layout(0, signCalendar.getTop(), right - left, signCalendar.getTop() + specSize * 6);
    }

    public void close() {
        closeValueAnimator.setIntValues(specSize * 6, specSize);
        Log.e("yjz", "****1:" + specSize * 6 + ",2:" + specSize);
        closeValueAnimator.setDuration(duration);
        closeValueAnimator.start();
    }

    public void open() {
        // Same animator as close with the bounds swapped, so the same update branch slides the
        // calendar back down.
        closeValueAnimator.setIntValues(specSize, specSize * 6);
        closeValueAnimator.setDuration(duration);
        closeValueAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation == closeValueAnimator) {
            int value = (int) animation.getAnimatedValue();
            // Example with specSize 144 and index 2: at height 700 the collapse is 164, under 288,
            // so the top moves to -164. At height 300 the collapse is 564, so the top is pinned at
            // -288, and the final 144-high band shows row 2.
            if (specSize * 6 - value < specSize * index) {
                // offsetTopAndBottom moves relative to the current top, so adding getTop() turns
                // the target into an absolute position.
                signCalendar.offsetTopAndBottom(-(specSize * 6 - value + signCalendar.getTop()));
            } else if (signCalendar.getTop() != -(specSize * index)) {
                signCalendar.offsetTopAndBottom(-(specSize * index + signCalendar.getTop()));
            }
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            // The frame's own height follows the animated value, so only that band of the calendar
            // shows.
            layoutParams.height = value;
            setLayoutParams(layoutParams);
        } else if (animation == openValueAnimator) {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = value;
            setLayoutParams(layoutParams);

        }
    }


}
