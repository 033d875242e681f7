/*
 * Callback that receives a MyWorkBean list with a refresh flag through setData, and the flag alone
 * through close.
 */
package com.melvoza.independence.interfaces.evaluation;

import com.melvoza.independence.beans.MyWorkBean;

import java.util.ArrayList;

public interface EvaluateSuccessPreenter {
    void setData(ArrayList<MyWorkBean> myWorkBeans, Boolean refresh);

    void close(Boolean refresh);
}
