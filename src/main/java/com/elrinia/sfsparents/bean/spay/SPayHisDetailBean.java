/*
 * Holds one payment record as plain fields read and written through their accessors, with no logic
 * between them. Every field is text except price, so createTime, paymentCycle and the type fields
 * are stored exactly as given and never parsed here.
 */
package com.elrinia.sfsparents.bean.spay;

/**
 * One paid school fee.
 */
public class SPayHisDetailBean {
    /**
     * The record's own id, separate from orderNumber below; nothing here ties the two together.
     */
    private String id;
    private String studentName;
    private String type;
    private String createTime;
    private String canteenName;
    private String payType;
    private String orderNumber;
    /**
     * type, payType and orderType are three separate strings; none is checked against a fixed set
     * of values.
     */
    private String orderType;
    private String paymentCycle;
    /**
     * The only numeric field; as a primitive double it reads 0.0 when never set.
     */
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPaymentCycle() {
        return paymentCycle;
    }

    public void setPaymentCycle(String paymentCycle) {
        this.paymentCycle = paymentCycle;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
