package com.teldezo.dlrbase.bean;

/**
 * A server-sent jump target: view is the page code that RouteUtil switches on, and parameters is
 * the JSON text of that page's arguments (for example {"id":12}).
 */
public class RouteBean {

    /**
     * view : 页面编号
     * parameters : 页面参数(json字符串)
     */

    public int view;
    public String parameters;
}
