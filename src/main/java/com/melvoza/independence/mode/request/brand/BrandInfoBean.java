/*
 * Public nullable city, store and record id fields for one request.
 */
package com.melvoza.independence.mode.request.brand;

public class BrandInfoBean {

    public Integer city_id;
    public Integer store_id;
    public Integer id;

}
