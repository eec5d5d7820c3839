/*
 * Holds one supplier record as a mutable data holder: each private field is read and written only
 * through its own public getter and setter, with no validation, conversion or derived values.
 * Licence and business documents are each carried in three independent forms (a single file id, a
 * single file path and a list of FileBean entries), and nothing here keeps those forms in step. A
 * caller that changes one form must update the others itself. Supplier types likewise exist both
 * as one id string and as a list of strings. Every field starts as null until it is set.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

public class SupplierBean {
    private String id;
    private String supplierName;
    private String legalPersonName;
    private String legalPersonNumber;
    private String address;
    private String licenceNumber;
    /**
     * The time fields (licenceTime, businessTime and contractTime) are plain strings. No format is
     * parsed or checked here, so comparing or sorting them by date needs parsing by the caller
     * first.
     */
    private String licenceTime;
    private String businessNumber;
    private String businessTime;
    private String contactsName;
    private String contactsPhone;
    private String contractTime;
    /**
     * Status is a String here, while NDishesBean keeps its status as an Integer, so a value cannot
     * move between the two without conversion.
     */
    private String status;
    private String supplierTypeId;
    /**
     * Setting supplierTypeList never touches supplierTypeId, or the reverse. A supplier with two
     * types in the list can still carry a single, unrelated id string.
     */
    private List<String> supplierTypeList;
    private String licenceFileId;
    private String businessFileId;//营业执照文件id
    private String licenceFilePath;
    private String businessFilePath;
    private List<FileBean> licenceFiles;//经营许可证
    private List<FileBean> businessFiles;//营业执照文件

    /**
     * The list is kept by reference: the setter stores the caller's list and this getter hands
     * back that same object. Adding a FileBean to the returned list therefore changes this bean. A
     * list that was never set is returned as null, not as an empty list.
     */
    public List<FileBean> getLicenceFiles() {
        return licenceFiles;
    }

    public void setLicenceFiles(List<FileBean> licenceFiles) {
        this.licenceFiles = licenceFiles;
    }

    public List<FileBean> getBusinessFiles() {
        return businessFiles;
    }

    public void setBusinessFiles(List<FileBean> businessFiles) {
        this.businessFiles = businessFiles;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getLicenceTime() {
        return licenceTime;
    }

    public void setLicenceTime(String licenceTime) {
        this.licenceTime = licenceTime;
    }

    public String getLicenceFileId() {
        return licenceFileId;
    }

    public void setLicenceFileId(String licenceFileId) {
        this.licenceFileId = licenceFileId;
    }

    public String getLicenceFilePath() {
        return licenceFilePath;
    }

    public void setLicenceFilePath(String licenceFilePath) {
        this.licenceFilePath = licenceFilePath;
    }

    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public String getBusinessFilePath() {
        return businessFilePath;
    }

    public void setBusinessFilePath(String businessFilePath) {
        this.businessFilePath = businessFilePath;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getLegalPersonNumber() {
        return legalPersonNumber;
    }

    public void setLegalPersonNumber(String legalPersonNumber) {
        this.legalPersonNumber = legalPersonNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public String getSupplierTypeId() {
        return supplierTypeId;
    }

    public void setSupplierTypeId(String supplierTypeId) {
        this.supplierTypeId = supplierTypeId;
    }

    /**
     * The same reference sharing as for the file lists applies here. A caller that needs an
     * independent list must copy it before changing it.
     */
    public List<String> getSupplierTypeList() {
        return supplierTypeList;
    }

    public void setSupplierTypeList(List<String> supplierTypeList) {
        this.supplierTypeList = supplierTypeList;
    }
}
