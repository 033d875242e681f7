/*
 * Callback with a no-argument pull method and a delete method that takes a position.
 */
package com.melvoza.independence.interfaces.intention;

public interface IntertionListener {

    void pull();
    void delete(int postion);

}
