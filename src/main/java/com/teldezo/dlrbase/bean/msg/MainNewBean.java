/*
 * Holds the newest text of each message group for the menu, one public field per group.
 */
package com.teldezo.dlrbase.bean.msg;

/**
 * The latest message text of each message group, for the message menu: system notices (admin),
 * customer service (kefu), sign-up tracking (work), questions (zixun) and business notices
 * (shangjia). A group without messages stays null.
 */
public class MainNewBean {

    public String admin;
    public String kefu;
    public String work;
    public String zixun;
    public String shangjia;
}
