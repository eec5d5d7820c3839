/*
 * Summary of one delivery as shown in a list: id, status code, time taken, meal date, meal time
 * name, school and report name.
 */
package com.elrinia.sfsparents.bean.delivery;

/**
 * One meal delivery in the parent's list. status: 0 待送餐, 1 送餐中, 2 已送达, 3 送餐中 (arrived,
 * being checked); useTime in seconds.
 */
public class DeliveryBean {
    private String id;
    /**
     * Codes 1 and 3 share the same label, so the label alone cannot tell them apart; an unset
     * status reads 0, which is 待送餐.
     */
    private int status;
    /**
     * Whole seconds; for example, 125 means 2 minutes 5 seconds.
     */
    private int useTime;
    /**
     * Date kept as text, with no format check.
     */
    private String mealDate;
    private String timesName;
    private String schoolName;
    private String reportName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public String getMealDate() {
        return mealDate;
    }

    public void setMealDate(String mealDate) {
        this.mealDate = mealDate;
    }

    public String getTimesName() {
        return timesName;
    }

    public void setTimesName(String timesName) {
        this.timesName = timesName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
