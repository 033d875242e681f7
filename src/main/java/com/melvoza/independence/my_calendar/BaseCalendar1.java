/*
 * Adds a header bar above BaseCalendar's grid by setting headHeight in the constructor. onDraw
 * draws the year, month and two arrows in that bar before the base draws the grid. onTouchEvent
 * turns the month on a tap on an arrow area or on a horizontal swipe elsewhere. Touches not
 * handled here fall through to BaseCalendar's tap detection, which keeps its own copy of the down
 * position.
 */
package com.melvoza.independence.my_calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.teldezo.dlrbase.bean.Dd1;

/**
 * A BaseCalendar under a bar with the month ("2017年8月") and, at its right end, "<" and ">"
 * (between six and seven eighths of the width, and past seven eighths) that show the previous and
 * next month. A horizontal swipe over the days also turns the month.
 */
public abstract class BaseCalendar1 extends BaseCalendar {

    private Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This class's own copy of the press point; BaseCalendar records its private pair when the
     * down event is passed on to it.
     */
    private float downX, downY;

    public BaseCalendar1(Context context) {
        this(context, null);
    }

    public BaseCalendar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCalendar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setting headHeight before the first measure makes BaseCalendar reserve 44 dp above the
        // weekday row; the base constructor has already built the current month.
        headHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        headPaint.setColor(Color.parseColor("#313131"));
        headPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        arrowPaint.setColor(Color.parseColor("#7d7d7d"));
        arrowPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        arrowPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the previous month when last is true, else the next one.
     */
    public void changeMonth(boolean last) {
        // setShowMonth normalises the overflow, so January minus one becomes December of the
        // previous year.
        setShowMonth(showYear, showMonth + (last ? -1 : 1));
    }

    /**
     * Taps on a day do nothing here.
     */
    @Override
    public void onClickListener(Dd1 dd1) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = headPaint.getFontMetrics();
        float baseline = getPaddingTop() + headHeight / 2 - (fm.ascent + fm.descent) / 2;
        // The month text starts a third of a cell in from the left padding and shares its baseline
        // with the arrows.
        canvas.drawText(showYear + "年" + showMonth + "月", getPaddingLeft() + cellSize / 3, baseline, headPaint);
        // The arrows are centred at 13/16 and 15/16 of the width: the middles of the seventh and
        // eighth eighths that onTouchEvent treats as their tap areas.
        canvas.drawText("<", viewWidth / 16 * 13, baseline, arrowPaint);
        canvas.drawText(">", viewWidth / 16 * 15, baseline, arrowPaint);
        // The base draws the weekday row and the cells after the header.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // This is break, not return, so BaseCalendar also records the down point and
                // returns true, which keeps the up event coming.
                break;
            case MotionEvent.ACTION_UP:
                // A press that began in the header is always consumed here, whether or not it ends
                // on an arrow, so it never turns into a day tap.
                if (downY < getPaddingTop() + headHeight) {
                    if (event.getY() < getPaddingTop() + headHeight) {
                        // For example, at width 800, x between 600 and 700 shows the previous
                        // month, and x from 700 up shows the next.
                        if (event.getX() > viewWidth / 8 * 6 && event.getX() < viewWidth / 8 * 7) {
                            changeMonth(true);
                        } else if (event.getX() >= viewWidth / 8 * 7) {
                            changeMonth(false);
                        }
                    }
                    return true;
                }
                float dx = event.getX() - downX;
                // A swipe must move more than 50 raw pixels (not dp) and more horizontally than
                // vertically.
                if (Math.abs(dx) > 50 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // A swipe to the left shows the next month.
                    changeMonth(dx > 0);
                    return true;
                }
                break;
        }
        // Everything else, short taps on days included, goes to BaseCalendar's tap handling.
        return super.onTouchEvent(event);
    }
}
