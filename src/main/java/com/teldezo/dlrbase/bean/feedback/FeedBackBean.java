/*
 * Carries one feedback's text and picture keys as a request body.
 */
package com.teldezo.dlrbase.bean.feedback;

import java.util.ArrayList;

/**
 * Request body of a user's feedback: its text and the keys of its uploaded pictures.
 */
public class FeedBackBean {

    private String content;
    /**
     * Typed as ArrayList, so callers must pass that class, not any List.
     */
    private ArrayList<String> image;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getImage() {
        return image;
    }

    public void setImage(ArrayList<String> image) {
        this.image = image;
    }
}
