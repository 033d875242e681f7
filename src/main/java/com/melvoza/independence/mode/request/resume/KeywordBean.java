/*
 * Wraps one keyword string, which is null until setKeyword is called.
 */
package com.melvoza.independence.mode.request.resume;

public class KeywordBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
