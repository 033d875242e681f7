/*
 * A plain record of one address. Being Serializable is what lets CityValue carry it in a result
 * Intent extra. Its fields are public, so callers may read them directly as well as through the
 * accessors.
 */
package com.teldezo.dlrbase.location;

import java.io.Serializable;

/**
 * One address picked on the map or kept in a profile: its city and region ids, the address text,
 * its coordinates, the accepted distance scope (minutes, -1 for any) and a remark (the place
 * name shown as the row title).
 */
public class AddressInfo implements Serializable {

    /**
     * No method here sets it, so it stays 0 unless a caller assigns the field.
     */
    public int id;
    public int city_id;
    public int region_id;
    public String address;
    /**
     * The coordinates have setters but no getters, so readers use the public fields.
     */
    public double latitude;
    public double longitude;
    public int scope;
    public String remarks;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
