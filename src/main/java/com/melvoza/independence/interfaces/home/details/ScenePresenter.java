/*
 * One method taking a ScanBean, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces.home.details;

import com.melvoza.independence.mode.response.details.ScanBean;

/**
 * Receives the on-site QR code of a job.
 */
public interface ScenePresenter {
    void setScan(ScanBean scan);
}
