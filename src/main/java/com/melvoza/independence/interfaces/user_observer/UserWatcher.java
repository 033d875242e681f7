/*
 * One method taking a LoginInfo, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces.user_observer;

import com.teldezo.dlrbase.bean.LoginInfo;

/**
 * Told about the logged-in user.
 */
public interface UserWatcher {
    void updateNotify(LoginInfo user);
}
