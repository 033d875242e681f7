/*
 * Pairs an id with an int result code; both default to 0 until set.
 */
package com.melvoza.independence.mode.request.details;

public class Handle {
    private int id;
    private int result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
