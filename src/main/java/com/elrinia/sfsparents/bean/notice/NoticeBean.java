/*
 * Holds one notice record as a mutable data holder, with a public getter and setter for each field
 * and no validation or derived values. The notice type is carried three ways (an int code, a value
 * string and a name string), and each is set on its own, so nothing here keeps them consistent.
 * Supplier details are copied into flat fields beside supplierId instead of a nested SupplierBean.
 * Attachments are a list of FileBean entries.
 */
package com.elrinia.sfsparents.bean.notice;

import com.elrinia.sfsparents.bean.FileBean;

import java.util.List;

public class NoticeBean {
    private String id;
    /**
     * Creation time is kept as an unparsed string. No format is checked here, so any date handling
     * is left to the caller.
     */
    private String createTime;
    private String noticeTitle;
    /**
     * Notice type is a primitive int, so an unset type reads as 0 instead of null. A caller cannot
     * tell an unset type from a notice that was given type 0.
     */
    private int noticeType;
    private String tenantName;
    private String tenantLogo;
    private String supplierName;
    private String supplierId;
    private String relationId;
    private String noticeTypeValue;
    /**
     * The legal name, contact name and contact phone are snapshots stored on the notice itself.
     * Changing a SupplierBean does not update them.
     */
    private String supplierLegalName;
    private String supplierContactsName;
    private String supplierContactsPhone;
    private String noticeTypeName;
    private String noticeContent;
    /**
     * The setter stores the given list itself and the getter returns that same object, so callers
     * share it. The list is null, not empty, until it is set.
     */
    private List<FileBean> attahcList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeValue() {
        return noticeTypeValue;
    }

    public void setNoticeTypeValue(String noticeTypeValue) {
        this.noticeTypeValue = noticeTypeValue;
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

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantLogo() {
        return tenantLogo;
    }

    public void setTenantLogo(String tenantLogo) {
        this.tenantLogo = tenantLogo;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierLegalName() {
        return supplierLegalName;
    }

    public void setSupplierLegalName(String supplierLegalName) {
        this.supplierLegalName = supplierLegalName;
    }

    public String getSupplierContactsName() {
        return supplierContactsName;
    }

    public void setSupplierContactsName(String supplierContactsName) {
        this.supplierContactsName = supplierContactsName;
    }

    public String getSupplierContactsPhone() {
        return supplierContactsPhone;
    }

    public void setSupplierContactsPhone(String supplierContactsPhone) {
        this.supplierContactsPhone = supplierContactsPhone;
    }

    public List<FileBean> getAttahcList() {
        return attahcList;
    }

    public void setAttahcList(List<FileBean> attahcList) {
        this.attahcList = attahcList;
    }
}
