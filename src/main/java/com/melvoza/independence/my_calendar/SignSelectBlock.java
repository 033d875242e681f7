/*
 * Paints calendar cells for SignCalendar. draw sizes the circle and text from the cell size, then
 * the base draw calls drawText for each date. The cursor day gets a red filled circle with white
 * text, other days found in selectDa1s a pink circle with red text, isukow days grey text, and
 * today a small dot near the bottom of its cell. selectDa1s and cursorDd1 are set by
 * SignCalendar.customDrawBlock.
 */
package com.melvoza.independence.my_calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

public class SignSelectBlock extends BaseBlock {

    /**
     * Null until customDrawBlock runs; while null, drawText skips the selected-day check.
     */
    ArrayList<Dd1> selectDa1s;
    ArrayList<Dd1> showDd1s;
    //选择的日期


    public Dd1 cursorDd1;

    Paint blackP = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint baiP = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint grayP = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint pinkP = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * Fixed at construction, so the today marker does not move if the block outlives the day.
     */
    private Dd1 today;

    public SignSelectBlock() {
        blackP.setColor(Color.parseColor("#313131"));
        baiP.setColor(Color.parseColor("#ffffff"));
        redPaint.setColor(Color.parseColor("#ff473d"));
        grayP.setColor(Color.parseColor("#bcbcbc"));
        pinkP.setColor(Color.parseColor("#ffeceb"));
        today = Dd1.timestampToDd1(System.currentTimeMillis() / 1000);
    }


    float drawSize;
    float radius;//圆的半径
    private static final float textNubSize = 0.8f;

    @Override
    public void draw(Canvas canvas, ArrayList<Dd1> datas, float size, PointF startIndex) {
        // The circle is 70% of the cell and the text 80% of the radius; e.g. size 100 gives radius
        // 35 and text size 28.
        drawSize = size * 0.7f;
        radius = drawSize / 2;//圆的半径
        blackP.setTextSize(radius * textNubSize);
        baiP.setTextSize(radius * textNubSize);
        grayP.setTextSize(radius * textNubSize);
        pinkP.setTextSize(radius * textNubSize);
        redPaint.setTextSize(radius * textNubSize);
        showDd1s = datas;
        super.draw(canvas, datas, size, startIndex);
    }


    @Override
    public void drawText(float x, float y, Canvas canvas, Dd1 date, int index) {
        boolean isSelect = false;

        // Backgrounds are drawn first so the number painted afterwards sits on top of the circle.
        if (isCursor(date)) {
            if (!date.isukow) {
                drawRound(x, y, canvas, redPaint);
            }
        } else if (selectDa1s != null) {
            for (int i = 0; i < selectDa1s.size(); i++) {
                if (date.isseclet(selectDa1s.get(i))) {
                    isSelect = true;
                    drawRound(x, y, canvas, pinkP);
                    break;
                }
            }
        }

        if (today.isseclet(date)) {
            drawToday(x, y, canvas, date);
        }

        // Cursor text is white to stand out on the red circle.
        if (isCursor(date)) {
            drawText(baiP, canvas, date.d + "", x + size / 2, y, y + size);
        } else {
            showDateNub(x, y, canvas, date, isSelect);
        }

    }

    private boolean isCursor(Dd1 date) {
        return date.isseclet(cursorDd1);
    }


    /**
     * 显示今天标识
     *
     * @param x
     * @param y
     * @param canvas
     * @param date
     */
    private void drawToday(float x, float y, Canvas canvas, Dd1 date) {

        // Only reached for today's cell, so this tests whether that cell is also the cursor: white
        // dot on the red fill, otherwise a red dot. The dot has radius/8 and sits at three
        // quarters of the cell height.
        if (today.isseclet(cursorDd1)) {
            canvas.drawCircle(x + size / 2, y + size / 4 * 3, radius / 8, baiP);
        } else {
            canvas.drawCircle(x + size / 2, y + size / 4 * 3, radius / 8, redPaint);
        }

    }

    /**
     * 显示日期数字
     *
     * @param x
     * @param y
     * @param canvas
     * @param date
     * @param isSelect
     */
    private void showDateNub(float x, float y, Canvas canvas, Dd1 date, boolean isSelect) {
        // isukow wins over the selected state, so an isukow day stays grey even when it is in the
        // list.
        if (date.isukow) {
            drawText(grayP, canvas, date.d + "", x + size / 2, y, y + size);
        } else if (isSelect) {
            drawText(redPaint, canvas, date.d + "", x + size / 2, y, y + size);
        } else {
            drawText(blackP, canvas, date.d + "", x + size / 2, y, y + size);
        }
    }

    public void drawRound(float x, float y, Canvas canvas, Paint paint) {
        // Centered in the cell, using the radius computed by the last draw call.
        canvas.drawCircle(x + size / 2, y + size / 2, radius, paint);
    }


}
