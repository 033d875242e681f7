/*
 * One entry of the list passed to ReportListPresenter.setsignLogs, holding a boxed create_at and
 * an int status id.
 */
package com.melvoza.independence.beans.home;

public class ReportListBean {
    private Long create_at;
    /**
     * Primitive, so a missing value reads 0, while create_at reads null.
     */
    private int sign_up_status_id;

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public int getSign_up_status_id() {
        return sign_up_status_id;
    }

    public void setSign_up_status_id(int sign_up_status_id) {
        this.sign_up_status_id = sign_up_status_id;
    }
}
