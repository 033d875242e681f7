/*
 * One method taking an AvailableBean, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces.home.details;

import com.melvoza.independence.mode.response.details.AvailableBean;

/**
 * Receives the sign-up quota of the day.
 */
public interface AvailablePresenter {
    void available(AvailableBean availableBean);
}
