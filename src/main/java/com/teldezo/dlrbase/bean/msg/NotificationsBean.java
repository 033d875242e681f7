/*
 * Carries the page and result filter of a business notices request.
 */
package com.teldezo.dlrbase.bean.msg;

import java.util.ArrayList;

/**
 * Request body of the business notices list: the page to load and the results to list.
 */
public class NotificationsBean {

    private int page;
    /**
     * Typed as ArrayList, so callers must pass that class; null when unset.
     */
    private ArrayList<Integer> results;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ArrayList<Integer> getResults() {
        return results;
    }

    public void setResults(ArrayList<Integer> results) {
        this.results = results;
    }
}
