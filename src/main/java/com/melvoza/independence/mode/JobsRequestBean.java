/*
 * Request body for a paged job listing, extending PageBean with filter fields: city, organization,
 * store, enterprise, coordinates, type and subtype lists, region, gender and period lists, job
 * dates, a search string, a sort code and a job profile. Callers fill it through setters, or
 * through the two public fields directly, and then serialize it. Every field is a boxed type or a
 * list, so an unset filter stays null rather than defaulting to zero.
 */
package com.melvoza.independence.mode;

import com.teldezo.dlrbase.bean.PageBean;

import java.util.List;

public class JobsRequestBean extends PageBean {

    private Integer city_id;
    /**
     * Days are kept as a free String, unlike the other filters, which are numeric ids.
     */
    private String days;
    private Integer organization_id;
    private Integer store_id;
    /**
     * Public, unlike its neighbours, so it can be read or written both directly and through
     * getStick_ids/setStick_ids, which touch the same reference.
     */
    public List<Integer> stick_ids;
    private Integer enterprise_id;
    /**
     * Longitude and latitude are separate nullable Doubles, so either can be set without the
     * other.
     */
    private Double longitude;
    private Double latitude;
    private List<Integer> types;
    private List<Integer> sub_types_v2;
    private List<Integer> region_ids;
    private List<Integer> gender_ids;
    private List<Integer> period_ids;
    /**
     * Dates are held as Long values, while all the other id lists hold Integer.
     */
    private List<Long> job_dates;
    private String search;
    /**
     * Public like stick_ids, so setOrder_by and direct assignment are interchangeable.
     */
    public Integer order_by;
    private Integer job_profile;

    public List<Integer> getSub_types_v2() {
        return sub_types_v2;
    }

    public void setSub_types_v2(List<Integer> sub_types_v2) {
        this.sub_types_v2 = sub_types_v2;
    }

    public Integer getJob_profile() {
        return job_profile;
    }

    public void setJob_profile(Integer job_profile) {
        this.job_profile = job_profile;
    }

    public Integer getOrder_by() {
        return order_by;
    }

    public void setOrder_by(Integer order_by) {
        this.order_by = order_by;
    }

    public List<Integer> getStick_ids() {
        return stick_ids;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen by this
     * request; every list setter below behaves the same way.
     */
    public void setStick_ids(List<Integer> stick_ids) {
        this.stick_ids = stick_ids;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Integer getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(Integer organization_id) {
        this.organization_id = organization_id;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public Integer getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(Integer enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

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

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public List<Integer> getRegion_ids() {
        return region_ids;
    }

    public void setRegion_ids(List<Integer> region_ids) {
        this.region_ids = region_ids;
    }

    public List<Integer> getGender_ids() {
        return gender_ids;
    }

    public void setGender_ids(List<Integer> gender_ids) {
        this.gender_ids = gender_ids;
    }

    public List<Integer> getPeriod_ids() {
        return period_ids;
    }

    public void setPeriod_ids(List<Integer> period_ids) {
        this.period_ids = period_ids;
    }

    public List<Long> getJob_dates() {
        return job_dates;
    }

    public void setJob_dates(List<Long> job_dates) {
        this.job_dates = job_dates;
    }
}
