/*
 * Verification-code login screen: the user types a phone number, asks MyCodeEdit for a code, and
 * logs in with phone plus code. getcode asks QuickLogin to send a code, and the login tap calls
 * userLogin with a null password and mode 0. Both kinds of request report back through the same
 * success callback, so ISLOGIN records which one ran last; only a code request starts the
 * countdown. Changes to either field call setCodeButton to refresh the login button. setmyLogin
 * must be called before the phone field is touched or login tapped.
 */
package com.melvoza.independence.ui.fragment.tologin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.ToastUtils;
import com.teldezo.dlrbase.authcode.MyCode;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.myview.login.MyCodeEdit;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 找兼职 快速登录界面 Fragment
 */

public class QuickLoginFragment extends BaseFragment implements MyCode, View.OnClickListener, StateInterfaces,View.OnTouchListener {
    private MyCodeEdit myCodeEdit;
    private TextView tv_login;
    private QuickLogin quickLogin;
    private EditText editText_phone;
    private MyLogin myLogin;
    /**
     * True after a login tap, false after a code request; success reads it to tell the two apart.
     */
    private boolean ISLOGIN = true;

    public static QuickLoginFragment newInstance(Bundle args) {
        QuickLoginFragment fragment = new QuickLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_toquicklogin, null);
        tv_login = (TextView) view.findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);
        editText_phone = (EditText) view.findViewById(R.id.ed_phone);
        // Every touch on the phone field tells the host to adjust its scroll view.
        editText_phone.setOnTouchListener(this);
        myCodeEdit = (MyCodeEdit) view.findViewById(R.id.myphonetext);
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment so MyCodeEdit calls getcode and editCode.
        myCodeEdit.setMycode(this);
        // This fragment receives QuickLogin's success and error results through StateInterfaces.
        quickLogin = new QuickLogin(getActivity(),this);
        editText_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the new phone text with the code as it stands now.
                quickLogin.setCodeButton(tv_login, editable.toString(), myCodeEdit.getTextCode());
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_login:
                // Set before validation, so even a rejected tap marks the next success as a login
                // result.
                ISLOGIN = true;
                if (quickLogin.isPhone(VdsAgent.trackEditTextSilent(editText_phone).toString()) && quickLogin.isCode(myCodeEdit.getTextCode())) {
                    // Null password and mode 0 mark a code login, unlike the password screen's
                    // mode 1.
                    quickLogin.userLogin(VdsAgent.trackEditTextSilent(editText_phone).toString(), null, myCodeEdit.getTextCode(), 0, myLogin);
                }
                break;
        }
    }

    public void setmyLogin(MyLogin myLogin) {
        this.myLogin = myLogin;
    }

    @Override
    public void getcode(String phone) {
        // Cleared first so the success that follows this request starts the countdown.
        ISLOGIN = false;
        if (quickLogin.isPhone(VdsAgent.trackEditTextSilent(editText_phone).toString())) {
            // Uses the phone field's current text; the phone argument passed in is not read.
            quickLogin.getCode(VdsAgent.trackEditTextSilent(editText_phone).toString());
        }
    }

    @Override
    public void editCode(int lenth) {
        quickLogin.setCodeButton(tv_login, VdsAgent.trackEditTextSilent(editText_phone).toString(), myCodeEdit.getTextCode());
    }

    @Override
    public void success(String string) {
        // Shows the message for both code and login results.
        ToastUtils.showShortToast(getActivity(), string);
        if (!ISLOGIN) {
            // The countdown starts only after the code request succeeds, so a failed request
            // leaves the button free to retry.
            myCodeEdit.startTime();
        }
    }

    @Override
    public void error(String string) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        myLogin.changeScrollView();
        // Returning false lets the field still handle the touch itself, so focus and cursor work
        // as usual.
        return false;
    }
}
