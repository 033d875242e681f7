/*
 * Request body for updating a job want: a city id, a FreeBean of time slots, job type and region
 * id lists, and AddressInfo entries. Unlike JobWantedBean, types here are plain Integer ids rather
 * than TypesBean wrappers.
 */
package com.melvoza.independence.mode.jobWanted;

import com.teldezo.dlrbase.location.AddressInfo;
import java.util.List;

public class JobWantUpdateBean {
    /**
     * city_id is a primitive, so an unset value reads 0 rather than null; the lists and free stay
     * null until set.
     */
    private int city_id;
    private FreeBean free;
    private List<Integer> types;
    private List<Integer> regions;
    private List<AddressInfo> addresses;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public FreeBean getFree() {
        return free;
    }

    public void setFree(FreeBean free) {
        this.free = free;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public List<Integer> getRegions() {
        return regions;
    }

    public void setRegions(List<Integer> regions) {
        this.regions = regions;
    }

    public List<AddressInfo> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressInfo> addresses) {
        this.addresses = addresses;
    }
}
