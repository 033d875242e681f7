/*
 * Two-method callback: upDate receives a boolean named hasVersion, and pass takes no arguments.
 */
package com.melvoza.independence.interfaces;

public interface UpDateListener {
    void upDate(boolean hasVersion);

    void pass();
}
