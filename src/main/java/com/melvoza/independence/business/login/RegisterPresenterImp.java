/*
 * Presenter for the registration screen that checks the phone, code and password input, then
 * drives requests through methods inherited from QuickLogin. getcode asks for a verification code
 * and starts a TimeCount bound to the given TextView, and register validates the fields with
 * isNull before calling userLogin with type 2. When the login callback closes, the view is told of
 * success. The remaining methods only adjust widgets: password masking, cursor position and
 * whether the confirm button can be clicked.
 */
package com.melvoza.independence.business.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.tools.TimeCount;
import com.melvoza.independence.R;
import com.melvoza.independence.business.login.fragment.QuickLogin;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.interfaces.login.RegisterPresenter;
import com.melvoza.independence.interfaces.login.RegisterView;
import com.growingio.android.sdk.agent.VdsAgent;

public class RegisterPresenterImp extends QuickLogin implements RegisterPresenter {
    private RegisterView registerView;
    private TimeCount timeCount;

    public RegisterPresenterImp(Context context, RegisterView registerView) {
        super(context);
        this.registerView = registerView;
    }

    @Override
    public void getcode(TextView tv, String mobile, ProgressDialog myProgressDialog) {
        // Only null or the exact empty string is rejected here, so a mobile of " " passes, and the
        // timer and code request both go ahead.
        if (mobile == null || mobile.equals("")) {
            registerView.showMsg("请输入手机号码");
        } else {
            // Each call builds a new TimeCount and replaces the field; it is started only after
            // getCode has been issued.
            timeCount = new TimeCount(60000, 1000, tv);
            getCode(mobile);
            timeCount.start();
        }
    }

    @Override
    public void register(String mobile, String password, String code, ProgressDialog myProgressDialog) {
        // A false result means isNull has already shown the message for the first failing field,
        // so nothing more is done.
        if (!isNull(mobile,password,code)) {
            return;
        }
        // The callback ignores the LoginType it receives and always reports success with two empty
        // strings and 1; changeScrollView does nothing.
        userLogin(mobile,password,code,2,new MyLogin() {
            @Override
            public void close(int LoginType) {
                registerView.success("","",1);
            }

            @Override
            public void changeScrollView() {

            }
        });
    }

    @Override
    public void display(EditText mPassword, ImageView mDisplay) {
        // The cursor is put at the trimmed length, not the raw length, so for "abc  " (5 chars) it
        // lands at index 3.
        mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mDisplay.setImageResource(R.drawable.display_p);
        mPassword.setSelection(VdsAgent.trackEditTextSilent(mPassword).toString().trim().length());
    }

    @Override
    public void hide(EditText mPassword, ImageView mHide) {
        // Combining TYPE_CLASS_TEXT with the password variation masks the text again.
        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mHide.setImageResource(R.drawable.hide_p);
        mPassword.setSelection(VdsAgent.trackEditTextSilent(mPassword).toString().trim().length());
    }

    @Override
    public void textchange(TextView mEnsure, String pssword) {
        // The 6-character threshold matches isNull's lower bound, but the 16 upper bound is not
        // checked here, so a 20-character password enables the button and is then rejected by
        // isNull.
        if (pssword.length() >= 6) {
            mEnsure.setTextColor(Color.parseColor("#FFFFFF"));
            mEnsure.setClickable(true);
        } else {
            // Same white as the enabled state, but with alpha 0x4C (76 of 255), so the button
            // looks dimmed while it cannot be clicked.
            mEnsure.setTextColor(Color.parseColor("#4CFFFFFF"));
            mEnsure.setClickable(false);
        }
    }

    /**
     * Checks run in this order, and only the first failing one shows a message. Spaces are
     * stripped only for the emptiness test. The 6 to 16 bound is inclusive and counts the raw
     * length, spaces included. True when all checks pass.
     */
    public boolean isNull(String mobile, String password, String code) {
        if (mobile == null || mobile.replace(" ", "").equals("")) {
            registerView.showMsg("请输入账号");
        } else if (code == null || code.replace(" ", "").equals("")) {
            registerView.showMsg("请输入验证码");
        } else if (password == null || password.replace(" ", "").equals("")) {
            registerView.showMsg("请输入密码");
        } else if (password.length() < 6 || password.length() > 16) {
            registerView.showMsg("密码在6至16位之间");
        } else {
            return true;
        }
        return false;
    }
}
