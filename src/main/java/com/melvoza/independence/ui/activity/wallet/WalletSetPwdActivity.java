/*
 * Lets the user set a wallet password: they enter a phone number, request a verification code,
 * then type the code and the password twice and submit. init() creates the Http2request that both
 * click handlers use, so it runs in onCreate after the views are bound. code() sends the phone
 * number and, on success, starts a 60-second countdown on the code button. commit() checks that
 * the two passwords match and the code is non-empty, then sends a SignUp object; on success it
 * finishes with result PWDOK.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.dlrbase.tools.TimeCount;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.request.sign.Phone;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.growingio.android.sdk.agent.VdsAgent;

public class WalletSetPwdActivity extends TitleBackActivity {


    /**
     * Result code passed to setResult once the password is stored, distinct from the default
     * cancelled result.
     */
    public static final int PWDOK = 99889;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yzm_et)
    EditText yzm_et;
    private Http2request request2;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.yzm)
    TextView yzm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_set_pwd);
        // Binding must come before init() and any click, since both handlers read the bound
        // EditText fields.
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.commit)
    void commit() {
        String code = VdsAgent.trackEditTextSilent(yzm_et).toString();
        // The password match is checked first; an empty code is reported only when the passwords
        // agree.
        if (VdsAgent.trackEditTextSilent(pwd).toString().equals(VdsAgent.trackEditTextSilent(pwd1).toString())) {
            String pwdstr = VdsAgent.trackEditTextSilent(pwd).toString();
            if (VdsAgent.trackEditTextSilent(yzm_et).toString().equals("")) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else {
                // The inherited progress dialog stays up until one of the two callbacks dismisses
                // it.
                myProgressDialog.show();
                SignUp signUp = new SignUp();
                signUp.setPhone(VdsAgent.trackEditTextSilent(phone).toString());
                signUp.setPasswd(pwdstr);
                signUp.setVerification_code(code);

                request2.setWalletPwd(signUp, new Http2Interface() {
                    @Override
                    public void ok(String result) {
                        myProgressDialog.dismiss();
                        Toast.makeText(WalletSetPwdActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        setResult(PWDOK);
                        finish();

                    }

                    @Override
                    public void error(Context context, int code, String msg) {
                        myProgressDialog.dismiss();
                        // Falls back to a generic failure toast when the server supplies no
                        // message.
                        if (msg != null) {
                            Toast.makeText(WalletSetPwdActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WalletSetPwdActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        } else {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        }

    }

    private TimeCount timeCount;

    @OnClick(R.id.yzm)
    void code() {
        if (VdsAgent.trackEditTextSilent(phone).toString() == null || VdsAgent.trackEditTextSilent(phone).toString().equals("")) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else {
            // A new timer is built on every tap, running 60000 ms in 1000 ms ticks on the yzm
            // button, but it starts only after the code request succeeds.
            timeCount = new TimeCount(60000, 1000, yzm);
            Phone phonebean = new Phone();
            phonebean.setPhone(VdsAgent.trackEditTextSilent(phone).toString());
            request2.getCode(phonebean, new Http2Interface() {
                @Override
                public void ok(String result) {
                    timeCount.start();
                }
            });
        }
    }

    void init() {
        request2 = new Http2request(this);
        // The title comes from the launching intent's "title" extra, and getStringExtra returns
        // null when that extra is absent.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        setBack();

    }
}
