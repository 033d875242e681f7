/*
 * Declares how UserWatcher subscribers are registered and removed, and how they are all notified
 * with a LoginInfo.
 */
package com.melvoza.independence.mvp.observer;

import com.teldezo.dlrbase.bean.LoginInfo;
import com.melvoza.independence.interfaces.user_observer.UserWatcher;

public interface MvpObserver {
    //注册订阅者
    public void add(UserWatcher userWatcher);
    //解除注册订阅者
    public void remove(UserWatcher userWatcher);
    // 通知订阅者
    public void notifyWatcher(LoginInfo loginInfo);

}
