/*
 * Custom square ViewGroup that draws a credit score dial. Three text children (the animated score,
 * the rating label and the evaluation time) are centred on the vertical midline, and an optional
 * ImageView tagged "img" fills the square and rotates with the score. onMeasure sizes the view and
 * computes the anchor points that onLayout uses, so layout depends on measure having run first.
 * setValue animates the number from 0 to the target, and on every frame it updates the text and
 * the dial angle through valueToAngle.
 */
package com.melvoza.independence.ui.activity.credit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

public class CreditView extends ViewGroup{

    private int viewSize =0;
    private Point nubTextPoint;
    private Point typeTextPoint;
    private Point timeTextPoint;
    private TextView nubText;
    private TextView typeText;
    private TextView timeText;
    private ImageView imageView;
    private ValueAnimator valueAnimator;
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private static final long ROTATE_TIME = 1500;
    public CreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(context);
    }
    public CreditView(Context context) {
        this(context, null);
    }
    public CreditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Children are created only at runtime, never in the layout editor preview. The tag strings
     * set here are what onLayout switches on to place each view.
     */
    private void addView(Context context ){
        if (!isInEditMode()){
            nubText = new TextView(getContext());
            nubText.setText("0");
            nubText.setTextColor(Color.parseColor("#ffffff"));
            nubText.setTag("nubText");
            // The font is read from the app's assets folder, so the file must exist there under
            // exactly this name.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),"fonts/DIN Alternate Bold.ttf");
            nubText.setTypeface(tf);
            // addView(typeText) below also reaches ViewGroup.addView(View), because a TextView is
            // not a Context and cannot match the private overload.
            super.addView(nubText);

            typeText = new TextView(context);
            typeText.setTag("typeText");
            typeText.setText("信用优秀");
            typeText.setTextColor(Color.parseColor("#ffffff"));
            addView(typeText);

            timeText = new TextView(context);
            timeText.setTag("timeText");
            timeText.setText("评估时间：2016.10.01");
            timeText.setTextColor(Color.parseColor("#ffffff"));
            addView(timeText);
        }

    }

    /**
     * 测量子View
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight =MeasureSpec.getSize(heightMeasureSpec);
        Log.e("CreditView","measureWidth:"+measureWidth+",measureHeight:"+measureHeight);
        //默认取最小值
        viewSize =  measureHeight>measureWidth?measureWidth:measureHeight;
        Log.e("CreditView","viewSize:"+viewSize);
        // Text sizes scale with the square's side in pixels. For a 580 px view the score is 116
        // px, the label 48 px (580/12 rounded down) and the time 16 px (580/35 rounded down).
        nubText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize/5);
        typeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize/12);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,viewSize/35);
        for (int i =0;i<getChildCount();i++){
            View childView =getChildAt(i);
            measureChild(childView,widthMeasureSpec,heightMeasureSpec);
        }
         // The spec modes are not consulted, so the view always reports a square whose side is the
         // smaller spec size, even for wrap_content.
         setMeasuredDimension(viewSize, viewSize);
         // Each point marks the bottom-centre of a text. The score's bottom edge sits at the
         // vertical centre, the label's at 180/290 of the side and the time's at 205/290; for 580
         // px these are y = 290, 360 and 410.
         nubTextPoint =new Point(viewSize/2,viewSize/2);
         typeTextPoint =new Point(viewSize/2,viewSize*180/290);
         timeTextPoint =new Point(viewSize/2,viewSize*205/290);
    }
    //测量View高度
    private int measureHeight(int measureSpec, int size) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            // 父布局至多为size,子View如果设为match_parent则默认设为size
            result = size;
        } else if (specMode == MeasureSpec.EXACTLY) {
            // 父布局指定大小,子View要填充父布局或自身为具体大小,则为具体大小；如果设为wrap_content则默认设置为size
            // ；即无论如何设置,宽度都为父布局给予的大小
            result = size;
        } else {
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is placed by its tag, using the points computed in the last onMeasure.
        for (int i =0;i<getChildCount();i++){
            switch ((String)getChildAt(i).getTag()){
                case "nubText":
                    setTextLayout(getChildAt(i),nubTextPoint);
                    break;
                case "typeText":
                    setTextLayout(getChildAt(i),typeTextPoint);
                    break;
                case "timeText":
                    setTextLayout(getChildAt(i),timeTextPoint);
                    break;
                case "img":
                    //图片是方形
                    imageView = (ImageView) getChildAt(i);
                    getChildAt(i).layout(0,0,viewSize,viewSize);
                    break;
            }
        }
    }
    private void setTextLayout(View view,Point point){
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // Centres the view horizontally on point.x and puts its bottom edge on point.y; for
        // example, a 200×60 child at (290, 290) is laid out from (190, 230) to (390, 290).
        view.layout(point.x -w/2,point.y-h,point.x +w/2,point.y);
    }
    /**
     * 设置动画数值
     * @param value
     */
    public void setValue(float value){
        // Counts from 0 up to value over 1500 ms with ValueAnimator's default easing; each frame
        // shows the current value truncated to an int and rotates the dial to match.
        ValueAnimator anim = ValueAnimator.ofFloat(0,value);
        anim.setDuration(1500);
        anim.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float nub = (float) valueAnimator.getAnimatedValue();
                Log.e("CreditView",valueAnimator.getDuration()+":"+nub);
                nubText.setText((int) nub+"");
                valueToAngle(nub);
            }
        });
        anim.start();
    }

    /**
     * 设置分数对应的评定文字
     * @param text
     */
    public void setText(String text){
        typeText.setText(text);
    }
    public void setTextTime (String time ){
        // Adds the label prefix to the given time, replacing the placeholder text set in addView.
        timeText.setText("评估时间:"+time);
    }


    /**
     * 把数值转为图片角度
     * @param value
     */
    public void valueToAngle(float value){
        // Maps the score to degrees piecewise: up to 360 at half a degree per point, and above
        // that a quarter degree per point on top of 180. For example, 300 gives 150° and 600 gives
        // 180 + 60 = 240°.
        float angle;
        if (value>360){
            //360以上的部分除以4，加在180之上
            angle = 180+((value-360)/4);
        }else {
            //360以下直接除以2，转到180
            angle = value /2;
        }
        if (imageView!=null){
            imageView.setRotation(angle);
        }

    }

}
