/*
 * Holds one remark string, null until setRemark is called.
 */
package com.melvoza.independence.beans;

public class RemarkBean {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
