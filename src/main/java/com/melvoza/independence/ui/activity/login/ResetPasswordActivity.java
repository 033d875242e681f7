/*
 * Runs password recovery from a phone field, a verification-code view and a new-password view.
 * QuickLogin does the checks, the code request and the final submit. The custom views call back
 * through MyCode, and QuickLogin reports through StateInterfaces and MyLogin.close. On completion
 * the activity sets result 200, which LoginActivity's request 100 handler treats as login success.
 */
package com.melvoza.independence.ui.activity.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.melvoza.independence.business.login.base.LoginBaseActivity;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.myview.login.MyCodeEdit;
import com.melvoza.independence.myview.login.MyPassWordEdit;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ResetPasswordActivity extends LoginBaseActivity implements MyCode,StateInterfaces,MyLogin,View.OnClickListener {


    private EditText ed_phone;
    private QuickLogin quickLogin;
    private TextView btn_login;
    private MyCodeEdit myCodeEdit;
    private MyPassWordEdit myPassWordEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        init();
    }

    private void init(){
        setBack();
        setTitle("找回密码");
        ed_phone=findViewById(R.id.ed_phone);
        myCodeEdit=findViewById(R.id.myphonetext);
        myCodeEdit.setMycode(this);
        myPassWordEdit=findViewById(R.id.mypassWordEdit);
        myPassWordEdit.setMyCode(this);
        myPassWordEdit.setHintText("请设置新密码");
        btn_login=findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        quickLogin=new QuickLogin(this,this);
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Phone edits here and code or password edits in editCode both pass all three
                // current values to setRButton, so the button reflects the whole form.
                quickLogin.setRButton(btn_login,editable.toString(),myCodeEdit.getTextCode(),myPassWordEdit.getTextCode());
            }
        });
    }

    @Override
    public void getcode(String phone) {

        if(quickLogin.isPhone(VdsAgent.trackEditTextSilent(ed_phone).toString())){
            quickLogin.getCode(VdsAgent.trackEditTextSilent(ed_phone).toString());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_login:
                // Checks run in order: phone, then code, then password, and the first failure
                // stops the submit. userLogin gets login type 2 and this activity as MyLogin, so
                // completion arrives in close.
                if(quickLogin.isPhone(VdsAgent.trackEditTextSilent(ed_phone).toString())){
                    if(quickLogin.isCode(myCodeEdit.getTextCode())){


                        if(quickLogin.isPassWord(myPassWordEdit.getTextCode())){

                            quickLogin.userLogin(VdsAgent.trackEditTextSilent(ed_phone).toString(),myPassWordEdit.getTextCode(),myCodeEdit.getTextCode(),2,this);
                        }

                    }
                }

                break;
        }

    }

    @Override
    public void changeScrollView() {

    }

    @Override
    public void editCode(int lenth) {
        quickLogin.setRButton(btn_login,VdsAgent.trackEditTextSilent(ed_phone).toString(),myCodeEdit.getTextCode(),myPassWordEdit.getTextCode());
    }

    /**
     * Every success report shows its message and starts the code view's timer.
     */
    @Override
    public void success(String msg) {
        this.Showmsg(msg);
        myCodeEdit.startTime();
    }

    @Override
    public void error(String msg) {

    }

    /**
     * Result 200 makes LoginActivity close too once it sees this request-100 return.
     */
    @Override
    public void close(int LoginType) {
        setResult(200);
        finish();
    }
}
