/*
 * Extends BaseCalendar1 with touch handling and a shared multi-select list. A DOWN in the header
 * band triggers the left or right Click callback depending on x. A DOWN in the body starts a
 * gesture, and its UP compares horizontal travel to decide whether to switch month. addDd1 and
 * deleteDd1 edit selectDd1s, using isseclet to decide whether two dates are the same, and redraw
 * only when the list really changes. customDrawBlock hands this same list object to each
 * MoreSelectBlock, so edits show on the next draw.
 */
package com.melvoza.independence.my_calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

public class MoveCalendar extends BaseCalendar1 {
    /**
     * Handed by reference to each MoreSelectBlock in customDrawBlock, so the blocks read this very
     * list rather than a snapshot.
     */
    public ArrayList<Dd1> selectDd1s = new ArrayList<Dd1>();
    private long mDownTime;
    Click click;
    private boolean isAddMode = true;

    public MoveCalendar(Context context) {
        super(context);
    }

    public MoveCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public interface Click {
        void left();

        void right();
    }


    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    boolean isStartMove = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (event.getY() < headHeight) {
                // Header tap zones, e.g. for viewWidth 960: x between 720 and 840 calls left(),
                // any other x above 640 calls right(), and x of 640 or less does nothing. In every
                // case the DOWN is not consumed.
                if (event.getX() < viewWidth / 8 * 7 && event.getX() > viewWidth / 8 * 6) {
                    if (click != null)
                        click.left();
                } else if (event.getX() > viewWidth / 3 * 2) {
                    if (click != null)
                        click.right();
                }
                isStartMove = false;
            } else {
                // Start point of a body gesture, compared against the UP position.
                x1 = event.getX();
                y1 = event.getY();
                isStartMove = true;
            }
        }


            if (event.getAction() == MotionEvent.ACTION_UP) {
                Log.e("yjz", "向左滑+++++++");

                x2 = event.getX();
                y2 = event.getY();

                // Only horizontal travel over 50 px switches month; e.g. DOWN at x 300 and UP at x
                // 200 gives 100 and calls changeMonth(false), while travel of 50 or less does
                // nothing.
                if (x1 - x2 > 50) {
                    //向左滑
                    Log.e("yjz", "向左滑");
                    changeMonth(false);
                } else if (x2 - x1 > 50) {
                    //向右滑
                    Log.e("yjz", "向右滑");
                    changeMonth(true);
                }

            }

        // Only a DOWN on the body is consumed, so the later MOVE and UP events of that gesture
        // are delivered here. Header taps are not consumed.
        return isStartMove;
    }

    public void addDd1(Dd1 selectDd1) {
        boolean isHave = false;
        for (int i = 0; i < selectDd1s.size(); i++) {
            // A match means the date is already stored, so nothing is added and no redraw happens.
            if (selectDd1.isseclet(selectDd1s.get(i))) {
                isHave = true;
                break;
            }
        }


        if (!isHave) {
            selectDd1s.add(selectDd1);
            invalidate();
        }

    }

    public void deleteDd1(Dd1 selectDd1) {

        boolean isHave = false;
        for (int i = 0; i < selectDd1s.size(); i++) {
            // Removes only the first match, then stops; the redraw below happens only if something
            // was removed.
            if (selectDd1.isseclet(selectDd1s.get(i))) {
                isHave = true;
                selectDd1s.remove(selectDd1s.get(i));
                break;
            }
        }

        if (isHave) {
            invalidate();
        }

    }

    @Override
    public void customDrawBlock(BaseBlock baseBlock) {
        if (baseBlock != null) {
            // The cast expects the base class to supply MoreSelectBlock instances; any other block
            // type throws ClassCastException.
            MoreSelectBlock block = (MoreSelectBlock) baseBlock;
            block.selectDa1s = selectDd1s;
        }
    }
}
