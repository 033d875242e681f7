package com.melvoza.independence.my_calendar.sigin_calendar;

public class RiliBean {
}
