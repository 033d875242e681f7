/*
 * Sizes its text from the cell size that draw stores, then gives each cell one of four looks in
 * priority order: neighbouring-month days grey, picked days a filled circle, today in the accent
 * colour, all others dark. The calendar fills selectDa1s before each draw; while it is null,
 * nothing counts as picked.
 */
package com.melvoza.independence.my_calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

/**
 * Draws a day cell of a calendar with several picked days: a picked day is a red circle with a
 * white number, today's number is red, and days of the neighbouring months are grey.
 */
public class MoreSelectBlock extends BaseBlock {

    /**
     * The picked days, handed over by the calendar before each draw.
     */
    public ArrayList<Dd1> selectDa1s;

    private Paint blackP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint redP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint whiteP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint grayP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Dd1 today;

    public MoreSelectBlock() {
        blackP.setColor(Color.parseColor("#313131"));
        redP.setColor(Color.parseColor("#ff473d"));
        whiteP.setColor(Color.parseColor("#ffffff"));
        grayP.setColor(Color.parseColor("#bcbcbc"));
        // today is taken once at construction, from the clock in seconds, and is not refreshed on
        // later draws.
        today = Dd1.timestampToDd1(System.currentTimeMillis() / 1000);
    }

    @Override
    public void drawText(float x, float y, Canvas canvas, Dd1 date, int index) {
        // For example, a 100 px cell gives a 35 px circle radius and 28 px text.
        float radius = size * 0.35f;
        float textSize = radius * 0.8f;
        blackP.setTextSize(textSize);
        redP.setTextSize(textSize);
        whiteP.setTextSize(textSize);
        grayP.setTextSize(textSize);
        String text = date.d + "";
        // Order matters: a neighbouring-month day stays grey even if it is picked or is today, and
        // a picked day hides the today colour.
        if (date.isukow) {
            drawText(grayP, canvas, text, x + size / 2, y, y + size);
        } else if (isSelect(date)) {
            canvas.drawCircle(x + size / 2, y + size / 2, radius, redP);
            drawText(whiteP, canvas, text, x + size / 2, y, y + size);
        } else if (today.isseclet(date)) {
            drawText(redP, canvas, text, x + size / 2, y, y + size);
        } else {
            drawText(blackP, canvas, text, x + size / 2, y, y + size);
        }
    }

    /**
     * Linear scan comparing by isseclet; a null list means no day is picked.
     */
    private boolean isSelect(Dd1 date) {
        if (selectDa1s == null) {
            return false;
        }
        for (Dd1 dd1 : selectDa1s) {
            if (date.isseclet(dd1)) {
                return true;
            }
        }
        return false;
    }
}
