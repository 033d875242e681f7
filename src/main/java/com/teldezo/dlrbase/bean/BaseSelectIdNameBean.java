/*
 * Adds a picked flag to an id and name pair for filter lists.
 */
package com.teldezo.dlrbase.bean;

/**
 * An id and name that a filter list shows, with whether the row is picked. id -1 stands for
 * "全部" (all).
 */
public class BaseSelectIdNameBean extends IdNameBean {

    public boolean isSelect;
}
