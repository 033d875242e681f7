/*
 * Wraps a single int sign_up_id, which reads 0 until set.
 */
package com.melvoza.independence.mode.request.details;

public class Signup_id {
    private int sign_up_id;

    public int getSign_up_id() {
        return sign_up_id;
    }

    public void setSign_up_id(int sign_up_id) {
        this.sign_up_id = sign_up_id;
    }
}
