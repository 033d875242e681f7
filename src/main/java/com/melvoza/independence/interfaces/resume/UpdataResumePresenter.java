/*
 * Reports success only, since this interface has no failure method.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * The resume was saved on the server.
 */
public interface UpdataResumePresenter {
    void success();
}
