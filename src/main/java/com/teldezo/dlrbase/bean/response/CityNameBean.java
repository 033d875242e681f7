/*
 * Pairs two plain strings, both null until their setters run; nothing here checks that the region
 * belongs to the city.
 */
package com.teldezo.dlrbase.bean.response;

/**
 * A place as a city name and a region (district) name.
 */
public class CityNameBean {

    private String cityname;
    private String region;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
