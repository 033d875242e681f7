/*
 * Contract with a single no-argument method, adddata, for implementers to provide.
 */
package com.melvoza.independence.interfaces.centent;

public interface CentenFragmentPresenter {
    void adddata();
}
