/*
 * Sign-in calendar view that keeps a list of selected days and a cursor day, which starts at today
 * from the current time in seconds. A click on a non-isukow day moves the cursor only when that
 * day matches an entry in selectDd1s, notifies signCallBack, and always redraws. customDrawBlock
 * copies the list and cursor into each SignSelectBlock for painting.
 */
package com.melvoza.independence.my_calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

public class SignCalendar extends BaseCalendar {
    public ArrayList<Dd1> selectDd1s = new ArrayList<Dd1>();
    public Dd1 cursorDd1 = Dd1.timestampToDd1(System.currentTimeMillis() / 1000);

    public SignCallBack signCallBack;

    public interface SignCallBack {
        void getCursorDd(Dd1 dd1);
    }


    public SignCalendar(Context context) {
        super(context);
    }


    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onClickListener(Dd1 SelectDd1) {
        if (!SelectDd1.isukow) {
            for (int i = 0; i < selectDd1s.size(); i++) {
                // The callback fires once per matching entry, so duplicate entries in the list
                // cause repeated calls.
                if (selectDd1s.get(i).isseclet(SelectDd1)) {
                    cursorDd1 = SelectDd1;
                    if (signCallBack != null)
                        signCallBack.getCursorDd(cursorDd1);
                }
            }
            invalidate();
        }
    }

    @Override
    public void customDrawBlock(BaseBlock baseBlock) {
        if (baseBlock != null) {
            SignSelectBlock signSelectBlock = (SignSelectBlock) baseBlock;
            signSelectBlock.selectDa1s = selectDd1s;
            signSelectBlock.cursorDd1 = cursorDd1;
        }
    }
}
