/*
 * Request for the user's own jobs, holding a page number, a list of sign-up statuses and an
 * optional evaluation status id.
 */
package com.melvoza.independence.mode.jobs;

import java.util.List;

public class MyJobRequestBean {
    /**
     * The page number is a primitive int, so an unset page is 0, while evaluate_statu_id stays
     * null until it is set.
     */
    private int page;
    private List<Integer> sign_up_statuses;
    private Integer evaluate_statu_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Integer> getSign_up_statuses() {
        return sign_up_statuses;
    }

    public void setSign_up_statuses(List<Integer> sign_up_statuses) {
        this.sign_up_statuses = sign_up_statuses;
    }

    public Integer getEvaluate_statu_id() {
        return evaluate_statu_id;
    }

    public void setEvaluate_statu_id(Integer evaluate_statu_id) {
        this.evaluate_statu_id = evaluate_statu_id;
    }
}
