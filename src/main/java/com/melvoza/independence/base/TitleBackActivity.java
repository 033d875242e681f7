/*
 * Base activity that looks up the title, edit and back views by id and wires them: the title and
 * edit setters fill in text, color or an image, init and setBack show or hide the back view and
 * make it finish the activity, and setTopCallBack sends both clicks to a TopViewCallBack instead.
 * Each helper finds its views again on every call, so it works only after a layout containing
 * those ids is set. Resume and pause are forwarded to the analytics agent after the base class
 * handles them.
 */
package com.melvoza.independence.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.base.BaseActivity;
import com.melvoza.independence.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 带有返回按钮的Activity
 * */

public class TitleBackActivity extends BaseActivity{
    private TextView title;
    private View back;

    protected void test() {

    }

    public void setTitle(String text){
        title=(TextView)findViewById(R.id.title_txt_id);
        title.setText(text);
    }

    public void setEditTitle(String text){
        title=(TextView)findViewById(R.id.edit_bt_id);
        title.setText(text);
    }

    public void setBack(){
        init(false);
    }

    public void setBack(boolean b){
        init(b);
    }

    /**
     * true makes the back view invisible while it keeps its space in the layout; either way a
     * click finishes the activity.
     */
    public void init(boolean isHidden){
        back=findViewById(R.id.back_bt_id);

        if(isHidden){
            back.setVisibility(View.INVISIBLE);
        }
        else
        {
            back.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }

        });
    }

    public void setEditTitle(String text,int color){
        title=(TextView)findViewById(R.id.edit_bt_id);
        title.setText(text);
        title.setTextColor(color);
    }

    public void setEditTitle(int resId){
        ImageView iv=(ImageView)findViewById(R.id.edit_bt_id);
        iv.setImageResource(resId);
    }

    /**
     * Replaces any listener init set on the back view; any click whose view id is not the back id,
     * here the edit view, goes to onEdit.
     */
    public void setTopCallBack(final TopViewCallBack callBack){
        back=findViewById(R.id.back_bt_id);
        title=(TextView)findViewById(R.id.edit_bt_id);


        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id=view.getId();

                if(id==R.id.back_bt_id){
                    callBack.onBack();
                }
                else{
                    callBack.onEdit();
                }

            }
        };

        back.setOnClickListener(onClickListener);
        title.setOnClickListener(onClickListener);
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size first; the null arguments also clear the view's other compound drawables.
     */
    public void setDrawableLeft(TextView tv_view,int resId) {
        Drawable drawableLeft    = getResources().getDrawable(resId);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tv_view.setCompoundDrawables(drawableLeft, null,null, null);
    }

    public void setDrawableRight(TextView tv_view,int resId) {
        Drawable drawableLeft    = getResources().getDrawable(resId);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tv_view.setCompoundDrawables(null, null,drawableLeft, null);
    }

    public interface TopViewCallBack {
        void onBack();

        void onEdit();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
