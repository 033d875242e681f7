/*
 * Query for a job want by city; resume_id is an Integer so it can stay null, while city_id, an
 * int, defaults to 0.
 */
package com.melvoza.independence.mode.jobWanted;

public class JobWantedRq {
    private Integer resume_id;
    private int city_id;

    public Integer getResume_id() {
        return resume_id;
    }

    public void setResume_id(Integer resume_id) {
        this.resume_id = resume_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
