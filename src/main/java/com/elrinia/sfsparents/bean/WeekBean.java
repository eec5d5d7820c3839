/*
 * Holds one week entry of a dining plan as plain getter and setter pairs, with no checks or
 * derived values. It links to its plan only through the diningPlanId string, and its dates are
 * unparsed strings. It nests a MealTimesBean list, which is stored and returned by reference, so
 * changes made through the returned list show up in this bean.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

public class WeekBean {
    private String diningPlanId;
    private String weekName;
    private String monthDayTime;
    private String id;
    private String diningPlanTime;
    private List<MealTimesBean> mealTimesList;

    public String getDiningPlanId() {
        return diningPlanId;
    }

    public void setDiningPlanId(String diningPlanId) {
        this.diningPlanId = diningPlanId;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getMonthDayTime() {
        return monthDayTime;
    }

    public void setMonthDayTime(String monthDayTime) {
        this.monthDayTime = monthDayTime;
    }

    public List<MealTimesBean> getMealTimesList() {
        return mealTimesList;
    }

    public void setMealTimesList(List<MealTimesBean> mealTimesList) {
        this.mealTimesList = mealTimesList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiningPlanTime() {
        return diningPlanTime;
    }

    public void setDiningPlanTime(String diningPlanTime) {
        this.diningPlanTime = diningPlanTime;
    }
}
