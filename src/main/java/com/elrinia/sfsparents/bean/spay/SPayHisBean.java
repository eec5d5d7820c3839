/*
 * Groups the payment details of one month under its yearMonth label, with an opened flag beside
 * them.
 */
package com.elrinia.sfsparents.bean.spay;

import java.util.List;

/**
 * One month of the payment history.
 */
public class SPayHisBean {
    /**
     * Starts true, so a bean built without a call to setOpened reports itself opened.
     */
    private boolean opened = true;
    private String yearMonth;
    private List<SPayHisDetailBean> list;

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<SPayHisDetailBean> getList() {
        return list;
    }

    public void setList(List<SPayHisDetailBean> list) {
        this.list = list;
    }
}
