/*
 * Holds a pushed message's text and job id as parsed from its content JSON.
 */
package com.teldezo.dlrbase.bean.msg;

/**
 * The content of a pushed message: alert is the text shown, job_id the job it is about.
 */
public class MsgContentBean {

    /**
     * alert : 您的报名已通过
     * job_id : 12
     */

    private String alert;
    /**
     * Boxed, so a missing job_id stays null.
     */
    private Integer job_id;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public Integer getJob_id() {
        return job_id;
    }

    public void setJob_id(Integer job_id) {
        this.job_id = job_id;
    }
}
