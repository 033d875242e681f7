/*
 * Both methods take no arguments, so the caller learns only which outcome happened.
 */
package com.melvoza.independence.interfaces;

/**
 * Result of a sign-up request.
 */
public interface CallBack {
    void success();
    void error();
}
