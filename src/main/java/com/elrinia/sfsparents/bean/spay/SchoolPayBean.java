/*
 * Holds one payable fee item for a student: amount due, order and canteen ids, fee name, unit,
 * cycle, student name and a selection flag. All fields are plain values read back as set, and
 * checked starts false, so a new item is unselected.
 */
package com.elrinia.sfsparents.bean.spay;

/**
 * SchoolPayBean 在校生缴费实体类
 */

public class SchoolPayBean {

    /**
     * A double that defaults to 0.0; binary floating point cannot hold most decimal amounts
     * exactly, so a sum over several items can show rounding drift.
     */
    private double shouldPayMoney;

    /**
     * Both ids are ints that default to 0 when never set, so 0 cannot be told apart from an unset
     * id.
     */
    private int studentOrderId;

    private int canteenId;

    // 费用名称
    private String type;

    // 费用单位
    private String paymentUnit;

    // 周期
    private String paymentCycle;

    // 是否选择
    private boolean checked;

    // 学生名称
    private String studentName;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Flipped by selection; nothing here checks the other fields.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(int canteenId) {
        this.canteenId = canteenId;
    }

    public String getPaymentCycle() {
        return paymentCycle;
    }

    public void setPaymentCycle(String paymentCycle) {
        this.paymentCycle = paymentCycle;
    }

    public String getPaymentUnit() {
        return paymentUnit;
    }

    public void setPaymentUnit(String paymentUnit) {
        this.paymentUnit = paymentUnit;
    }

    public double getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(double shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getStudentOrderId() {
        return studentOrderId;
    }

    public void setStudentOrderId(int studentOrderId) {
        this.studentOrderId = studentOrderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
