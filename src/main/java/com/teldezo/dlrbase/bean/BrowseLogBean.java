package com.teldezo.dlrbase.bean;

/**
 * Request body of a page-view log entry. Nothing in the app fills one yet.
 */
public class BrowseLogBean {
}
