/*
 * The steps arrive together as one ArrayList of IdNameBean entries.
 */
package com.melvoza.independence.interfaces.home.details;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.ArrayList;

/**
 * Receives the steps of a sign-up.
 */
public interface SignupProgress {
    void setProgress(ArrayList<IdNameBean> arrayList);
}
