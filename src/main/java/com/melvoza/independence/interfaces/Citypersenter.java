/*
 * Both methods take the city string, so cancelling still passes a value.
 */
package com.melvoza.independence.interfaces;

/**
 * ok is the confirm button of the city dialog, error its cancel button.
 */
public interface Citypersenter {
    void ok(String city);
    void error(String city);
}
