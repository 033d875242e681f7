/*
 * Callbacks a message screen implements so its presenter can deliver messages, end refresh or
 * load-more, and switch the send button and edit view.
 */
package com.melvoza.independence.ui.contract.news2_0;

import com.teldezo.dlrbase.bean.msg.MsgBean;

import java.util.List;

public interface MsgView {
    void getMsg(int userType, boolean isClear, List<MsgBean> dataArray);



    void stopRefresh();

    void stopLoadMore();

    void sendBtnOpen(boolean mvp);

    void sendBtnClose();

    void showEditView();

    void hideEditView();
}
