/*
 * Base for screens fed by an MVP presenter. Only showStatus must be implemented; every other
 * callback has an empty body, so a subclass overrides just the results it shows and the rest are
 * ignored.
 */
package com.melvoza.independence.ui.contract.home;

import com.melvoza.independence.mvp.bean.MvpWorkBean;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.mvp.bean.ZphListBean;

import java.util.List;

public abstract class MvpView {

    public abstract void showStatus(int status, String msg);

    public void homeMvpWork(List<MvpWorkBean> mvpWorkBeen) {

    }

    public void getMvpWorkFoAddress(List<MvpWorkBean> mvpWorkBeen,boolean isClear) {

    }

    public void loadEnd(boolean isLoadMore){

    }

    public void homeMvpView(boolean isMvp){

    }

    public void zphList(List<ZphListBean> zphListBeen){

    }

    public void signCount(List<MyMvpWorkBean> myMvpWorkBeen){

    }
}
