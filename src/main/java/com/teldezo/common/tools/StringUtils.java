package com.teldezo.common.tools;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * Returns the text, or "" for null.
     */
    public static String getStringWithEmpty(String str) {
        return str == null ? "" : str;
    }
}
