/*
 * Names the page to load; an unset page is 0.
 */
package com.teldezo.dlrbase.bean;

/**
 * Request body of a paged list: the page to load.
 */
public class PageBean {

    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
