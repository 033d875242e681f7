package com.teldezo.dlrbase.authcode;

/**
 * Callbacks of the code and password fields (MyCodeText, MyPassWordEdit).
 */
public interface MyCode {

    /**
     * The get-code button was tapped; phone is the text of the field.
     */
    void getcode(String phone);

    /**
     * The password text changed; lenth is its new length (0 when empty).
     */
    void editCode(int lenth);
}
