/*
 * Holds one activity log entry to send; every field is boxed or a list, so unset ones stay null.
 */
package com.teldezo.dlrbase.bean;

import java.util.List;

/**
 * One entry of the user's activity log: on which page and in which module of it the user picked
 * which item (position_id), for which resume; relation_id and value_ids carry further ids that
 * some entries need.
 */
public class UserLogBean {

    public Integer resume_id;
    public Integer page_id;
    public Integer module_id;
    public Integer position_id;
    public Integer relation_id;
    public List<Long> value_ids;
}
