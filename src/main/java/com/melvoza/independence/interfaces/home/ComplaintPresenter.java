/*
 * Callback taking a Boolean success flag and a message string.
 */
package com.melvoza.independence.interfaces.home;

public interface ComplaintPresenter {
    void showmsg(Boolean success,String msg);
}
