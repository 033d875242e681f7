/*
 * Wraps a single id as a request body; the constructor sets it and the setter may change it.
 */
package com.teldezo.dlrbase.bean;

/**
 * Request body that names one record by its id.
 */
public class IdBean {

    private int id;

    public IdBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
