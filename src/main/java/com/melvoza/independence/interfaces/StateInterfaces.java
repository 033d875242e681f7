/*
 * Both outcomes carry a String, unlike the no-argument methods of CallBack.
 */
package com.melvoza.independence.interfaces;

/**
 * Outcome of a request, with the message to show.
 */
public interface StateInterfaces {
    void success(String s);
    void error(String s);
}
