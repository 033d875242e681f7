/*
 * Adds an optional position to the paging fields inherited from PageBean; longitude and latitude
 * are boxed Doubles, so both stay null until set.
 */
package com.melvoza.independence.mode.jobs;

import com.teldezo.dlrbase.bean.PageBean;

public class CollectionsRqBean extends PageBean {
    private Double longitude;
    private Double latitude;

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
}
