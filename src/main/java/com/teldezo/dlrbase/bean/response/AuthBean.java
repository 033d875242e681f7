/*
 * Carries one string, the password, read back through getPasswd; it is null until setPasswd runs.
 */
package com.teldezo.dlrbase.bean.response;

/**
 * The signed-in account's login info, of which the app keeps the password.
 */
public class AuthBean {

    private String passwd;

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
