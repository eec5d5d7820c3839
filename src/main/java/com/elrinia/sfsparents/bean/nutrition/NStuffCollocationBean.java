/*
 * Records one pairing of two foods, each given by id and name, plus text explaining the pairing.
 * The fields alone do not say whether the pair is good or bad.
 */
package com.elrinia.sfsparents.bean.nutrition;

/**
 * Two foods that go well (相宜) or badly (相克) together, and why.
 */
public class NStuffCollocationBean {
    /**
     * The first food of the pair; compareId and compareName give the second.
     */
    private String foodId;
    private String foodName;
    private String compareId;
    private String compareName;
    /**
     * Free text on why the pair works or clashes.
     */
    private String introduce;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getCompareId() {
        return compareId;
    }

    public void setCompareId(String compareId) {
        this.compareId = compareId;
    }

    public String getCompareName() {
        return compareName;
    }

    public void setCompareName(String compareName) {
        this.compareName = compareName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
