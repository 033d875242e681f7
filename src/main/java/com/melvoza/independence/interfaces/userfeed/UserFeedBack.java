/*
 * Each tap passes only the picture's index, and add also receives an index.
 */
package com.melvoza.independence.interfaces.userfeed;

/**
 * Taps on the feedback pictures: view one, delete one, or add one.
 */
public interface UserFeedBack {
    void see(int index);
    void delete(int index);
    void add(int index);
}
