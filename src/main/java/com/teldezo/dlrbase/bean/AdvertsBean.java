/*
 * Holds one ad as parsed from the server's meta data: its pictures, fallback web address, display
 * window, target app and usage, added to the jump target it inherits, whose view and parameters
 * decide where a tap goes.
 */
package com.teldezo.dlrbase.bean;

import java.util.List;

/**
 * An ad from the meta data (its id is the record id it has as a RouteBean). It is also a
 * RouteBean, so a tap on it opens the page named by view and parameters; url is the web page
 * shown when no page handles it.
 */
public class AdvertsBean extends RouteBean {

    /**
     * id : 1
     * photo : ["md5"]
     * url : http://...
     * start_at : 1502330400
     * end_at : 1502935200
     * end_point : 2
     * usage : 1
     */

    public List<String> photo;
    private String url;
    /**
     * Start and end of the period the ad is shown, in epoch seconds.
     */
    private Long start_at;
    /**
     * With the sample values the window is 1502935200 - 1502330400 = 604800 seconds, seven days;
     * both bounds are boxed, so a missing one stays null.
     */
    private Long end_at;
    /**
     * The app the ad is meant for (AdvertManage.GGY or XFGG).
     */
    private Integer end_point;
    /**
     * 1: start-up ad, 2: home page ad.
     */
    public int usage;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getStart_at() {
        return start_at;
    }

    public void setStart_at(Long start_at) {
        this.start_at = start_at;
    }

    public Long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(Long end_at) {
        this.end_at = end_at;
    }

    public Integer getEnd_point() {
        return end_point;
    }

    public void setEnd_point(Integer end_point) {
        this.end_point = end_point;
    }
}
