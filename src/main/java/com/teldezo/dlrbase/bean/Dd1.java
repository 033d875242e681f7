/*
 * Models one local calendar day and converts between it and epoch seconds through
 * java.util.Calendar, shifting the month by one each way because Calendar counts months from 0.
 */
package com.teldezo.dlrbase.bean;

import java.util.Calendar;

/**
 * One calendar day: y the year, m the month (1-12) and d the day of the month, in local time.
 * isukow marks a cell of a month grid that does not belong to the month shown. Timestamps are in
 * epoch seconds.
 */
public class Dd1 implements Comparable<Dd1> {

    public int y;
    public int m;
    public int d;
    public boolean isukow;

    /**
     * The day that holds the given epoch second.
     */
    public static Dd1 timestampToDd1(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Seconds become milliseconds, so 1502330400 becomes 1502330400000 ms; the returned day
        // has isukow false.
        calendar.setTimeInMillis(timestamp * 1000);
        Dd1 dd1 = new Dd1();
        dd1.y = calendar.get(Calendar.YEAR);
        dd1.m = calendar.get(Calendar.MONTH) + 1;
        dd1.d = calendar.get(Calendar.DAY_OF_MONTH);
        return dd1;
    }

    /**
     * The epoch second at which the day starts (00:00 local time).
     */
    public static long getTimestamp(Dd1 dd1) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day and milliseconds that getInstance starts with, so
        // only the fields set next count.
        calendar.clear();
        calendar.set(dd1.y, dd1.m - 1, dd1.d, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public long getTimestamp() {
        return getTimestamp(this);
    }

    /**
     * True when both are the same day.
     */
    public boolean isseclet(Dd1 dd1) {
        return dd1 != null && y == dd1.y && m == dd1.m && d == dd1.d;
    }

    /**
     * True when next is the day right after day, across month and year ends too.
     */
    public boolean isNextDate(Dd1 day, Dd1 next) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.y, day.m - 1, day.d);
        // add rolls over month and year ends: 2017-12-31 plus one day gives 2018-01-01, which
        // matches a next with y=2018, m=1, d=1.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.YEAR) == next.y
                && calendar.get(Calendar.MONTH) + 1 == next.m
                && calendar.get(Calendar.DAY_OF_MONTH) == next.d;
    }

    /**
     * The day as text, for example 2017.08.10.
     */
    public String getDateString() {
        return String.format("%d.%02d.%02d", y, m, d);
    }

    /**
     * Orders by year, then month, then day; isukow is ignored, as in isseclet, and a null o throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Dd1 o) {
        if (y != o.y) return y < o.y ? -1 : 1;
        if (m != o.m) return m < o.m ? -1 : 1;
        if (d != o.d) return d < o.d ? -1 : 1;
        return 0;
    }
}
