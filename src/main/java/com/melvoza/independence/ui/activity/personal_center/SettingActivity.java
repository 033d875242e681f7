/*
 * Settings screen with two rows: change password and log out. onResume re-checks
 * LoginUtil.isShowLogin every time the screen comes back and shows the log-out row only when it is
 * true. Log out first asks for confirmation. Only the positive button runs logout(), which wipes
 * the stored login data and cookies and closes the screen.
 */
package com.melvoza.independence.ui.activity.personal_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.tools.Atteribute;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.ui.activity.login.RegisterActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;

/**
 * 设置 : 修改密码 , 退出登录
 */
public class SettingActivity extends TitleBackActivity implements View.OnClickListener {
    private TextView tvChangePassword;
    private TextView tvLogout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_center);
        setBack();
        setTitle("设置");
        tvChangePassword = (TextView) findViewById(R.id.setting_change_password);
        tvChangePassword.setOnClickListener(this);
        tvLogout = (TextView) findViewById(R.id.setting_logout);
        tvLogout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时没有可退出的账号
        tvLogout.setVisibility(LoginUtil.isShowLogin(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.setting_change_password:
                // The change-password row opens RegisterActivity, and only when LoginUtil.isLogin
                // is true; otherwise the tap does nothing.
                if (LoginUtil.isLogin(this)) {
                    startActivity(new Intent(this, RegisterActivity.class));
                }
                break;
            case R.id.setting_logout:
                new DialgTools().baseOkNoDialog(this, "提示", "确定退出登录？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // The dialog is dismissed for either button, before the choice is checked.
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            logout();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 清除登录时保存的信息 : 登录状态 , 账号密码 , 简历 , 尖职状态和登录的 cookie
     */
    private void logout() {
        // The login flag is turned off first. Then the saved SignUp is overwritten with an empty
        // one and the other stored info is deleted, so the ISLOGIN preference reads false from
        // here on.
        MySharedPreferences.WritBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN, false);
        SignUp.saveSPbean(this, new SignUp());
        MySharedPreferences.deleteInfo();
        // getInstance can return null here, so delete runs only on a real instance.
        MvpStateBean mvpStateBean = MvpStateBean.getInstance(this);
        if (mvpStateBean != null) {
            mvpStateBean.delete(this);
        }
        // Dropping every cookie in OkGo's cookie store means later requests go out without the old
        // session cookies.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
        Showmsg("已退出登录");
        finish();
    }
}
