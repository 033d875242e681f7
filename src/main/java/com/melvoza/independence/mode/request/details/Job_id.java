/*
 * Wraps job_id behind accessors; batch_id and a nullable Integer city_id are public fields.
 */
package com.melvoza.independence.mode.request.details;

public class Job_id {
    private int job_id;
    public String batch_id;
    public Integer city_id;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }
}
