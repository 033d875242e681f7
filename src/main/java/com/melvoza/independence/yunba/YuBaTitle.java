package com.melvoza.independence.yunba;

import com.teldezo.dlrbase.bean.msg.MsgContentBean;

/**
 * The part of a pushed message that the notification shows: its content's alert text.
 */
public class YuBaTitle {
    private MsgContentBean content;

    public MsgContentBean getContent() {
        return content;
    }

    public void setContent(MsgContentBean content) {
        this.content = content;
    }
}
