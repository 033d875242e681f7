/*
 * Plain holder of two integer ids, city_id and organization_id, each with a getter and setter that
 * store values without checks.
 */
package com.melvoza.independence.mode.response.details;

public class Organization_id {
    private int city_id;
    private int organization_id;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }
}
