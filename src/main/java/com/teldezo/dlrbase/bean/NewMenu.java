/*
 * Holds one message menu entry whose id, icon and title are fixed at construction, while the
 * unread count and latest text have setters so the menu can update them in place.
 */
package com.teldezo.dlrbase.bean;

/**
 * One entry of the message menu: its id, its unread count, its icon resource, its title and the
 * latest message text shown under the title.
 */
public class NewMenu {

    private int id;
    private int unread;
    private int drawble;
    private String title;
    private String news;

    /**
     * All five values are set here; id, drawble and title cannot change afterwards.
     */
    public NewMenu(int id, int unread, int drawble, String title, String news) {
        this.id = id;
        this.unread = unread;
        this.drawble = drawble;
        this.title = title;
        this.news = news;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getDrawble() {
        return drawble;
    }

    public String getTitle() {
        return title;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }
}
