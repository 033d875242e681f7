/*
 * Paged request carrying a nullable city id and type id.
 */
package com.melvoza.independence.mode.brand;

import com.teldezo.dlrbase.bean.PageBean;

public class BrandRqBean extends PageBean {
    public Integer city_id;
    public Integer type_id;
}
