/*
 * Callback for closing the flow and for delivering a list of MvpWorkBean results with a flag.
 */
package com.melvoza.independence.mvp.interfaces;

import com.melvoza.independence.mvp.bean.MvpWorkBean;

import java.util.ArrayList;

public interface EvaluateMvpSuccessPersenter {


    void close(Boolean isLogin);

    void setData(ArrayList<MvpWorkBean> listjson, Boolean ishaving);
}
