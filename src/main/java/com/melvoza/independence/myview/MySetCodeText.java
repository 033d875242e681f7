/*
 * Turns a numeric EditText into a row of six boxed cells, with one typed character drawn centred
 * in each. onTextChanged splits the text into single-character strings, records the length and
 * requests a redraw. onDraw paints a white background and six stroked square cells, then draws
 * each stored character in its cell. A listener set through setOnInputFinishListener is told the
 * full text once six characters are present.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

public class MySetCodeText extends AppCompatEditText{

    private Rect mRect;
    private Paint mPwdPaint;
    private List<String> listdata;
    private Paint mRectPaint;
    private int mWidth, mHeight;
    private int mInputLength;
    private Context mContext;
    private Paint paint;
    //每个密码的间距
    private int PWD_SPACING=0;
    //密码的个数
    private final int PWD_LENGTH=6;
    private OnInputFinishListener mOnInputFinishListener;
    public MySetCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        listdata=new ArrayList();
        if(!isInEditMode()){
            mPwdPaint = new Paint();
            //密码文字颜色
            mPwdPaint.setColor(Color.parseColor("#313131"));
            mPwdPaint.setStyle(Paint.Style.FILL);
            //文字大小(sp)
            mPwdPaint.setTextSize(sp2px(context, 20));
            mPwdPaint.setAntiAlias(true);
            mPwdPaint.setTextAlign(Paint.Align.CENTER);
            mRectPaint = new Paint();
            mRectPaint.setStyle(Paint.Style.STROKE);
            //边框颜色
            mRectPaint.setColor(Color.LTGRAY);
            mRectPaint.setAntiAlias(true);
            //格子左右间隔(dp)
            PWD_SPACING = dp2px(context, 11);
            setInputType(InputType.TYPE_CLASS_NUMBER);
            setMaxLines(1);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = this.getWidth();
        mHeight = this.getHeight();
        //背景
        paint=new Paint();
        //颜色
        paint.setColor(0xffffffff);
        //画矩形（左上角x,左上角y,右下角x,右下角y,画笔）
        canvas.drawRect(0,0,mWidth,mHeight,paint);

        //外框宽度
        int pwd_width= (mWidth - PWD_SPACING *  (PWD_LENGTH-1))/PWD_LENGTH;
        // Cells share the width left after five gaps. With a width of 600 and spacing 33,
        // pwd_width is (600 - 165) / 6 = 72 after integer division. Cell i then spans x = 105*i to
        // 105*i + 72, so cell 5 ends at 597. Each cell is a square starting 2 px from the top.
        for (int i = 0; i < PWD_LENGTH; i++) {
            mRect=new Rect((pwd_width+ PWD_SPACING)*i,2,(pwd_width+ PWD_SPACING)*i+pwd_width,2+pwd_width);
            canvas.drawRect(mRect,mRectPaint);

        }
        //开始画密码文字
        Paint.FontMetrics fontMetrics = mPwdPaint.getFontMetrics();
        float top = fontMetrics.top;
        //基准线到下边框的距离。
        float bottom = fontMetrics.bottom;

        for (int i = 0; i < mInputLength; i++) {
            // mRect still holds the last cell drawn above, and every cell has the same vertical
            // span, so its centerY serves every column. Subtracting half of top plus bottom (top
            // is negative) places the glyph box centred on that point. x is the centre of cell i,
            // which matches the CENTER text alignment.
            int pwdX_pos = pwd_width / 2+(pwd_width+PWD_SPACING) * i ;
            int pwdY_pos =  mHeight / 2;
            // 文字在矩形内垂直居中的基准线
            int baseline = (int) (mRect.centerY() - top / 2 - bottom / 2);
            canvas.drawText("" +listdata.get(i), pwdX_pos, baseline, mPwdPaint);

        }
    }



    @Override protected void onTextChanged(CharSequence text, int start, int lengthBefore,
                                           int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Each change rebuilds the list from the whole text, for example "123" gives
        // ["1","2","3"], and invalidate then redraws the cells.
        mInputLength = text.toString().length();
        listdata = new ArrayList();
        for(int i =0; i<mInputLength; i++){
            String codetext=text.toString().substring(i, i+1);
            listdata.add(codetext);
        }
        invalidate();
        // The listener fires on every change that leaves exactly six characters. Deleting the last
        // digit and typing another therefore fires it again with the new text.
        if (mInputLength == PWD_LENGTH) {
            if (null != mOnInputFinishListener) {
                mOnInputFinishListener.onInputFinish(text.toString());
            }
        }
    }

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        mOnInputFinishListener = onInputFinishListener;
    }

    /**
     * Both helpers truncate toward zero, so 11 dp at density 2.75 gives 30.25 px and returns 30.
     */
    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                        context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                        context.getResources().getDisplayMetrics());
    }

    /**
     * The caller implements this to receive the text once it reaches six characters.
     */
    public interface OnInputFinishListener {
        void onInputFinish(String inputText);
    }
}
