/*
 * One no-argument method, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * Asks for the birthday picker.
 */
public interface ResumeGetAge {
    void dialogshow();
}
