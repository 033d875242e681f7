/*
 * Callback methods with no state or defaults of their own. setSignData takes a boxed Boolean, so
 * isRefresh may be null, and onClick gets a list position.
 */
package com.melvoza.independence.mvp.interfaces.sign;

import com.melvoza.independence.mode.sign.SignListBean;

import java.util.ArrayList;

/**
 * The sign-in screen: its list, its clock-in results, its location and its dialog buttons.
 */
public interface SignMvpPersenter {
    void onClick(int position);
    void setTimeData(ArrayList<SignListBean> data);
    void setSignData(Boolean isRefresh, ArrayList<SignListBean> data);
    void punchSuccess(SignListBean signListBean);
    void address(String addressName, String addressDetail);
    void addressNoGps();
    void towork();
    void offwork();
}
