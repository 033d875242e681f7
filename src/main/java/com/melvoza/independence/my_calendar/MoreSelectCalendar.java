/*
 * Keeps the picked days in selectDd1s and toggles a day on each tap. customDrawBlock shares that
 * same list with the MoreSelectBlock, so the block sees every change on the next draw.
 */
package com.melvoza.independence.my_calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

/**
 * Month calendar where each tap on a day of the shown month picks it or, when already picked,
 * drops it. The picked days are in selectDd1s; its block must be a MoreSelectBlock.
 */
public class MoreSelectCalendar extends BaseCalendar1 {

    /**
     * Shared by reference with the block. Through taps alone, each day appears in it at most once.
     */
    public ArrayList<Dd1> selectDd1s = new ArrayList<Dd1>();

    public MoreSelectCalendar(Context context) {
        super(context);
    }

    public MoreSelectCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreSelectCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClickListener(Dd1 dd1) {
        // Days of the neighbouring months cannot be picked.
        if (dd1.isukow) {
            return;
        }
        for (int i = 0; i < selectDd1s.size(); i++) {
            if (dd1.isseclet(selectDd1s.get(i))) {
                // A second tap on a picked day drops it, and the return ends the scan right at
                // that index.
                selectDd1s.remove(i);
                invalidate();
                return;
            }
        }
        // Only y, m and d are copied into a new object, rather than keeping the grid's own cell.
        Dd1 select = new Dd1();
        select.y = dd1.y;
        select.m = dd1.m;
        select.d = dd1.d;
        selectDd1s.add(select);
        invalidate();
    }

    @Override
    public void customDrawBlock(BaseBlock baseBlock) {
        // The cast throws ClassCastException when the block set on this calendar is not a
        // MoreSelectBlock.
        if (baseBlock != null) {
            ((MoreSelectBlock) baseBlock).selectDa1s = selectDd1s;
        }
    }
}
