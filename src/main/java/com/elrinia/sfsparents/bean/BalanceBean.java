/*
 * Holds one canteen balance as plain data; BalanceAdapter shows the canteen name and both amounts.
 */
package com.elrinia.sfsparents.bean;

/**
 * A student's meal-order balance at one canteen; id is the canteen's.
 */
public class BalanceBean {
    private String id;
    private String canteenName;
    /**
     * A primitive double, so it is 0 rather than null when never set; the same holds for
     * lockBalance.
     */
    private double avaBalance;
    private double lockBalance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public double getAvaBalance() {
        return avaBalance;
    }

    public void setAvaBalance(double avaBalance) {
        this.avaBalance = avaBalance;
    }

    public double getLockBalance() {
        return lockBalance;
    }

    public void setLockBalance(double lockBalance) {
        this.lockBalance = lockBalance;
    }
}
