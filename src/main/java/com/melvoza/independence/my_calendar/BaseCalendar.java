/*
 * Builds one month's grid of days in setShowMonth and sizes itself from the width in onMeasure:
 * seven square cells across, plus the weekday row and headHeight. onDraw draws the weekday row and
 * then hands the cells to the BaseBlock. onTouchEvent maps a tap back to its day. customDrawBlock
 * runs just before each block draw, so a subclass can push state into the block. The day list's
 * length is always a multiple of seven, which onMeasure and getDd1At rely on to count rows.
 */
package com.melvoza.independence.my_calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A month as a grid of days under a row of weekday names, Sunday first. The cells before the 1st
 * and after the last day are filled with the neighbouring months' days, marked isukow. The block
 * set with setBaseBlock draws the cells; a tap on a cell calls onClickListener with its day. It
 * shows the current month.
 */
public abstract class BaseCalendar extends View {

    /**
     * Sunday-first order, matching the leading-day count taken as DAY_OF_WEEK minus SUNDAY in
     * setShowMonth.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Null until setBaseBlock is called; while it is null, only the weekday row is drawn.
     */
    protected BaseBlock baseBlock;
    /**
     * The days drawn, seven to a row.
     */
    protected ArrayList<Dd1> dds = new ArrayList<>();
    protected int showYear;
    /**
     * 1-12.
     */
    protected int showMonth;
    protected float viewWidth;
    /**
     * Height of a bar above the weekday row; 0 here.
     */
    protected float headHeight = 0;
    protected float weekHeight;
    /**
     * Side of one square cell: the width inside the padding divided by seven. It stays 0 until the
     * first measure.
     */
    protected float cellSize;
    private Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;
    /**
     * Largest movement in pixels between down and up, on either axis, that still counts as a tap.
     */
    private int touchSlop;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        weekPaint.setColor(Color.parseColor("#7d7d7d"));
        weekPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 to match showMonth's 1-12 range.
        setShowMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public void setBaseBlock(BaseBlock baseBlock) {
        this.baseBlock = baseBlock;
        invalidate();
    }

    /**
     * Shows the given month; a month past 12 or below 1 rolls into the next or previous year.
     */
    protected void setShowMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so only the date set below matters.
        calendar.clear();
        // A lenient Calendar rolls month 13 into January of the next year; the normalised year and
        // month are read back on the next lines.
        calendar.set(year, month - 1, 1);
        showYear = calendar.get(Calendar.YEAR);
        showMonth = calendar.get(Calendar.MONTH) + 1;
        dds = new ArrayList<>();
        // Leading cells from the previous month: a month starting on a Wednesday gives 4 - 1 = 3
        // cells before the 1st.
        int lead = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The calendar now points at the Sunday that opens the first row, and the loop walks
        // forward from there.
        calendar.add(Calendar.DAY_OF_MONTH, -lead);
        int days = lead;
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(showYear, showMonth - 1, 1);
        days += end.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks. For example, 3 leading days plus 31 gives 34, which rounds to
        // 35, so the last row is padded with the next month's days.
        days = (days + 6) / 7 * 7;
        for (int i = 0; i < days; i++) {
            Dd1 dd1 = new Dd1();
            dd1.y = calendar.get(Calendar.YEAR);
            dd1.m = calendar.get(Calendar.MONTH) + 1;
            dd1.d = calendar.get(Calendar.DAY_OF_MONTH);
            // Any day outside showMonth is flagged, so blocks and click handlers can tell
            // neighbouring-month cells apart.
            dd1.isukow = dd1.m != showMonth;
            dds.add(dd1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The row count can change between 4 and 6, so the view must be remeasured, not only
        // redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * Called with the tapped day, before the redraw.
     */
    public abstract void onClickListener(Dd1 dd1);

    /**
     * Called before each draw, to hand the block what it shows.
     */
    public abstract void customDrawBlock(BaseBlock baseBlock);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width bound from the parent, the screen width is used, so cellSize never comes
        // out as zero.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        viewWidth = width;
        cellSize = (width - getPaddingLeft() - getPaddingRight()) / 7f;
        weekHeight = cellSize * 0.6f;
        // Integer division of the day count by 7 gives the row count. For example, a 360 px width
        // without padding gives cells of about 51.4 px and a weekday row of about 30.9 px; five
        // rows then give a height near 288 px.
        int height = (int) (headHeight + weekHeight + dds.size() / 7 * cellSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + headHeight;
        Paint.FontMetrics fm = weekPaint.getFontMetrics();
        for (int i = 0; i < 7; i++) {
            // Each name is centred in its column at i + 0.5 cells, and vertically in the weekday
            // row by the ascent/descent shift.
            canvas.drawText(WEEK[i], getPaddingLeft() + cellSize * (i + 0.5f), top + weekHeight / 2 - (fm.ascent + fm.descent) / 2, weekPaint);
        }
        if (baseBlock != null) {
            // Runs on every draw, so the subclass's latest state reaches the block before it
            // paints.
            customDrawBlock(baseBlock);
            // Cells begin right below the weekday row, which in turn sits below headHeight and the
            // top padding.
            baseBlock.draw(canvas, dds, cellSize, new PointF(getPaddingLeft(), top + weekHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true for the down event is what makes this view receive the matching
                // up event.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a near-stationary press is a tap; a drag past touchSlop on either axis
                // produces no click.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    Dd1 dd1 = getDd1At(event.getX(), event.getY());
                    if (dd1 != null) {
                        // performClick runs before the subclass hook, which then gets the tapped
                        // day, and the redraw follows.
                        performClick();
                        onClickListener(dd1);
                        invalidate();
                    }
                }
                return true;
        }
        // Move and cancel events are consumed without any effect.
        return true;
    }

    /**
     * The day under the point, or null outside the grid.
     */
    protected Dd1 getDd1At(float x, float y) {
        float top = getPaddingTop() + headHeight + weekHeight;
        // Points above the grid, left of the padding, or any point before the first measure
        // (cellSize 0) yield no day.
        if (y < top || x < getPaddingLeft() || cellSize <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / cellSize);
        // For example, with cellSize 50, no padding and the grid top at 80, a tap at (120, 190)
        // gives column 2, row 2, index 16.
        int row = (int) ((y - top) / cellSize);
        int index = row * 7 + col;
        // A tap in the right padding or below the last row falls outside the list and returns
        // null.
        if (col > 6 || index >= dds.size()) {
            return null;
        }
        return dds.get(index);
    }
}
