package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * One notice of the notices tab; pictures for samples (留样), a supplier card for purchases (采购).
 */
public class NoticeBean {
    private String date;
    private String time;
    private String noticeTitle;
    private String noticeContent;
    private String noticeTypeValue;
    private List<FileBean> pictureList;
    private String supplierId;
    private String supplierName;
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

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeTypeValue() {
        return noticeTypeValue;
    }

    public void setNoticeTypeValue(String noticeTypeValue) {
        this.noticeTypeValue = noticeTypeValue;
    }

    public List<FileBean> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<FileBean> pictureList) {
        this.pictureList = pictureList;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }
}
