/*
 * Receives an IdNameBean list along with an integer state value.
 */
package com.melvoza.independence.interfaces.intention;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.ArrayList;

public interface Intention {
    void getdata(ArrayList<IdNameBean> idNameBeans, int istate);
}
