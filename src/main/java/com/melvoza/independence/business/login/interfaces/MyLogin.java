/*
 * Declares two callbacks, one taking an int index, for implementers to provide.
 */
package com.melvoza.independence.business.login.interfaces;

public interface MyLogin {

    void close(int index);

    void changeScrollView();
}
