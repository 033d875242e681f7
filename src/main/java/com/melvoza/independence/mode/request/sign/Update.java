/*
 * Holds a name and passwd string pair, each null until set and returned exactly as stored.
 */
package com.melvoza.independence.mode.request.sign;

public class Update {
    private String name;
    private String passwd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }
}
