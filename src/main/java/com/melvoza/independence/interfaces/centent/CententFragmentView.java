/*
 * Receives a list of MenuInfo entries through its getdata method.
 */
package com.melvoza.independence.interfaces.centent;

import com.teldezo.dlrbase.bean.MenuInfo;

import java.util.ArrayList;

public interface CententFragmentView {
    void getdata(ArrayList<MenuInfo> menuInfos);
}
