/*
 * Callback that receives a ConsultationBean list with a Boolean refresh flag, and closeRefresh,
 * which takes only that flag.
 */
package com.melvoza.independence.interfaces.chat;

import com.teldezo.dlrbase.bean.response.ConsultationBean;

import java.util.ArrayList;

public interface ConsultationPresenterListener {

    void setChat(ArrayList<ConsultationBean> consultationBeIans, Boolean isrefresh);

    void closeRefresh(Boolean isrefresh);
}
