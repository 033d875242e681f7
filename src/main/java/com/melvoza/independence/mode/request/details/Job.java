/*
 * Job identity with a batch_id string; the three-argument constructor fills all fields, while
 * city_id, public and without accessors, is otherwise set directly.
 */
package com.melvoza.independence.mode.request.details;

public class Job {
    private int id;
    private String batch_id;
    public int city_id;

    public Job() {
    }
    public Job(int id, String batch_id, int city_id) {
        this.id = id;
        this.batch_id = batch_id;
        this.city_id = city_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }
}
