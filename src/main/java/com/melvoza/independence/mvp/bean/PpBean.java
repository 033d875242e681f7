/*
 * Serves only as a holder for PpAddressBean, a public-field address record with ids and an
 * isSelect flag that starts false.
 */
package com.melvoza.independence.mvp.bean;

public class PpBean {
    public static class PpAddressBean {
        public int id;
        public String address;
        public int city_id;
        public int region_id;
        public boolean isSelect;
    }
}
