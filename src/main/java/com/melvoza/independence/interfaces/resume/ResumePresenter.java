/*
 * pull takes no arguments, so the loaded data is not passed through it.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * The resume was loaded from the server.
 */
public interface ResumePresenter {
    void pull();
}
