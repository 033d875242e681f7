/*
 * One wallet log record: a float value, remarks, an update_at long and an int status, with
 * getStatusStr turning the status into display text.
 */
package com.melvoza.independence.mode.wallet;

public class WlletLog {
    private float value;
    private String remarks;
    private long update_at;
    private int status;

    /**
     * Text for the record's status: 1 in progress, 2 done, 3 failed.
     */
    public String getStatusStr() {
        switch (status) {
            case 1:
                return "处理中";
            case 2:
                return "已完成";
            case 3:
                return "失败";
            // Any other status, including the 0 an unset field holds, yields an empty string
            // rather than null, so the result can go straight into a text view.
            default:
                return "";
        }
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
