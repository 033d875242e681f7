/*
 * Pairs a reason string with a boxed selected flag and a public id.
 */
package com.melvoza.independence.beans.home;

public class CanceBean {
    private String reason;
    private Boolean selected;
    /**
     * Public with no accessors; being an Integer, it is null until assigned.
     */
    public Integer id;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
