/*
 * Contract whose methods take Android widgets directly: a TextView with a phone string, an
 * EditText and ImageView pair for display and hide, and a ProgressDialog for getcode and register.
 */
package com.melvoza.independence.interfaces.login;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface RegisterPresenter {
    public void textchange(TextView textView, String phone);

    public void display(EditText passwiord, ImageView see);

    public void hide(EditText passwiord, ImageView see);

    public void getcode(TextView phoneCode, String phone, ProgressDialog loading);

    public void register(String phone, String password, String code, ProgressDialog loading);
}
