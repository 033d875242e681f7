/*
 * Callbacks a work-list screen implements so a presenter can push rows, toggle the empty state and
 * close its up and down progress indicators.
 */
package com.melvoza.independence.ui.contract;

import com.melvoza.independence.beans.MyWorkBean;

import java.util.List;

public interface WorkListView {
    public void showWorkList(List<MyWorkBean> list, boolean isClear);
    public void showNoData(boolean isNoData);
    public void closeUpProgress();
    public void closeDownProgress(int isEnd);
}
