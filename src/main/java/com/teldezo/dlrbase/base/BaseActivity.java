package com.teldezo.dlrbase.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.teldezo.dlrbase.ApplicationBase;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: a shared progress dialog, toasts, size helpers, the picture-pick result
 * and registration in the application's activity list from onCreate to onDestroy.
 */
public class BaseActivity extends CommonBaseActivity {
    public ProgressDialog myProgressDialog;
    private PictureCallBack pictureCallBack;
    /*页面id，岗位id，最大展示位置，最后展示位置*/
    private Integer page_id;
    private Integer job_id;
    private Integer position_max;
    private Integer position_exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens draw their own title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (ApplicationBase.getBaseApplication() != null) {
            ApplicationBase.getBaseApplication().addActivity(this);
        }
        myProgressDialog = new ProgressDialog(this);
        myProgressDialog.setMessage("正在玩命加载中...");
    }

    @Override
    protected void onDestroy() {
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        if (ApplicationBase.getBaseApplication() != null) {
            ApplicationBase.getBaseApplication().removeActivity(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the picture pick; its paths go to the picture callback.
        if (requestCode == 0 && data != null) {
            ArrayList<String> img_list = SelectpictureUtil.getfilepath(data);
            if (pictureCallBack != null) {
                pictureCallBack.callBack(img_list);
            }
        }
    }

    public void setPictureCallBack(PictureCallBack pictureCallBack) {
        this.pictureCallBack = pictureCallBack;
    }

    public void Showmsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Scales against a 667-unit screen height, as the design drafts do.
     */
    public int dpToPx(int dp) {
        return dp * getScreenHeight() / 667;
    }

    /**
     * Sets the view's height, scaled against a 667-unit screen height.
     */
    public void setHeight(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = getScreenHeight() * height / 667;
        v.setLayoutParams(params);
    }

    private int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Records the page being shown for the usage log.
     */
    public void setLog(Integer page_id, Integer job_id, Integer position_max, Integer position_exit) {
        this.page_id = page_id;
        this.job_id = job_id;
        this.position_max = position_max;
        this.position_exit = position_exit;
    }

    /**
     * Shows the popup under the anchor. From Android 7 a full-height popup would cover the
     * anchor, so its height is cut to the space below it.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Hides the soft keyboard.
     */
    public void disskey(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Moves the cursor to the end of the text.
     */
    public void setSelection(EditText editText) {
        if (editText.getText() != null && editText.getText().length() > 0) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * A back press goes through onBackPressedSupport, which a screen overrides to take it first.
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    /**
     * The name of the meta item with this id, or "" when none has it.
     */
    public String IdByMetaString(int id, List<IdNameBean> list) {
        if (list != null) {
            for (IdNameBean bean : list) {
                if (bean.getId() != null && bean.getId() == id) {
                    return bean.getName();
                }
            }
        }
        return "";
    }

    public interface PictureCallBack {
        void callBack(ArrayList<String> img_list);
    }
}
