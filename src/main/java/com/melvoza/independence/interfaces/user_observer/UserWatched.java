/*
 * addMvp and removeMvp maintain the MvpObserved listeners, and notifyWatcherMvp takes the
 * LoginInfo to pass on; duplicates and ordering are left to implementations.
 */
package com.melvoza.independence.interfaces.user_observer;

import com.teldezo.dlrbase.bean.LoginInfo;
import com.melvoza.independence.mvp.observer.MvpObserved;

/**
 * Keeps the watchers of the MVP state and tells them when it changes.
 */
public interface UserWatched {
    void addMvp(MvpObserved mvpObserved);
    void removeMvp(MvpObserved mvpObserved);
    void notifyWatcherMvp(LoginInfo user);
}
