/*
 * A single test that Finder.findFromList applies to each item in turn.
 */
package com.teldezo.dlrbase.interfaces;

/**
 * Tells whether one item is the one looked for; used with Finder.findFromList.
 */
public interface Matcher<T> {
    boolean match(T item);
}
