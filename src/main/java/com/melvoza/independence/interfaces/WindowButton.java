/*
 * Both methods take no arguments, and the implementer decides what each button does.
 */
package com.melvoza.independence.interfaces;

/**
 * The two buttons of a confirm dialog.
 */
public interface WindowButton {
    void confirm();
    void cancel();
}
