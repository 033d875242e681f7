/*
 * Callback with no arguments that a search list uses to ask for a refresh.
 */
package com.teldezo.dlrbase.location;

/**
 * The address search screen, asked by its list adapter to refresh its empty-result state.
 */
public interface SearchInterface {
    void pull();
}
