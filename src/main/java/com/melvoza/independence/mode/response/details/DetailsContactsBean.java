/*
 * One contact entry: an int id plus title and content strings. The id reads 0 and the strings read
 * null until their setters run.
 */
package com.melvoza.independence.mode.response.details;

public class DetailsContactsBean {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
