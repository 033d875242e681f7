/*
 * Lays a list of day cells out as a seven-column grid and hands each cell's top-left corner to the
 * subclass's drawText. The protected drawText helper centres a label inside a cell. draw stores
 * size before any cell is drawn, so drawText can rely on it.
 */
package com.melvoza.independence.my_calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

/**
 * Draws the day cells of a calendar: square cells of the given size, seven to a row from
 * startIndex. A subclass draws each cell in drawText.
 */
public abstract class BaseBlock {

    /**
     * The side of a cell, set by draw.
     */
    protected float size;

    public void draw(Canvas canvas, ArrayList<Dd1> datas, float size, PointF startIndex) {
        this.size = size;
        for (int i = 0; i < datas.size(); i++) {
            // Index i goes to column i mod 7 and row i div 7. With size 40 and start (10, 100),
            // index 9 lands at (90, 140).
            float x = startIndex.x + (i % 7) * size;
            float y = startIndex.y + (i / 7) * size;
            drawText(x, y, canvas, datas.get(i), i);
        }
    }

    /**
     * Draws the cell whose top left corner is (x, y).
     */
    public abstract void drawText(float x, float y, Canvas canvas, Dd1 date, int index);

    /**
     * Draws text centred on centerX and midway between top and bottom.
     */
    protected void drawText(Paint paint, Canvas canvas, String text, float centerX, float top, float bottom) {
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down until the glyphs' visual centre sits at the midpoint.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, centerX, baseline, paint);
    }
}
