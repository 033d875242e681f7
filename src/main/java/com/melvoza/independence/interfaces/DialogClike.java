/*
 * Has one abstract method, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces;

/**
 * Gives back the index of the item the delete dialog was confirmed for.
 */
public interface DialogClike {
    void retrunIndex(int index);
}
