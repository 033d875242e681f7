/*
 * Base Activity for the login screens. onCreate hides the title bar, registers the activity with
 * the application (undone in onDestroy), prepares a shared ProgressDialog and makes the status bar
 * transparent. Lifecycle calls are forwarded to Umeng analytics, and activity results go to Umeng
 * share and, for request code 0, to the picture callback. Helpers scale sizes by screen height
 * over 667, wire title-bar and back views by fixed ids, and add a keyboard listener that scrolls
 * the root view while the keyboard is up.
 */
package com.melvoza.independence.business.login.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.dlrbase.ApplicationBase;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.base.CommonBaseActivity;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

public class LoginBaseActivity extends CommonBaseActivity{
    private TextView title;
    private View back;
    /**
     * Static, so setClass on any instance changes the value seen by every instance and class.
     */
    public static String SplashScreen = null;
    /**
     * Written only by the keyboard listener: it holds the last hidden height while the keyboard is
     * shown and goes back to 0 once it is hidden.
     */
    public int mainHeight = 0;//当前软键盘遮挡高度
    public ProgressDialog myProgressDialog;
    /**
     * Read in onActivityResult for request code 0; stays null until setPictureCallBack is called,
     * and a null value is skipped there.
     */
    private BaseActivity.PictureCallBack pictureCallBack;

    public void setPictureCallBack(BaseActivity.PictureCallBack pictureCallBack) {
        this.pictureCallBack = pictureCallBack;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any content is set, so subclasses must call
        // setContentView only after this super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ApplicationBase.getBaseApplication().addActivity(this);
        // Created but never shown here; subclasses use the public field to show and dismiss it.
        myProgressDialog = new ProgressDialog(this);
        myProgressDialog.setMessage("正在玩命加载中...");
        setTranslucentStatus(this);
    }
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // From API 21 the bar is drawn transparent with content laid out under it; API 19 and 20
        // fall back to the translucent flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clear the translucent status flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lay content out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Draw the system bar backgrounds with a transparent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        // Mirrors addActivity in onCreate, so the application's activity list does not keep
        // destroyed screens.
        ApplicationBase.getBaseApplication().removeActivity(this);
        super.onDestroy();
    }
    /**
     * The file name gets a "teldezo" prefix, so photo.jpg becomes
     * Pictures/teldezo/dulidayphoto.jpg. The path is returned even if mkdirs fails.
     */
    public static String setUrl(File file) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "teldezo");
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs is ignored, and the path is still built and returned.
            if (!mediaStorageDir.mkdirs()) {
            }
        }
        return mediaStorageDir.getPath() + File.separator + "teldezo" + file.getName();
    }
    public void setClass(String SplashScreen) {
        this.SplashScreen = SplashScreen;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause to be paired, matching the pair in
        // onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to UMShareAPI first so that share and
        // social-login flows receive their callbacks.
        UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);
        // Request code 0 is treated as picture selection; null data, as when nothing was returned,
        // is ignored.
        if (requestCode == 0) {
            if (data != null) {
                ArrayList<String> img_list = new ArrayList<>();
                img_list = SelectpictureUtil.getfilepath(data);
                if (null != pictureCallBack)
                pictureCallBack.callBack(img_list);
            }
        }
    }

    public void Showmsg(String msg) {
        // The toast is displayed through VdsAgent.showToast.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast(toast);
        }
    }

    public int dpToPx(int dp) {
        int heigth = ScreenUtils.getScreenHeight(this);
        // Scales in proportion to screen height, multiplying before dividing to limit truncation:
        // a 1334 px screen and dp 10 give 10*1334/667 = 20.
        return dp * heigth / 667;
    }

    public void setMarginForRelativeLayout(View v, int l, int t, int r, int b) {
        // The new params copy the view's current ones. Left, top and bottom are scaled with
        // dpToPx, while the right margin is applied as passed.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(v.getLayoutParams());
        lp.setMargins(dpToPx(l), dpToPx(t), r, dpToPx(b));
        v.setLayoutParams(lp);
    }

    public void setHeight(View v, int height) {
        int heigth = ScreenUtils.getScreenHeight(this);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Same scaling as dpToPx: height 100 on a 1920 px screen gives 192000/667, truncated to
        // 287.
        params.height = heigth * height / 667;
        v.setLayoutParams(params);
    }

    public void setGrowingIOCS(String UserId, String Username, String UserAddress) {
        GrowingIO growingIO = com.growingio.android.sdk.collection.GrowingIO.getInstance();
        // The values fill the GrowingIO user-variable slots CS1, CS3 and CS4 and are also written
        // to the error log.
        growingIO.setCS1("user_id", UserId);// CS类型用户变量
        growingIO.setCS3("user_name", Username);// CS类型用户变量
        growingIO.setCS4("user_address", UserAddress);// CS类型用户变量
        Log.e("yjz", "保存了setGrowingIOCS：" + UserId + "," + Username + "," + UserAddress);
    }

    public void setGrowingIOPageName(String pageName) {
        GrowingIO.getInstance().setPageName(this, pageName);
    }

    /**
     * 键盘升起遮挡处理
     *
     * @param rootView
     * @param context
     * @param height
     */
    public void addLayoutListener(final View rootView, final Context context, final int height) {
        // Each call adds a new listener and none is ever removed, so calling this twice on one
        // view makes two listeners.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                rootView.getWindowVisibleDisplayFrame(r);
                // Hidden height is the root height minus the bottom of the visible frame: a 1920
                // root and a 1200 bottom give 720, above 100, so the keyboard counts as shown.
                int mainInvisibleHeight = rootView.getRootView().getHeight() - r.bottom;
                if (mainInvisibleHeight > 100) {
                    // Scrolling happens only when the hidden height changes, not on every layout
                    // pass, and the offset is the given dp height converted to px, whatever the
                    // keyboard's actual size.
                    if (LoginBaseActivity.this.mainHeight != mainInvisibleHeight) {
                        LoginBaseActivity.this.mainHeight = mainInvisibleHeight;
                        /** 根据设计稿，需要传入滑动调整的相应数值DP */
                        rootView.scrollTo(0, dp2px(context, height));
                    }
                } else {
                    // keyboard probably just became hidden
                    LoginBaseActivity.this.mainHeight = 0;
                    // Any hidden height of 100 or less resets both the stored height and the
                    // scroll.
                    rootView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * This interface is separate from BaseActivity.PictureCallBack, the type that
     * setPictureCallBack takes, so implementing this one cannot be passed there.
     */
    public interface PictureCallBack {
        void callBack(ArrayList<String> img_list);
    }

    public static int sp2px(Context context, float spVal) {
        // applyDimension returns a float and the cast truncates, so 10 sp at a scale of 2.75 gives
        // 27, not 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
    protected void test(){
    }
    public void setTitle(String title){
        // Needs a layout with title_txt_id; otherwise findViewById returns null and setText
        // throws.
        this.title = (TextView) findViewById(R.id.title_txt_id);
        this.title.setText(title);
    }

    public void setEditTitle(String title){
        // edit_bt_id is cast to TextView here but to ImageView in setEditTitle(int), so only the
        // overloads that match the layout's view type can be used.
        this.title = (TextView) findViewById(R.id.edit_bt_id);
        this.title.setText(title);
    }
    public void setBack(){
        init(false);
    }
    public void setBack(boolean isHide){
        init(isHide);
    }
    /**
     * Shared by both setBack overloads. INVISIBLE keeps the button's space in the layout, and a
     * click finishes this activity.
     */
    public void init(boolean isHide){
        back = findViewById(R.id.back_bt_id);
        if(isHide){
            back.setVisibility(View.INVISIBLE);
        }else{
            back.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick records the click for GrowingIO before the click is handled.
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }
    public void setEditTitle(String title , int color){
        this.title = (TextView) findViewById(R.id.edit_bt_id);
        this.title.setText(title);
        this.title.setTextColor(color);
    }

    public void setEditTitle(int resourceId){
        ImageView iv = (ImageView) findViewById(R.id.edit_bt_id);
        iv.setImageResource(resourceId);

    }
    /**
     * The callback type is TitleBackActivity.TopViewCallBack, not the TopViewCallBack declared in
     * this class.
     */
    public void setTopCallBack(final TitleBackActivity.TopViewCallBack callBack){
        back = findViewById(R.id.back_bt_id);
        title = (TextView) findViewById(R.id.edit_bt_id);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // One listener serves both views: a click on back_bt_id calls onBack, and any
                // other view calls onEdit.
                if(v.getId()==R.id.back_bt_id){
                    callBack.onBack();
                }else{
                    callBack.onEdit();
                }
            }
        };

        back.setOnClickListener(onClickListener);
        title.setOnClickListener(onClickListener);
    }




    public interface TopViewCallBack{
        /**
         * 返回按钮
         */
        void onBack();

        /**
         * 编辑按钮
         */
        void onEdit();

    }
    public void setBackFragment(final MyLogin myLogin, int pageNumber,Boolean canDel) {
        ImageView backImage = (ImageView) findViewById(R.id.iv_back);
        // canDel is a Boolean object, so passing null throws when it is unboxed.
        if(canDel){
            backImage.setVisibility(View.VISIBLE);
        }else{
            backImage.setVisibility(View.INVISIBLE);
        }
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    public void setCloseActivity(final MyLogin myLogin) {
        ImageView closeImage = (ImageView) findViewById(R.id.iv_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    public void setTitleFragment(String title) {
        // Requires a tv_title view in the current layout.
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
    }
}
