/*
 * Callback set that receives a DetailsBean, ContactsBean and JobAdressBean lists, a SignUpBean,
 * and a Boolean through coll. Single strings arrive through getaddress, success, error and
 * shoemsg.
 */
package com.melvoza.independence.interfaces.home;

import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.melvoza.independence.mode.response.details.SignUpBean;

import java.util.ArrayList;

public interface DetailsPersenter {
    void refresh(DetailsBean detailsBean);
    void getaddress(String photourl);
    void coll(Boolean coll);
    void jobContacts(ArrayList<ContactsBean> contactsBeans);
    void jobAddress(ArrayList<JobAdressBean> jobAdressBeans);
    void success(String msg);
    void error(String msg);
    void shoemsg(String msg);
    void userinfo(SignUpBean signUpBean);
}
