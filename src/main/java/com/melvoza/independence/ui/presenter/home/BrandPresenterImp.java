/*
 * Receives brand rows and whether they come from a refresh.
 */
package com.melvoza.independence.ui.presenter.home;

import com.melvoza.independence.mode.BrandBean;

import java.util.List;

public interface BrandPresenterImp {
    void showBrandWork(List<BrandBean> beans, boolean isRef);
}
