/*
 * Describes one dish or package row within a meal of a recipe, with display text, image, count,
 * prices, weight and a selection flag. Unlike DishesOrPackBean, it has no constructor logic: every
 * field is set through its setter and read back unchanged. Its type code uses 1 for a package,
 * whereas the wrapper treats any nonzero value as a package.
 */
package com.elrinia.sfsparents.bean;

/**
 * 餐（各个餐菜品列表信息）
 */
public class RecipeDishBean {

    /**
     * Starts false and changes only through setChecked.
     */
    private boolean checked;

    private String combinationName;          //套餐名称
    private String restaurant;               //档口
    /**
     * Integer, so an unset count is null, while the double price and weight fields read 0.0.
     * Unboxing a null count into an int throws NullPointerException.
     */
    private Integer count;                   //份数
    private String specis;                   //菜品规格
    private String mealType;                 //种类
    private String mealImg;                  //图片
    private String mealProperty;             //菜品属性
    private String eatWay;                   //吃法
    /**
     * Stored as given and never computed from price and count here, so a caller changing either of
     * those must also set the total.
     */
    private double zprice;                    //总价
    private String unit;                     //单位
    private double price;                     //单价
    private double weight;                    //菜品重量

    private String id;                       //食谱餐菜品id/套餐id
    /**
     * Primitive int, so an unset type reads 0, which is the dish case.
     */
    private int type;                        //1是套餐，0是菜品
    private String mealName;                 //食谱名称/菜品名称
    /**
     * Primitive int, so an unset value reads 0, which is the not-recommended case.
     */
    private int recommendType;               //是否推荐（0：不推荐，1：推荐）
    /**
     * A separate id from the id field above; nothing here links the two.
     */
    private String recipesRelationId;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCombinationName() {
        return combinationName;
    }

    public void setCombinationName(String combinationName) {
        this.combinationName = combinationName;
    }

    public String getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getSpecis() {
        return specis;
    }

    public void setSpecis(String specis) {
        this.specis = specis;
    }

    public String getMealImg() {
        return mealImg;
    }

    public void setMealImg(String mealImg) {
        this.mealImg = mealImg;
    }

    public String getMealProperty() {
        return mealProperty;
    }

    public void setMealProperty(String mealProperty) {
        this.mealProperty = mealProperty;
    }

    public String getEatWay() {
        return eatWay;
    }

    public void setEatWay(String eatWay) {
        this.eatWay = eatWay;
    }

    public double getZprice() {
        return zprice;
    }

    public void setZprice(double zprice) {
        this.zprice = zprice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecipesRelationId() {
        return recipesRelationId;
    }

    public void setRecipesRelationId(String recipesRelationId) {
        this.recipesRelationId = recipesRelationId;
    }
}
