/*
 * Wraps a single int sign_up_status_id, read and written through its accessor pair; it is 0 until
 * set.
 */
package com.melvoza.independence.mode.request.details;

public class Sign_up_status_Id {
    private int sign_up_status_id;

    public int getSign_up_status_id() {
        return sign_up_status_id;
    }

    public void setSign_up_status_id(int sign_up_status_id) {
        this.sign_up_status_id = sign_up_status_id;
    }
}
