package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * One notice of the notices tab: the notice record with its day and time, pictures for samples (留样)
 * and a supplier logo for purchases (采购).
 */
public class NoticeBean extends com.elrinia.sfsparents.bean.notice.NoticeBean {
    private String date;
    private String time;
    private List<FileBean> pictureList;
    private String supplierLogo;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<FileBean> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<FileBean> pictureList) {
        this.pictureList = pictureList;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }
}
