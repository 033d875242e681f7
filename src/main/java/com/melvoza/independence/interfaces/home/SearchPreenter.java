/*
 * Callback whose delete takes a state value and a position, and whose other two methods each
 * receive a list of MetaBean.SearchHotBean.
 */
package com.melvoza.independence.interfaces.home;

import com.teldezo.dlrbase.bean.response.MetaBean;

import java.util.List;

public interface SearchPreenter {
    void delete(int isState,int position);
    void hot(List<MetaBean.SearchHotBean> hotBeans);
    void Search(List<MetaBean.SearchHotBean> search);
}
