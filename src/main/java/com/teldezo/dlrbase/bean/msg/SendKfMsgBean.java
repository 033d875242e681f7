package com.teldezo.dlrbase.bean.msg;

/**
 * Request body of a message to customer service.
 */
public class SendKfMsgBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
