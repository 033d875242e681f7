/*
 * Holds a single Dd1 day in a public field, with no behaviour.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import com.teldezo.dlrbase.bean.Dd1;

public class RiliBean {
    public Dd1 dd1;
}
