/*
 * Holds one nutrient entry as a mutable data holder with getter and setter pairs and no logic.
 * Content and percentage are primitive doubles, so they read 0.0 when unset, and a real zero
 * cannot be told from a missing value. Unit is a separate string that content must be read
 * together with. ingredientsId links an entry to an ingredient by id only, and NDishesBean uses
 * this same class in its three nutrient lists.
 */
package com.elrinia.sfsparents.bean.nutrition;

/**
 * 营养素
 */
public class NNutrientBean {
    private String id;
    private String nutritionalId;
    private String nutritionalName;
    /**
     * No rounding, unit conversion or range check is applied. A value such as 12.345 is stored and
     * returned exactly as set.
     */
    private double content;
    private String remark;
    private String unit;
    private String img;
    /**
     * Nothing here computes percentage from content or keeps it between 0 and 100. It holds
     * whatever the caller sets, including negative values or values above 100.
     */
    private double percentage;
    private String deletionSymptom;//缺乏症状
    private String effect;//营养素作用
    private String introduction;//营养素简介
    private String enName;//英文名
    private String casCode;//CAS编号
    /**
     * This is a plain id string. Setting it does not check that a matching ingredient exists.
     */
    private String ingredientsId;

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIngredientsId() {
        return ingredientsId;
    }

    public void setIngredientsId(String ingredientsId) {
        this.ingredientsId = ingredientsId;
    }

    public String getNutritionalId() {
        return nutritionalId;
    }

    public void setNutritionalId(String nutritionalId) {
        this.nutritionalId = nutritionalId;
    }

    public String getNutritionalName() {
        return nutritionalName;
    }

    public void setNutritionalName(String nutritionalName) {
        this.nutritionalName = nutritionalName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public String getDeletionSymptom() {
        return deletionSymptom;
    }

    public void setDeletionSymptom(String deletionSymptom) {
        this.deletionSymptom = deletionSymptom;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getCasCode() {
        return casCode;
    }

    public void setCasCode(String casCode) {
        this.casCode = casCode;
    }
}
