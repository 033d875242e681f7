/*
 * Carries one outgoing customer service message: its recipient account and its text.
 */
package com.teldezo.dlrbase.bean.msg;

/**
 * Request body of a message to customer service (to_id: the customer service account).
 */
public class SendKfMsgBean {

    /**
     * Boxed, so it stays null until a recipient is set.
     */
    private Integer to_id;
    private String content;

    public Integer getTo_id() {
        return to_id;
    }

    public void setTo_id(Integer to_id) {
        this.to_id = to_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
