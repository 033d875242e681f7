/*
 * Wraps one string value read from or sent to the server.
 */
package com.teldezo.dlrbase.bean;

/**
 * A single text value, such as one cancel reason.
 */
public class ValueBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
