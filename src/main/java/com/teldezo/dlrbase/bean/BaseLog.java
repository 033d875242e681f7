/*
 * Carries one points change as read from the server: its text, its signed amount and its time.
 */
package com.teldezo.dlrbase.bean;

/**
 * One entry of a points log such as the credit log: what happened (remarks), by how much the
 * points changed (value, negative for a loss) and when (update_at, epoch seconds).
 */
public class BaseLog {

    /**
     * remarks : 按时到岗
     * value : 5
     * update_at : 1502330400
     */

    private String remarks;
    /**
     * Signed: 5 adds five points, -3 takes three away.
     */
    private int value;
    /**
     * A primitive long, so an entry without update_at reads as 0.
     */
    private long update_at;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }
}
