/*
 * Holds one month's group of bill detail entries plus a flag telling whether that group is shown
 * expanded; it only stores and returns these values.
 */
package com.elrinia.sfsparents.bean.reportmeal;

import java.util.List;

/**
 * 餐费账单
 */

public class BBillBean {


    /**
     * 记录是否展开的标识
     */
    private boolean opened = true;

    private String yearMonth;

    private List<BBillDetailBean> list;

    /**
     * Starts true, so a newly created group reads as expanded until setOpened(false) is called.
     */
    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public List<BBillDetailBean> getList() {
        return list;
    }

    public void setList(List<BBillDetailBean> list) {
        this.list = list;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
