/*
 * Base fragment that wires a shared title bar (title, back button, edit image or text) through
 * fixed view ids. It also offers sp/dp conversions and a status-bar height lookup, and reports
 * show and hide changes to LogPresenter. The title-bar helpers call getView(), so they work only
 * after the fragment's view exists. setLog stores the page, job and position values that
 * onHiddenChanged passes on each visibility change.
 */
package com.melvoza.independence.base;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.common.fragment.BaseFragmentF;
import com.melvoza.independence.R;
import com.melvoza.independence.ui.presenter.log.LogPresenter;

import java.lang.reflect.Field;

public class BaseFragment extends BaseFragmentF {
    public View back;
    public TextView title;
    public ImageView ed_image;
    public TextView ed_text;
    protected Activity mActivity;
    /**
     * Logging values set by setLog; a null or zero page_id turns visibility logging off.
     */
    private Integer page_id = null;
    private Integer job_id = null;
    private Integer position_max = null;
    private Integer position_exit = null;
    private Boolean isCimmit = false;
    public void setLog(Integer page_id,Integer job_id,Integer position_max,Integer position_exit){
        //页面id，岗位id;最大展示位置;最后展示位置
        this.page_id=page_id;
        this.job_id=job_id;
        this.position_max=position_max;
        this.position_exit=position_exit;
    }
    public BaseFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    public void setTitle(String text) {
        title = (TextView) getView().findViewById(R.id.title_txt_id);
        title.setText(text);
    }

    public void setEditTitle(int drawableId) {
        // The edit_bt_id view must be an ImageView here, while initTopView casts the same id to
        // TextView, so a given layout suits only one of the two.
        ed_image = (ImageView) getView().findViewById(R.id.edit_bt_id);
        ed_image.setImageResource(drawableId);
    }

    public void setBack() {
        init(false);
    }

    public void setBack(boolean isInvisible) {
        init(isInvisible);
    }

    /**
     * INVISIBLE hides the back button but keeps its layout space; in either case a click finishes
     * the hosting activity.
     */
    public void init(boolean isInvisible) {
        back = (View) getView().findViewById(R.id.back_bt_id);
        if (isInvisible) {
            back.setVisibility(View.INVISIBLE);
        } else {
            back.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                getActivity().finish();
            }
        });
    }

    public void initTopView() {
        title = (TextView) getView().findViewById(R.id.title_txt_id);
        back = (View) getView().findViewById(R.id.back_bt_id);
        ed_text = (TextView) getView().findViewById(R.id.edit_bt_id);
    }


    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and resolves it to
     * pixels; any failure is printed and 0 is returned.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * sp转px
     */
    public static int sp2px(Context context, float spVal) {
        // The cast truncates: 10sp at a scaled density of 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, context.getResources().getDisplayMetrics());
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        // Same truncation: 5dp at density 1.5 gives 7.5, returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setSelection(EditText editText) {
        // Moves the cursor to the end only when the field holds text; empty text is left
        // untouched.
        if (editText.getText().toString() != null && !editText.getText().toString().equals("")) {
            editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isCimmit=hidden;
       // Passes 2 when the fragment becomes hidden and 1 when it is shown, together with the
       // stored job and position values.
       if(page_id!=null&&!page_id.equals(0)){
           if (hidden){
               LogPresenter.onResume(getActivity(),page_id,job_id,2,position_max,position_exit);
           }else {
               LogPresenter.onResume(getActivity(),page_id,job_id,1,position_max,position_exit);
           }
       }
    }


}
