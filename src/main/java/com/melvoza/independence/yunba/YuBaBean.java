package com.melvoza.independence.yunba;

import com.orm.dsl.Column;
import com.teldezo.dlrbase.bean.RouteBean;

/**
 * A pushed message, kept with Sugar ORM in table Yu_Ba_Bean. type tells the kind of message (1,
 * 4, 5 system; 2 job; 6 consultation; 8 customer service; 9 business), content is the JSON text
 * of a MsgContentBean, time is in seconds. isRead is 0 for unread, 1 for read and 2 for the user's
 * own message. resume_id (column resumeid) is the resume the message belongs to. view and
 * parameters (from RouteBean) say which page the message opens.
 */
public class YuBaBean extends RouteBean {
    public Integer type;
    public String content;
    public Long time;
    public Integer from_id;
    public Integer from_type;
    public int isRead;
    @Column(name = "resumeid")
    public Integer resume_id;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setFrom_id(Integer from_id) {
        this.from_id = from_id;
    }

    public void setFrom_type(Integer from_type) {
        this.from_type = from_type;
    }
}
