/*
 * Holds one dish record as plain mutable fields, each with a getter and setter, covering naming,
 * classification, pricing, weight, canteen location, attached files, ingredients and nutrition.
 * Other beans nest it: PackageBean keeps a list of these, and the DishesOrPackBean constructor
 * reads its id and first file to fill its own summary fields. Nothing here checks or derives
 * values. Every field holds exactly what a caller or parser last set; unset objects stay null,
 * while numbers and the flag start at zero or false.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * 菜品列表
 */
public class DishesBean {
    /**
     * dishWeightUnit：重量单位
     * nengliang：能量
     * zhifang：脂肪
     * danbaizhi：蛋白质
     * ch2o：碳水化合物
     */
    private String dishCompany;
    /**
     * Selection flag whose getter is isChecked, so its JavaBeans property name is checked; it
     * starts false for each new instance.
     */
    private boolean checked;
    /**
     * The DishesOrPackBean constructor copies this into relationId when it is built with type 0.
     * It is kept apart from dishId further down, and no code here copies one into the other.
     */
    private String id;
    private String dishName;
    /**
     * Primitive, so a missing value reads as 0 rather than null.
     */
    private int status;
    private String dishAttributeType;
    private String dishAttributeTypeValue;
    private String waysEatingType;
    private String waysEatingTypeValue;
    private String dishClassId;
    private String dishClassName;
    /**
     * Price, weight and promotion price are primitive doubles, so an absent value reads 0.0 and
     * cannot be told apart from a real zero.
     */
    private double dishPrice;
    private double dishWeight;
    private String dishWeightCompany;
    /**
     * Primitive int here, while PackageBean keeps its recommendType as a nullable Integer.
     */
    private int recommendType;
    private double dishPromotionPrice;
    /**
     * The DishesOrPackBean constructor uses the visit path of element 0 of this list as the
     * wrapper image, but only when the list is non-null and non-empty. Reordering the list changes
     * which image is shown.
     */
    private List<FileBean> dishFileInfoDtoList;
    /**
     * Ingredients of the dish, each a MaterialInfoBean with its own name, category, units and
     * files.
     */
    private List<MaterialInfoBean> pmMaterialInfoList;
    private String canteenId;
    private String floorId;
    private String stallsId;
    private String canteenName;
    private String floorName;
    private String stallsName;
    /**
     * Nutrition object kept alongside the four nutrient strings below; nothing here fills one from
     * the other.
     */
    private DishNutrition dishNutritionDto;
    /**
     * A plain string beside dishFileInfoDtoList; the wrapper constructor reads the list, never
     * this field.
     */
    private String dishImage;
    private String dishId;
    private String dishWeightUnit;
    /**
     * Nutrient values are held as strings, so any arithmetic on them needs parsing by the caller,
     * and text that is not a number is stored as given.
     */
    private String nengliang;
    private String zhifang;
    private String danbaizhi;
    private String ch2o;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDishAttributeType() {
        return dishAttributeType;
    }

    public void setDishAttributeType(String dishAttributeType) {
        this.dishAttributeType = dishAttributeType;
    }

    public String getDishAttributeTypeValue() {
        return dishAttributeTypeValue;
    }

    public void setDishAttributeTypeValue(String dishAttributeTypeValue) {
        this.dishAttributeTypeValue = dishAttributeTypeValue;
    }

    public String getWaysEatingType() {
        return waysEatingType;
    }

    public void setWaysEatingType(String waysEatingType) {
        this.waysEatingType = waysEatingType;
    }

    public String getWaysEatingTypeValue() {
        return waysEatingTypeValue;
    }

    public void setWaysEatingTypeValue(String waysEatingTypeValue) {
        this.waysEatingTypeValue = waysEatingTypeValue;
    }

    public String getDishClassId() {
        return dishClassId;
    }

    public void setDishClassId(String dishClassId) {
        this.dishClassId = dishClassId;
    }

    public String getDishClassName() {
        return dishClassName;
    }

    public void setDishClassName(String dishClassName) {
        this.dishClassName = dishClassName;
    }

    public String getDishCompany() {
        return dishCompany;
    }

    public void setDishCompany(String dishCompany) {
        this.dishCompany = dishCompany;
    }

    public double getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(double dishPrice) {
        this.dishPrice = dishPrice;
    }

    public double getDishWeight() {
        return dishWeight;
    }

    public void setDishWeight(double dishWeight) {
        this.dishWeight = dishWeight;
    }

    public String getDishWeightCompany() {
        return dishWeightCompany;
    }

    public void setDishWeightCompany(String dishWeightCompany) {
        this.dishWeightCompany = dishWeightCompany;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public double getDishPromotionPrice() {
        return dishPromotionPrice;
    }

    public void setDishPromotionPrice(double dishPromotionPrice) {
        this.dishPromotionPrice = dishPromotionPrice;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through it
     * changes this bean.
     */
    public List<FileBean> getDishFileInfoDtoList() {
        return dishFileInfoDtoList;
    }

    public void setDishFileInfoDtoList(List<FileBean> dishFileInfoDtoList) {
        this.dishFileInfoDtoList = dishFileInfoDtoList;
    }

    public List<MaterialInfoBean> getPmMaterialInfoList() {
        return pmMaterialInfoList;
    }

    public void setPmMaterialInfoList(List<MaterialInfoBean> pmMaterialInfoList) {
        this.pmMaterialInfoList = pmMaterialInfoList;
    }

    public String getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(String canteenId) {
        this.canteenId = canteenId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getStallsId() {
        return stallsId;
    }

    public void setStallsId(String stallsId) {
        this.stallsId = stallsId;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getStallsName() {
        return stallsName;
    }

    public void setStallsName(String stallsName) {
        this.stallsName = stallsName;
    }

    public DishNutrition getDishNutritionDto() {
        return dishNutritionDto;
    }

    public void setDishNutritionDto(DishNutrition dishNutritionDto) {
        this.dishNutritionDto = dishNutritionDto;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishImage() {
        return dishImage;
    }

    public void setDishImage(String dishImage) {
        this.dishImage = dishImage;
    }

    public String getDishWeightUnit() {
        return dishWeightUnit;
    }

    public void setDishWeightUnit(String dishWeightUnit) {
        this.dishWeightUnit = dishWeightUnit;
    }

    public String getNengliang() {
        return nengliang;
    }

    public void setNengliang(String nengliang) {
        this.nengliang = nengliang;
    }

    public String getZhifang() {
        return zhifang;
    }

    public void setZhifang(String zhifang) {
        this.zhifang = zhifang;
    }

    public String getDanbaizhi() {
        return danbaizhi;
    }

    public void setDanbaizhi(String danbaizhi) {
        this.danbaizhi = danbaizhi;
    }

    public String getCh2o() {
        return ch2o;
    }

    public void setCh2o(String ch2o) {
        this.ch2o = ch2o;
    }
}
