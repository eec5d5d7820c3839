/*
 * Holds one month of meal-report data: scalar account fields plus dateList, whose entries each
 * pair a date string with a status string. Nothing here checks that the dates fall in one month or
 * that each day appears only once.
 */
package com.elrinia.sfsparents.bean.reportmeal;

import java.util.List;

/**
 * A month of meal reporting: the student, the meal balance, the parent's choices and each day's
 * status.
 */
public class RmlMonthDataBean {
    private String studentName;
    /**
     * Two separate balances as doubles; nothing here relates lockBalance to avaBalance or keeps
     * either non-negative.
     */
    private double lockBalance;
    private double avaBalance;
    /**
     * Kept as ints, not booleans, so any value the source sends is stored as is, and an unset
     * field reads 0.
     */
    private int isReject;
    private int isAuto;
    private List<RmlDayDataBean> dateList;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public double getLockBalance() {
        return lockBalance;
    }

    public void setLockBalance(double lockBalance) {
        this.lockBalance = lockBalance;
    }

    public double getAvaBalance() {
        return avaBalance;
    }

    public void setAvaBalance(double avaBalance) {
        this.avaBalance = avaBalance;
    }

    public int getIsReject() {
        return isReject;
    }

    public void setIsReject(int isReject) {
        this.isReject = isReject;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public List<RmlDayDataBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<RmlDayDataBean> dateList) {
        this.dateList = dateList;
    }

    /**
     * One day's entry; both date and status stay raw strings with no parsing.
     */
    public static class RmlDayDataBean {
        private String date;
        private String status;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
