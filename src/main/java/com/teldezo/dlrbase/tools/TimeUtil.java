/*
 * Converts server times, given as epoch seconds, into display strings and calendar days, using the
 * device's time zone. The one exception is getCurrenttime, which treats its value as an offset
 * from midnight in UTC. The static methods keep no state. An instance keeps the year and month of
 * its last getDdList call, so getshowyear and getshowmouth must be called after getDdList and
 * describe only that call.
 */
package com.teldezo.dlrbase.tools;

import com.teldezo.dlrbase.bean.Dd1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the server's times. Timestamps are epoch seconds, shown in local time; times of day
 * are seconds from midnight. An instance builds the day grids of the calendars.
 */
public class TimeUtil {

    /**
     * These units are seconds, matching the timestamps, not milliseconds.
     */
    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Cells of a month grid: six weeks of seven days, Sunday first.
     */
    private static final int GRID_DAYS = 6 * 7;

    /**
     * Both are 0 until getDdList runs. showMonth is counted from 0, like Calendar.MONTH.
     */
    private int showYear;
    private int showMonth;

    /**
     * Today, in local time.
     */
    public Dd1 getToday() {
        return Dd1.timestampToDd1(now());
    }

    /**
     * The day grid of a month (1-12; a value outside that range moves into the years around, so
     * 0 is December of the year before): 42 days from the Sunday on or before the first day, the
     * days outside the month marked isukow. The year and month shown are kept for getshowyear
     * and getshowmouth.
     */
    public ArrayList<Dd1> getDdList(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so the date starts at midnight with nothing left over from the
        // current time.
        calendar.clear();
        // The default Calendar is lenient, so month 13 becomes January of the next year and month
        // 0 becomes December of the year before.
        calendar.set(year, month - 1, 1);
        // Read back after set, so the stored year and month are the corrected values, not the raw
        // arguments.
        showYear = calendar.get(Calendar.YEAR);
        showMonth = calendar.get(Calendar.MONTH);
        // Steps back to the Sunday that starts the first week. If the 1st is a Wednesday
        // (DAY_OF_WEEK 4), it moves 1 - 4 = -3 days; a 1st that is a Sunday stays put.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        ArrayList<Dd1> list = new ArrayList<>();
        // Forty-two cells always cover the month: even a 31-day month starting on a Saturday needs
        // only 6 + 31 = 37.
        for (int i = 0; i < GRID_DAYS; i++) {
            Dd1 dd1 = new Dd1();
            dd1.y = calendar.get(Calendar.YEAR);
            dd1.m = calendar.get(Calendar.MONTH) + 1;
            dd1.d = calendar.get(Calendar.DAY_OF_MONTH);
            // Comparing months alone is enough because the grid spans less than a year. Note that
            // dd1.m counts from 1 while showMonth counts from 0.
            dd1.isukow = calendar.get(Calendar.MONTH) != showMonth;
            list.add(dd1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The year of the month of the last getDdList.
     */
    public int getshowyear() {
        return showYear;
    }

    /**
     * The month of the last getDdList, counted from 0 (January).
     */
    public int getshowmouth() {
        return showMonth;
    }

    /**
     * The timestamp in the given pattern, for example "yyyy.MM.dd".
     */
    public static String getTime(long timestamp, String pattern) {
        return timestampToString(timestamp, pattern);
    }

    /**
     * The same for a timestamp sent as text; text that is not a number gives "".
     */
    public static String getTime(String timestamp, String pattern) {
        Long seconds = parse(timestamp);
        // A null from parse becomes an empty string, not an exception.
        return seconds == null ? "" : timestampToString(seconds, pattern);
    }

    /**
     * The timestamp as a date, for example "2017-08-10".
     */
    public static String timestampToString(long timestamp) {
        return timestampToString(timestamp, "yyyy-MM-dd");
    }

    public static String timestampToString(long timestamp, String pattern) {
        // Seconds times 1000 gives the milliseconds Date expects. A new SimpleDateFormat per call
        // means no formatter is shared between callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp * 1000));
    }

    /**
     * A time of day, given in seconds from midnight, in the given pattern: 32400 with "HH:mm"
     * gives "09:00".
     */
    public static String getCurrenttime(long seconds, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // UTC stops the offset from becoming a local clock time: 32400 in a UTC+8 zone would
        // otherwise read 17:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }

    /**
     * How long ago the timestamp was, for a message time: "刚刚", "5分钟前", "3小时前", "昨天";
     * older ones show their date, without the year when it is this year.
     */
    public static String differTimeToString(long timestamp) {
        // A timestamp in the future gives a negative diff, so it reads as 刚刚.
        long diff = now() - timestamp;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division rounds down: 119 seconds shows 1分钟前.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            // 7199 seconds shows 1小时前. Anything under 24 hours returns here, so a time 23 hours
            // ago that fell on yesterday's date still reads in hours.
            return diff / HOUR + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp * 1000);
        // Yesterday is counted from the current local date. Comparing both the year and the day of
        // the year handles the turn of the year.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        // Only times at least a day old that are not from yesterday get here. Those from this year
        // show month and day; older ones show the full date.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return timestampToString(timestamp, "MM-dd");
        }
        return timestampToString(timestamp);
    }

    /**
     * The same for a timestamp sent as text; text that is not a number gives "".
     */
    public static String differTimeToString(String timestamp) {
        Long seconds = parse(timestamp);
        return seconds == null ? "" : differTimeToString(seconds);
    }

    /**
     * How long ago the timestamp was, always as an age: "刚刚", "5分钟前", "3小时前", "2天前",
     * "4个月前", "1年前".
     */
    public static String differTimeToStringFull(long timestamp) {
        long diff = now() - timestamp;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // A month is taken as 30 days and a year as 365 days, so 45 days gives 1个月前 and 400 days
        // gives 1年前.
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        if (diff < 365 * DAY) {
            return diff / (30 * DAY) + "个月前";
        }
        return diff / (365 * DAY) + "年前";
    }

    /**
     * A duration in seconds as text: "25分钟", "1小时10分钟".
     */
    public static String timeToString(long seconds) {
        long minutes = seconds / MINUTE;
        // Leftover seconds are dropped: 59 gives 0分钟, 4200 gives 1小时10分钟 and 7200 gives 2小时.
        if (minutes < 60) {
            return minutes + "分钟";
        }
        if (minutes % 60 == 0) {
            return minutes / 60 + "小时";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * The calendar day that holds the timestamp.
     */
    public static Dd1 toTimeData(long timestamp) {
        return Dd1.timestampToDd1(timestamp);
    }

    private static long now() {
        // Whole epoch seconds, so the value compares directly with server timestamps.
        return System.currentTimeMillis() / 1000;
    }

    private static Long parse(String timestamp) {
        try {
            // trim allows spaces around the number. A null argument throws NullPointerException
            // instead of giving null.
            return Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
