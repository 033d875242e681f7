// Replacement for the utilcode library's (old com.blankj.utilcode.utils API) time helpers, on
// java.text.SimpleDateFormat.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The pattern of string2Milliseconds(String). */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; -1 when it doesn't parse. */
    public static long string2Milliseconds(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }

    public static String date2String(Date time, SimpleDateFormat format) {
        return format.format(time);
    }
}
