/*
 * Carries a page number and an optional plan_address_id. The id is an Integer so it can stay null
 * when unset, while page defaults to 0.
 */
package com.melvoza.independence.mvp.bean;

public class MvpWorkHttpBean {
    private int page;
    private Integer plan_address_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Integer getPlan_address_id() {
        return plan_address_id;
    }

    public void setPlan_address_id(Integer plan_address_id) {
        this.plan_address_id = plan_address_id;
    }
}
