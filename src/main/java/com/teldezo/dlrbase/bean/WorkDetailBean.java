package com.teldezo.dlrbase.bean;

/**
 * A job list item kept on the device. The list views that take these read nothing from them.
 */
public class WorkDetailBean {
}
