/*
 * Models one city with its list of regions nested under extra, plus a CityNameBean that can be
 * attached to it. A region is reached through getExtra().getRegions(), and each step can be null.
 */
package com.teldezo.dlrbase.bean.response;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.List;

/**
 * A city with its regions (districts) in extra.
 */
public class CityWithExtraBean {

    /**
     * id : 310100
     * name : 上海市
     * extra : {"regions":[{"id":310101,"name":"黄浦区"}]}
     */

    private int id;
    private String name;
    private ExtraBean extra;
    /**
     * Not among the keys of the sample above, so it stays null unless setCityNameBean is called.
     */
    private CityNameBean cityNameBean;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public CityNameBean getCityNameBean() {
        return cityNameBean;
    }

    public void setCityNameBean(CityNameBean cityNameBean) {
        this.cityNameBean = cityNameBean;
    }

    public static class ExtraBean {

        /**
         * Each region is an IdNameBean; the list is null until set.
         */
        private List<IdNameBean> regions;

        public List<IdNameBean> getRegions() {
            return regions;
        }

        public void setRegions(List<IdNameBean> regions) {
            this.regions = regions;
        }
    }
}
