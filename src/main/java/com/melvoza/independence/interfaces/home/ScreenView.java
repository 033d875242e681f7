/*
 * Receives a list of IdNameBean entries through addDataInfo.
 */
package com.melvoza.independence.interfaces.home;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.ArrayList;

public interface ScreenView {
    void addDataInfo(ArrayList<IdNameBean> idNameBeans);
}
