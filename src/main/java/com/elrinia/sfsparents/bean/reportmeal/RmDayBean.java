package com.elrinia.sfsparents.bean.reportmeal;

/**
 * One day of the meal-report month grid and its status for the chosen meal time.
 */
public class RmDayBean {
    private int day;
    private String status;

    public RmDayBean(int day, String status) {
        this.day = day;
        this.status = status;
    }

    public int getDay() {
        return day;
    }

    public String getStatus() {
        return status;
    }
}
