/*
 * Keeps one InformationBean as JSON in a SPUtils file named by SP_TAG, under the same key.
 * savaUserMvp writes it and getUserMvp reads and parses it with fastjson.
 */
package com.melvoza.independence.mvp.mode.information;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.location.AddressInfo;

import java.io.Serializable;
import java.util.List;

public class InformationBean implements Serializable {

    /**
     * Public and not final, so reassigning it redirects both the file and the key for both
     * methods.
     */
    public static String SP_TAG = "InformationBean";

    public static Boolean savaUserMvp(Context mcontext, String usermvp) {
        Boolean issuccess = false;
        try {
            SPUtils sp = new SPUtils(mcontext, SP_TAG);
            // Clearing first leaves SP_TAG as the only key in the file.
            sp.clear();
            sp.putString(SP_TAG, usermvp);
            issuccess = true;
        } catch (Exception e) {
            // False is returned only when an exception is thrown.
            return issuccess;
        }

        return issuccess;

    }

    /**
     * Returns an empty InformationBean when nothing is stored or parsing throws, and otherwise the
     * parsed result.
     */
    public static InformationBean getUserMvp(Context mcontext) {
        InformationBean userbean = new InformationBean();
        String usermvp = new SPUtils(mcontext, SP_TAG).getString(SP_TAG);
        try {
            if (usermvp != null) {
                userbean = JSON.parseObject(usermvp, InformationBean.class);
            }
        } catch (Exception e) {
            return userbean;
        }
        return userbean;

    }


    public ProfileBean profile;

    public List<AddressInfo> addresses;//通用
    public List<AddressInfo> plan_addresses;
    public List<MvpTimeBean> plan_times;
    public List<ExperienceBean> experiences;

    public List<Integer> types_v2;

}
