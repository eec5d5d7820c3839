package com.elrinia.sfsparents.bean.dateselect;

import com.elrinia.sfsparents.utils.DateUtils;

/**
 * One day of the date picker, flagged when it has records and when it is today.
 */
public class DsDayBean {
    private int year;
    private int month;
    private int day;
    private String strYmd;
    // 0 = Sunday .. 6 = Saturday, the column of the day in its week row
    private int week;
    private boolean have;
    private boolean today;

    public DsDayBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        strYmd = DateUtils.getYmdStr(year, month, day);
        week = DateUtils.getWeekOfDate(strYmd);
    }

    // yyyy-MM-dd
    public String getStrYmd() {
        return strYmd;
    }

    public String getStrDay() {
        return String.valueOf(day);
    }

    // yyyyMMdd as a number, for comparing days
    public int getNumYmd() {
        return year * 10000 + month * 100 + day;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
