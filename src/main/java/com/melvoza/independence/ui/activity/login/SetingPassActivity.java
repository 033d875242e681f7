/*
 * Lets the user set a password after login, with a skip action in the title bar. The password view
 * reports edits through editCode, which has QuickLogin update the commit button. Commit validates
 * the password and sends it through userUpdate, and success shows the message and finishes. Skip
 * asks for confirmation and finishes on confirm. LoginActivity opens this screen with request 200
 * and closes itself on any return.
 */
package com.melvoza.independence.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.myview.login.MyPassWordEdit;
import com.melvoza.independence.tools.DialgTools;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SetingPassActivity extends TitleBackActivity implements MyCode, StateInterfaces, View.OnClickListener, TitleBackActivity.TopViewCallBack {

    private MyPassWordEdit myPassWordEdit;
    private QuickLogin quickLogin;
    private TextView btn_commit;

    /**
     * Builds the confirmation dialog shown by onEdit.
     */
    private DialgTools dialgTools=new DialgTools();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setingpass);


        init();
    }


    private void init() {
        this.setTitle("设置密码");
        // Registers this activity for the title bar's onBack and onEdit callbacks.
        this.setTopCallBack(this);
        this.setBack(true);
        // The title bar's edit slot shows a grey skip label, and tapping it calls onEdit.
        this.setEditTitle("跳过", Color.parseColor("#9b9b9b"));

        myPassWordEdit = findViewById(R.id.MyPassWordEdit);
        myPassWordEdit.setMyCode(this);
        myPassWordEdit.setHintText("请设置新密码");
        btn_commit = findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
        quickLogin = new QuickLogin(this, this);


    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // Only a password that isPassWord accepts is sent, under the field name "passwd".
                if (quickLogin.isPassWord(myPassWordEdit.getTextCode())) {
                    quickLogin.userUpdate("passwd", myPassWordEdit.getTextCode());
                }
                break;
        }
    }

    /**
     * Left empty: this screen has no code field that could request a code.
     */
    @Override
    public void getcode(String phone) {

    }

    @Override
    public void editCode(int lenth) {

        // Recomputes the commit button state from the full password text after every edit.
        quickLogin.setPassButton(btn_commit, myPassWordEdit.getTextCode());
    }

    @Override
    public void success(String msg) {
        this.Showmsg(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onEdit() {


          // Confirm finishes without setting a password. Cancel does nothing further, so the user
          // stays on this screen.
          dialgTools.showWindowButton(SetingPassActivity.this, "您还没有设置密码哦，登录后可以去个人中心设置密码", "我知道了", "取消", new WindowButton() {
              @Override
              public void confirm() {
                  finish();
              }

              @Override
              public void cancel() {

              }
          });
    }
}
