/*
 * Callback that receives a phone, a code and an integer type on success, or a single message
 * string.
 */
package com.melvoza.independence.interfaces.login;

public interface RegisterView {
    public void success(String phone, String code, int type);

    public void showMsg(String msg);
}
