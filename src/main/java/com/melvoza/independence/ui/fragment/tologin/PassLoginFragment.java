/*
 * Password login screen: a phone field and a password field feed QuickLogin, which both enables
 * the login button and performs the login. Every change to the phone text, and every password edit
 * reported back through editCode, calls setPButton with both current values. A login tap checks
 * both inputs and, if they pass, calls userLogin with a null code and mode 1, giving it myLogin;
 * the forget button calls myLogin.close(-2). setmyLogin must be called before either button is
 * tapped.
 */
package com.melvoza.independence.ui.fragment.tologin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.myview.login.MyPassWordEdit;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 找兼职 密码登录Fragment
 */

public class PassLoginFragment extends BaseFragment implements View.OnClickListener, MyCode, StateInterfaces {
    private EditText ed_phone;
    private MyPassWordEdit ed_password;
    private TextView btn_login;
    private QuickLogin quickLogin;
    private TextView btn_forget;
    /**
     * Host callback supplied through setmyLogin; used for login results and for leaving this
     * screen.
     */
    private MyLogin myLogin;

    public static PassLoginFragment newInstance(Bundle args) {
        PassLoginFragment fragment = new PassLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topasslogin, null);
        ed_phone = (EditText) view.findViewById(R.id.ed_phone);
        ed_password = (MyPassWordEdit) view.findViewById(R.id.myPassWordEdit);
        ed_password.setHintText("请输入密码");
        btn_login = (TextView) view.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        btn_forget = (TextView) view.findViewById(R.id.btn_forget);
        btn_forget.setOnClickListener(this);
        // A clickable root takes the touches itself, so they don't reach views lying under this
        // fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment is passed as the state listener; its success and error handlers are empty
        // here.
        quickLogin = new QuickLogin(getActivity(),this);
        // Registers this fragment so password edits call editCode and keep the button state
        // current.
        ed_password.setMyCode(this);
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the new phone text with the password as it stands now.
                quickLogin.setPButton(btn_login, editable.toString(), ed_password.getTextCode());
            }
        });

    }

    public void setmyLogin(MyLogin myLogin) {
        this.myLogin = myLogin;
    }

    @Override
    @Instrumented
    public void onClick( View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_login:
                // Both checks must pass; userLogin is not called otherwise.
                if (quickLogin.isPhone(VdsAgent.trackEditTextSilent(ed_phone).toString()) && quickLogin.isPassWord(ed_password.getTextCode())) {
                    // Null third argument and mode 1 mark a password login, unlike the code login
                    // that passes a code and 0.
                    quickLogin.userLogin(VdsAgent.trackEditTextSilent(ed_phone).toString(), ed_password.getTextCode(), null, 1, myLogin);
                }
                break;
            case R.id.btn_forget:
                // -2 is the value this screen hands to close for the forget-password button.
                myLogin.close(-2);
                break;
        }
    }

    /**
     * Left empty: a password login never requests a verification code.
     */
    @Override
    public void getcode(String phone) {

    }

    @Override
    public void editCode(int lenth) {
        // Mirrors the phone watcher so either field's change re-evaluates the button.
        quickLogin.setPButton(btn_login, VdsAgent.trackEditTextSilent(ed_phone).toString(), ed_password.getTextCode());
    }

    @Override
    public void success(String string) {

    }

    @Override
    public void error(String string) {

    }
}
