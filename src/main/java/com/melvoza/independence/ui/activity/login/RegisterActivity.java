/*
 * Drives a screen that RegisterActivity sets up as a password change. The phone field is prefilled
 * from stored sign-up data, the title and submit label are replaced, and the agreement link is
 * hidden. Code requests, password masking, submit-button state and the final submit call are all
 * delegated to RegisterPresenter. The presenter answers through success and showMsg.
 */
package com.melvoza.independence.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.business.login.RegisterPresenterImp;
import com.melvoza.independence.interfaces.login.RegisterPresenter;
import com.melvoza.independence.interfaces.login.RegisterView;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.ui.activity.WebActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RegisterActivity extends TitleBackActivity implements RegisterView {

    @BindView(R.id.ed_code)
    EditText code;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.btn_server)
    TextView btn_server;

    @BindView(R.id.btn_register)
    TextView btn__register;

    @BindView(R.id.code)
    TextView btn_code;

    @BindView(R.id.eye)
    ImageView btn_show;

    private RegisterPresenter registerPresenter;
    /**
     * Tracks whether the password is visible. It starts false to match the hide call in init, and
     * onClick flips it on each eye tap.
     */
    private Boolean isShow = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.registeractivity);
        ButterKnife.bind(this);
        init();
    }


    void init() {
        // The phone number comes from the stored SignUp data, not from user input.
        phone.setText(SignUp.getSPbean(RegisterActivity.this).getPhone());
        registerPresenter = new RegisterPresenterImp(this, this);
        setBack();
        // Masks the password field before any interaction so its state agrees with isShow.
        registerPresenter.hide(password, btn_show);
        this.setTitle("修改密码");
        this.btn__register.setText("完  成");
        this.btn_server.setVisibility(View.GONE);
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // After every password edit, the presenter re-evaluates the submit button against
                // the full current text.
                registerPresenter.textchange(btn__register, editable.toString());

            }
        });

    }

    @Instrumented
    @OnClick({R.id.code, R.id.btn_register, R.id.btn_server, R.id.eye})
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.code:
                // Sends the untrimmed phone field text and the shared progress dialog, and lets
                // the presenter drive the code button.
                registerPresenter.getcode(btn_code, VdsAgent.trackEditTextSilent(phone).toString(), myProgressDialog);
                break;
            case R.id.eye:

                // Alternates display and hide, keeping isShow in step so the next tap does the
                // opposite.
                if (!isShow) {

                    registerPresenter.display(password, btn_show);
                    isShow = true;

                } else {

                    registerPresenter.hide(password, btn_show);
                    isShow = false;
                }

                break;
            case R.id.btn_register:

                // Phone, password and the code typed into ed_code are trimmed before submission.
                // The code text does not come from the code button.
                registerPresenter.register(VdsAgent.trackEditTextSilent(phone).toString().trim(), VdsAgent.trackEditTextSilent(password).toString().trim(), VdsAgent.trackEditTextSilent(code).toString().trim(), myProgressDialog);

                break;
            // init sets this button to GONE, so this case runs only if something makes it visible
            // again.
            case R.id.btn_server:
                Intent it = new Intent(this, WebActivity.class);
                it.putExtra("title", "用户协议");
                it.putExtra("url", "http://www.company.example/index.php?s=/Enterprise/Public/agreement.html");
                startActivity(it);
                break;
        }


    }

    @Override
    public void success(String phone, String password, int LoginType) {
        // Finishes and shows a fixed message; the phone, password and login-type arguments are not
        // used.
        finish();
        Showmsg("修改密码成功");
    }

    @Override
    public void showMsg(String msg) {
        this.Showmsg(msg);
    }
}
