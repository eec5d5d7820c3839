/*
 * Carries a report flag held as text and the list of set-meal entries, with no checks or defaults.
 */
package com.elrinia.sfsparents.bean.reportmeal;

import java.util.List;

/**
 * ReportMealDetailBean  报名套餐详情
 */

public class ReportMealDetailBean {


    /**
     * isReport is a String rather than a boolean, so callers compare text, and it stays null until
     * set.
     */
    private String isReport;

    private List<RmSetmealBean> list;

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public List<RmSetmealBean> getList() {
        return list;
    }

    public void setList(List<RmSetmealBean> list) {
        this.list = list;
    }


}
