/*
 * Holds the fields of one message request. A caller fills job_id and content, and sets target_id
 * only when the message is a reply.
 */
package com.teldezo.dlrbase.bean.msg;

/**
 * Request body of a question about a job, or of a reply to one (target_id names the question).
 */
public class SendMsgRqBean {

    private int job_id;
    private String content;
    /**
     * Boxed, so it can stay null, its default, for a new question rather than a reply.
     */
    private Integer target_id;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTarget_id() {
        return target_id;
    }

    public void setTarget_id(Integer target_id) {
        this.target_id = target_id;
    }
}
