/*
 * Draws a weekly availability grid of seven day columns by three periods (morning, afternoon,
 * evening) and lets the user toggle cells by touch. onDraw reads the view size, builds the cells
 * once through init, then draws the grid lines, the day and period labels and a bitmap on each
 * selected cell. onTouchEvent maps a tap to a cell and flips its select flag. For each period,
 * setValue and getValue convert the selections to and from a 7-bit day mask, carried in a
 * FreeBean.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvoza.independence.R;
import com.melvoza.independence.mode.jobWanted.FreeBean;

import java.io.InputStream;
import java.util.ArrayList;

public class TableView extends View {
    /**
     * Header labels for Tuesday to Sunday only; Monday is drawn separately in onDraw, so str[i]
     * belongs to column i+1.
     */
    String[] str={"周二","周三","周四","周五","周六","周天"};
    /**
     * x, y and max_y are set only in onDraw and stay zero until the first draw; y is the header
     * height and half a row height.
     */
    float x;
    float y;
    float max_y;
    int textsize=28;
    static Canvas canvas;
    /**
     * These equal the period index used as the second index of datas and as the type in getValue
     * and setValue.
     */
    public static int MORNING=0;
    public static int AFTERNOON=1;
    public static int EVENING=2;
    /**
     * One grid cell; cent is measured from the grid's top-left without the label strip and header,
     * so adding half a cell gives the real centre.
     */
    public class Date{
        String xq;
        String time;
        float x;
        float y;
        Point cent=new Point();
        boolean  select=false;
    }
    /**
     * Indexed [day][period] with Monday as day 0; entries stay null until init runs on the first
     * draw, so setValue, setselect and clean need a drawn view.
     */
    Date [][]  datas=new Date[7][3];
    Paint mPaint=new Paint();
    Paint mPaint3=new Paint();

    /**
     * Cells are built once, so selections survive redraws, but d_x and d_y keep the size from the
     * first draw.
     */
    boolean isinit=false;
    /**
     * Taps toggle cells only while this is true.
     */
    public boolean isClick=false;
    Context context;
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }
    int d_x=0;
    int d_y=0;
    public void init(){
       if(isinit==false) {
           String [] str={"周一","周二","周三","周四","周五","周六","周天"};
           String [] str2={"上午","下午","晚上"};
           // Width minus the x/15 label strip over seven columns: x=1050 gives d_x=140, which is
           // 2x/15, so the strip is d_x/2 wide.
           d_x = (int) ((x - x / 15) / 7);
           // Height minus the header over three rows: max_y=700 gives y=100 and d_y=200, which is
           // 2y.
           d_y = (int) (max_y - max_y / 7) / 3;
           for (int i = 0; i < 7; i++) {
               for (int j=0;j<3;j++) {
                   Date d = new Date();
                   d.xq=str[i];
                   d.time=str2[j];
                   d.cent.x = d_x * i + d_x / 2;
                   d.cent.y = d_y * j + d_y / 2;
                   datas[i][j] = d;
               }
           }
           isinit=true;
       }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       this.canvas=canvas;
        x=getWidth()-1;
        max_y=getHeight()-1;
        textsize=(int)(max_y/10);
         y=max_y/7;
        float x_=x/15;
        init();
        mPaint.setColor(Color.parseColor("#e5e5e5"));
        mPaint.setAntiAlias(true); // 设置画笔的锯齿效果
        mPaint.setTextSize(textsize);

        mPaint3.setColor(Color.parseColor("#313131"));
        mPaint3.setAntiAlias(true); // 设置画笔的锯齿效果
        mPaint3.setTextSize(textsize);


        // 画表格线
        canvas.drawLine(0, 0,x,0,mPaint);
        canvas.drawLine(0, y,x,y,mPaint);
        canvas.drawLine(0, y*3,x,y*3,mPaint);
        canvas.drawLine(0, y*5,x,y*5,mPaint);
        canvas.drawLine(0, y*7,x,y*7,mPaint);

        canvas.drawLine(0, 0,0,max_y,mPaint);
        canvas.drawLine(x, 0,x,max_y,mPaint);

        // The x position d_x - textsize puts the label's left edge textsize left of Monday's
        // column centre, which is d_x because of the d_x/2 strip.
        canvas.drawText("周一",d_x/2+d_x/2-textsize, y-textsize/2, mPaint3);
        for(int i=0;i<6;i++){
            // d_x/2*3 + d_x*i + d_x/2 reduces to d_x*(i+2), so with d_x=140 and i=0 Tuesday starts
            // at 280 - textsize.
            canvas.drawText(str[i],(d_x/2*3)+(d_x*i)+d_x/2-textsize, y-textsize/2, mPaint3);
        }

        for(int j=0;j<3;j++){
            drawtext(canvas,j);
        }

        // Selection marks are drawn last, over the lines and labels.
        drawbitmap(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float down_x;
        float down_y;
        if(isClick) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    down_y=event.getY();
                    down_x=event.getX();
                    // Ignores taps in the header band, the left label strip or past the right
                    // edge.
                    if(down_y<max_y/7||down_x<x/15||down_x>x){
                        break;
                    }
                    // x/7.5 is the column width 2x/15: with x=1050 a tap at 300 gives (300-70)/140
                    // = 1.6, so 1 (Tuesday); max_y/3.5 is the row height 2y, so with y=100 a tap
                    // at 450 gives 350/200 = 1 (afternoon).
                    int index_x=(int)((down_x-x/15)/(x/7.5));
                    int index_y=(int)((down_y-y)/(max_y/3.5));
                    // 触点落在最右或最下边缘时索引会越界
                    if(index_x>=7||index_y>=3){
                        break;
                    }
                    Date date=datas[index_x][index_y];
                    if(date.select==false){
                        date.select=true;
                    }else{
                        date.select=false;
                    }
                    invalidate();
                    break;

             }
        }
        return true;
    }

    /**
     * Reopens and decodes the resource for each selected cell on every draw, and centres it at
     * cent plus half a cell, which is (d_x*(i+1), d_y*(j+1)).
     */
    public void drawbitmap(Canvas c){
        for (int i = 0; i < 7; i++) {
            for(int j=0;j<3;j++) {
                if(datas[i][j].select) {
                    InputStream is = this.getResources().openRawResource(
                            R.drawable.selecttime);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    int x = mBitmap.getWidth();
                    int y = mBitmap.getHeight();
                    c.drawBitmap(mBitmap, datas[i][j].cent.x+d_x/2-x/2,datas[i][j].cent.y+d_y/2-y/2,mPaint);
                }
            }
        }
    }
    //功    能：画文字描述
    //参    数：1、Canvas画布，2、行序号
     private void drawtext(Canvas canvas ,int i) {
        String [] str={"上\r\n午","下\r\n午","晚\r\n上"};
        TextPaint textPaint = new TextPaint();
        textPaint.setARGB(0xff, 0x64, 0x64, 0x64);  //设置画笔颜色
        int with = 300;
        textPaint.setTextSize(textsize);
        textPaint.setAntiAlias(true); // 设置画笔的锯齿效果
        StaticLayout layout = new StaticLayout(str[i], textPaint, with, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        layout.getWidth();
        int _high=layout.getHeight();
        canvas.save();
        //字体X坐标
        float textX=d_x/2/2-6;
        // The y offset d_y - _high/2 + d_y*i centres the text on d_y*(i+1), the middle of row i;
        // the x offset d_x/4 - 6 keeps it in the d_x/2 label strip.
        canvas.translate(textX,(d_y/2+(d_y/2-_high/2))+d_y*i);
        layout.draw(canvas);
        canvas.restore();
    }
    /** 新增事件 */
    public void adddata(){

    }

    /**
     * Only sets flags, so earlier selections remain; call clean first to replace them.
     */
    public void  setValue(FreeBean free){
        setValue(free.getMorning(),0);
        setValue(free.getAfternoon(),1);
        setValue(free.getEvening(),2);
        invalidate();
    }

    public FreeBean getValue(){
        FreeBean freeBean=new FreeBean();
        freeBean.setMorning(getValue(0));
        freeBean.setAfternoon(getValue(1));
        freeBean.setEvening(getValue(2));
        return freeBean;
    }

    /**
     * Each index encodes day + 7*period, so 9 gives day 2 (Wednesday), period 1; an index of 21 or
     * more, or a negative one, throws.
     */
    public void setselect(ArrayList<Integer> list){
        for(int i=0;i<list.size();i++){
            int index=list.get(i);
            int x=index%7;
            int y=index/7;
            datas[x][y].select=true;
        }
         invalidate();
    }

    /**
     * Returns the live cells in day-major order (Monday morning, afternoon, evening, then
     * Tuesday), so changing select on them changes the grid without a redraw.
     */
    public ArrayList<Date> getDate(){
        ArrayList<Date> list=new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            for(int j=0;j<3;j++) {
                list.add(datas[i][j]);
            }
        }
        return list;
    }

    /**
     * 查询上下午 按2^6-2^0 查询
     */
    private int getValue(int type){
        int  count=0;
        for (int i = 0; i < 7; i++) {
                if(datas[i][type].select) {
                    count =(int)(count+1 * Math.pow(2 ,i)) ;
                }
        }
        return count;
    }

    /**
     * 设置上下午数字
     */
    private void setValue(int value, int type){
        String  str=Integer.toBinaryString(value);
        char [] arry= str.toCharArray();
        for (int i = 0; i < arry.length; i++) {
            if(arry[i]=='1'){
                datas[arry.length-i-1][type].select=true;
            }
        }

    }

    /** 清除选中数据 */
    public void clean() {
        for (int i = 0; i < 7; i++) {
            for(int j=0;j<3;j++) {
                datas[i][j].select=false;
            }
        }
        invalidate();
    }

}
