/*
 * The log arrives whole as one ArrayList of ReportListBean, each entry with create_at and
 * sign_up_status_id.
 */
package com.melvoza.independence.interfaces.home.details;

import com.melvoza.independence.beans.home.ReportListBean;

import java.util.ArrayList;

/**
 * Receives the log of a sign-up.
 */
public interface ReportListPresenter {
    void setsignLogs(ArrayList<ReportListBean> datas);
}
