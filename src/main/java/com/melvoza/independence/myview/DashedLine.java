/*
 * Sets up a 1 dp grey stroke with dashes in the constructor. Each draw rebuilds one path through
 * the middle of the view: vertical when the view is taller than wide, horizontal otherwise, a
 * square included.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A grey dashed line along the longer side of the view, centred on the shorter one.
 */
public class DashedLine extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public DashedLine(Context context) {
        this(context, null);
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#d8d8d8"));
        paint.setStrokeWidth(dp);
        // Dash and gap are both 3 dp; phase 0 starts the line with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{3 * dp, 3 * dp}, 0));
        // A dashed path is not drawn by a hardware canvas on older versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The path is reused across draws, so it is reset before the new line is added.
        path.reset();
        if (h > w) {
            path.moveTo(w / 2f, 0);
            path.lineTo(w / 2f, h);
        } else {
            path.moveTo(0, h / 2f);
            path.lineTo(w, h / 2f);
        }
        canvas.drawPath(path, paint);
    }
}
