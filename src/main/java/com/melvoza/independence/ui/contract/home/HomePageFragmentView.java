/*
 * Callbacks the home page fragment implements so its presenter can end refresh and footer loading,
 * deliver job buttons, job lists from the network or from local storage, and banners.
 */
package com.melvoza.independence.ui.contract.home;

import com.teldezo.dlrbase.bean.WorkDetailBean;
import com.melvoza.independence.beans.JobProfileBean;
import com.melvoza.independence.mode.BannerBean;
import com.melvoza.independence.mode.JobsBean;

import java.util.List;

public interface HomePageFragmentView {


    void dimissSwipeRefresh();

    void dimissFootView(int type);

    void getButton(List<JobProfileBean> list);

    void getWorkDetailBean(List<JobsBean> couponBeen,boolean isClear);

    void showBanner(List<BannerBean> banners);

    void getWorkDetailBeanSql(List<WorkDetailBean> list);
}
