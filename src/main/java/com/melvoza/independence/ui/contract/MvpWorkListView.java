/*
 * Callbacks a presenter uses to hand a screen a page of MVP work entries and to close its refresh
 * and load-more indicators.
 */
package com.melvoza.independence.ui.contract;

import com.melvoza.independence.mvp.bean.MyMvpWorkBean;

import java.util.List;

public interface MvpWorkListView {
    public void showWorkList(List<MyMvpWorkBean> list, boolean isClean);
    public void showNoData(boolean show);
    public void closeUpProgress();
    public void closeDownProgress(int type);
}
