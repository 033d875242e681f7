/*
 * Names one job for a request, with an optional page.
 */
package com.teldezo.dlrbase.bean;

/**
 * Request body that names a job, with the page to load for paged lists of that job.
 */
public class JobIdBean {

    private int job_id;
    /**
     * Boxed, so it can be left null for requests that are not paged.
     */
    private Integer page;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
