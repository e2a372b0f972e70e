package com.haibin.calendarview;

import java.util.Locale;

/**
 * Stand-in for CalendarView's day bean: a date (month 1 to 12) with an optional mark, the
 * scheme text and colour. Its text form, yyyyMMdd, is the key under which
 * {@link CalendarView#setSchemeDate(java.util.Map)} looks a day's mark up.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    String getScheme() {
        return scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
