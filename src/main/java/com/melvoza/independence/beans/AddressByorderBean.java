/*
 * Plain holder of a city, a job, a batch and coordinates, with one getter and one setter per
 * field.
 */
package com.melvoza.independence.beans;

public class AddressByorderBean {
    /**
     * An Integer, so it stays null when no city is set; job_id is an int and reads 0 when unset.
     */
    private Integer city_id;
    private int job_id;
    private String batch_id;
    /**
     * Both coordinates read 0.0 when unset.
     */
    private double longitude;
    private double latitude;

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
