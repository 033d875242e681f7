/*
 * Wraps a nullable Integer uid.
 */
package com.melvoza.independence.mode.request.resume;

public class UidBean {
    private Integer uid;

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
