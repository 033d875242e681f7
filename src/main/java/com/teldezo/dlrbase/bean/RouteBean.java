/*
 * Holds a jump target and is stored as a SugarRecord row through its subclasses.
 */
package com.teldezo.dlrbase.bean;

import com.orm.SugarRecord;

/**
 * A server-sent jump target: view is the page code that RouteUtil switches on, and parameters is
 * the JSON text of that page's arguments (for example {"id":12}). It is a SugarRecord so that the
 * pushed messages kept on the device (which are RouteBeans) store their target with them.
 */
public class RouteBean extends SugarRecord {

    /**
     * view : 页面编号
     * parameters : 页面参数(json字符串)
     */

    public int view;
    /**
     * view defaults to 0 and parameters to null when the JSON lacks them.
     */
    public String parameters;
}
