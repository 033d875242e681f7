/*
 * Wraps one phone string, which is null until setPhone is called.
 */
package com.melvoza.independence.mode.request.sign;

public class Phone {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
