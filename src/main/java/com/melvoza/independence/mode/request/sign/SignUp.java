/*
 * Holds phone, password and verification code for registration, and persists one instance as
 * fastjson text in a SharedPreferences file named by SP_TAG. saveSPbean writes it and getSPbean
 * reads it back, so at most one saved SignUp exists at a time.
 */
package com.melvoza.independence.mode.request.sign;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SPUtils;

public class SignUp {

    private String phone;
    private String passwd;
    private String verification_code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    /**
     * The same tag is used both as the preferences file name and as the key inside it.
     */
    private static String SP_TAG = "SignUp";

    public static boolean saveSPbean(Context context, SignUp bean_user) {
        boolean status = false;
        try {
            // The file is wiped before writing, so a failed serialization below leaves no earlier
            // copy behind.
            new SPUtils(context, SP_TAG).clear();
            String json = JSON.toJSONString(bean_user);
            new SPUtils(context, SP_TAG).putString(SP_TAG, json);
            status = true;
        } catch (Exception e) {
        }
        // True only when clearing, serializing and storing all completed without throwing.
        return status;
    }

    public static SignUp getSPbean(Context context) {
        String bean_json_user = new SPUtils(context, SP_TAG).getString(SP_TAG);
        // Starts as an empty SignUp, so a missing entry or a parse failure returns blank fields.
        SignUp bean_user = new SignUp();
        if (bean_json_user != null) {
            try {
                bean_user = JSON.parseObject(bean_json_user, SignUp.class);
            } catch (Exception e) {
            }
        }
        return bean_user;
    }
}
