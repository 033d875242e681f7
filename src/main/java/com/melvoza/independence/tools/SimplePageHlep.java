/*
 * Tracks the next page to request: a refresh uses 0, and loadOk sets 1 after a clean load,
 * otherwise ipage + 1.
 */
package com.melvoza.independence.tools;

public class SimplePageHlep {
    private int page = 0;

    public int getPage(boolean isMore) {
        return isMore ? page : 0;
    }

    public void loadOk(int ipage, boolean isClean) {
        if (isClean)
            page = 1;
        else
            page = ipage + 1;
    }

}
