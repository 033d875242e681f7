/*
 * cancel takes no argument, so no partial text comes back on cancel.
 */
package com.melvoza.independence.interfaces.dialog;

/**
 * ok gives back the text typed into the input dialog.
 */
public interface RetrnStrInterface {
    void ok(String string);
    void cancel();
}
