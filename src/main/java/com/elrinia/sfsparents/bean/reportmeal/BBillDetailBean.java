/*
 * Holds one balance bill entry as plain fields, each read and written only through its own getter
 * and setter, with no checks or conversion between them. The amounts differ in type: price is kept
 * as text while avaBalance is a double, so code that compares or sums them has to convert price
 * first.
 */
package com.elrinia.sfsparents.bean.reportmeal;

/**
 * One balance bill entry: what changed the balance, by how much, and the balance after it.
 */
public class BBillDetailBean {
    private String id;
    private String type;
    private String studentName;
    /**
     * Text, not a number; no format is checked here.
     */
    private String price;
    private String sonType;
    private String createTime;
    /**
     * A primitive double, so an entry whose balance was never set reads 0.0 rather than null.
     */
    private double avaBalance;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSonType() {
        return sonType;
    }

    public void setSonType(String sonType) {
        this.sonType = sonType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getAvaBalance() {
        return avaBalance;
    }

    public void setAvaBalance(double avaBalance) {
        this.avaBalance = avaBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
