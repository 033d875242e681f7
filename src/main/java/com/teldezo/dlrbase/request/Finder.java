/*
 * Linear search over a list with a caller-supplied Matcher, stopping at the first hit.
 */
package com.teldezo.dlrbase.request;

import com.teldezo.dlrbase.interfaces.Matcher;

import java.util.List;

/**
 * Looks items up in lists, such as the meta data lists.
 */
public class Finder {

    /**
     * Returns the first item of list that matcher accepts, or null when none does or the list is
     * null.
     */
    public static <T> T findFromList(List<T> list, Matcher<T> matcher) {
        if (list == null) {
            return null;
        }
        // Items are tested in list order, so among duplicates the earliest match wins. An empty
        // list returns null, and a null matcher throws on the first item.
        for (T item : list) {
            if (matcher.match(item)) {
                return item;
            }
        }
        return null;
    }
}
