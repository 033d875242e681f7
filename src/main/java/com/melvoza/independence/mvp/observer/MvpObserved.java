/*
 * Declares a single callback to run when MVP state changes.
 */
package com.melvoza.independence.mvp.observer;

public interface MvpObserved {
     //MVP状态更改

     void  stateChange();
}
