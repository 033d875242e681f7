/*
 * Request body for city lookups, carrying the province id.
 */
package com.melvoza.independence.base.bean.request;

public class ReqCityBean {
    private Integer province_id;

    public Integer getProvince_id() {
        return province_id;
    }

    public void setProvince_id(Integer province_id) {
        this.province_id = province_id;
    }
}
