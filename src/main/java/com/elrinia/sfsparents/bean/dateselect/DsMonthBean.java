package com.elrinia.sfsparents.bean.dateselect;

import java.util.List;

/**
 * One month of the date picker. Its days start with null cells for the weekdays before the 1st.
 */
public class DsMonthBean {
    private int year;
    private int month;
    private List<DsDayBean> days;

    public DsMonthBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public List<DsDayBean> getDays() {
        return days;
    }

    public void setDays(List<DsDayBean> days) {
        this.days = days;
    }
}
