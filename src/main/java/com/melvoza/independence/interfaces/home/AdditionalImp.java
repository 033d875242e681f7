/*
 * Callback reporting a position together with a Boolean selection state.
 */
package com.melvoza.independence.interfaces.home;

public interface AdditionalImp {
    void Selected(int position, Boolean selected);
}
