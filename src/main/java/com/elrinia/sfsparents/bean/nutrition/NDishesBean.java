/*
 * Holds one dish record with its ingredients, nutrients, tags and display data as a mutable
 * holder. Every field has a public getter and setter that store and return values as given, with
 * no validation or calculation. Ingredients are split across three NStuffBean lists and nutrients
 * across three NNutrientBean lists, each set on its own, so nothing is merged or deduplicated.
 * Numeric fields mix types: dishWeight is a double and hasStars a float, both reading 0 when
 * unset; status and tuiType are nullable Integer; and counts such as used, see and star are
 * strings. All lists are shared with callers by reference.
 */
package com.elrinia.sfsparents.bean.nutrition;

import java.util.List;

public class NDishesBean {
    private String id;
    private String dishClassId;//菜谱类型ID
    private String dishName;//菜肴名称
    /**
     * The weight is a primitive double, so an unset weight reads 0.0 and cannot be told apart from
     * a real zero. dishWeightCompany is a separate string kept beside it; nothing links the two.
     */
    private double dishWeight;//菜谱克重
    private String dishClassName;//菜谱类型
    private String dishCompany;
    private String dishWeightCompany;
    private String backImg;
    private String headImg;
    private String dishJj;//菜品简介
    /**
     * The three ingredient lists are independent fields. A dish whose ndishIngredientsFu was never
     * set returns null rather than an empty list, so loops over any of them must check for null
     * first.
     */
    private List<NStuffBean> ndishIngredientsZhu;//主料
    private List<NStuffBean> ndishIngredientsFu;//辅料
    private List<NStuffBean> ndishIngredientsPei;//配料
    /**
     * Status is a boxed Integer, so it can be null. Unboxing an unset status into an int throws
     * NullPointerException.
     */
    private Integer status;
    private List<NTagBean> ntagsLinks;
    /**
     * tuiType is likewise null until set, and unboxing it then throws NullPointerException.
     */
    private Integer tuiType;
    /**
     * itemId, itemName, itemImg and itemJj are separate from the dish's own id, dishName, headImg
     * and dishJj. Setting one set never fills the other.
     */
    private String itemId;
    private String itemName;
    private String itemImg;
    private String itemJj;
    /**
     * The rating is a primitive float while star is a String. The class never converts between
     * them, so a value set through one is not visible through the other.
     */
    private float hasStars;
    private String nutritionistName;
    private String nutritionistId;
    /**
     * Energy is text, and energyEquivalent is a separate string. Neither is derived from the other
     * or from the nutrient lists.
     */
    private String energy;
    /**
     * The type code and its display value are stored separately, as are waysEatingType and
     * waysEatingTypeValue. Callers must set both halves of each pair.
     */
    private String dishAttributeType;
    private String dishAttributeTypeValue;
    private String createTime;
    private String releaseDate;
    /**
     * Counters are kept as strings. Raising see from "41" to "42" means the caller must parse the
     * text, add one and format it back.
     */
    private String used;
    private String see;
    private String star;
    private String starState;
    private String tenantId;
    /**
     * There are three nutrient lists, each stored and returned by reference. Nothing here combines
     * them or stops the same nutrient appearing in more than one list.
     */
    private List<NNutrientBean> otherDishNutritionalList;
    private List<NNutrientBean> threeDishNutritionalList;
    private List<NNutrientBean> ndishNutritionals;
    private String energyEquivalent;//热量当量
    private String followState;//关注状态
    private String waysEatingType;//吃法类型
    private String waysEatingTypeValue;//吃法类型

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

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTuiType() {
        return tuiType;
    }

    public void setTuiType(Integer tuiType) {
        this.tuiType = tuiType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getNutritionistId() {
        return nutritionistId;
    }

    public void setNutritionistId(String nutritionistId) {
        this.nutritionistId = nutritionistId;
    }

    public String getNutritionistName() {
        return nutritionistName;
    }

    public void setNutritionistName(String nutritionistName) {
        this.nutritionistName = nutritionistName;
    }

    public String getSee() {
        return see;
    }

    public void setSee(String see) {
        this.see = see;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public float getHasStars() {
        return hasStars;
    }

    public void setHasStars(float hasStars) {
        this.hasStars = hasStars;
    }

    public String getItemJj() {
        return itemJj;
    }

    public void setItemJj(String itemJj) {
        this.itemJj = itemJj;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStarState() {
        return starState;
    }

    public void setStarState(String starState) {
        this.starState = starState;
    }

    public List<NStuffBean> getNdishIngredientsZhu() {
        return ndishIngredientsZhu;
    }

    public void setNdishIngredientsZhu(List<NStuffBean> ndishIngredientsZhu) {
        this.ndishIngredientsZhu = ndishIngredientsZhu;
    }

    public List<NStuffBean> getNdishIngredientsFu() {
        return ndishIngredientsFu;
    }

    public void setNdishIngredientsFu(List<NStuffBean> ndishIngredientsFu) {
        this.ndishIngredientsFu = ndishIngredientsFu;
    }

    public List<NStuffBean> getNdishIngredientsPei() {
        return ndishIngredientsPei;
    }

    public void setNdishIngredientsPei(List<NStuffBean> ndishIngredientsPei) {
        this.ndishIngredientsPei = ndishIngredientsPei;
    }

    public List<NNutrientBean> getNdishNutritionals() {
        return ndishNutritionals;
    }

    public void setNdishNutritionals(List<NNutrientBean> ndishNutritionals) {
        this.ndishNutritionals = ndishNutritionals;
    }

    public List<NTagBean> getNtagsLinks() {
        return ntagsLinks;
    }

    public void setNtagsLinks(List<NTagBean> ntagsLinks) {
        this.ntagsLinks = ntagsLinks;
    }

    public String getEnergyEquivalent() {
        return energyEquivalent;
    }

    public void setEnergyEquivalent(String energyEquivalent) {
        this.energyEquivalent = energyEquivalent;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getDishCompany() {
        return dishCompany;
    }

    public void setDishCompany(String dishCompany) {
        this.dishCompany = dishCompany;
    }

    public String getDishWeightCompany() {
        return dishWeightCompany;
    }

    public void setDishWeightCompany(String dishWeightCompany) {
        this.dishWeightCompany = dishWeightCompany;
    }

    public String getDishClassName() {
        return dishClassName;
    }

    public void setDishClassName(String dishClassName) {
        this.dishClassName = dishClassName;
    }

    /**
     * The getter returns the raw double with no rounding. A weight of 150.5 comes back exactly as
     * set, so any display formatting belongs to the caller.
     */
    public double getDishWeight() {
        return dishWeight;
    }

    public void setDishWeight(double dishWeight) {
        this.dishWeight = dishWeight;
    }

    public String getDishJj() {
        return dishJj;
    }

    public void setDishJj(String dishJj) {
        this.dishJj = dishJj;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishClassId() {
        return dishClassId;
    }

    public void setDishClassId(String dishClassId) {
        this.dishClassId = dishClassId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public List<NNutrientBean> getOtherDishNutritionalList() {
        return otherDishNutritionalList;
    }

    public void setOtherDishNutritionalList(List<NNutrientBean> otherDishNutritionalList) {
        this.otherDishNutritionalList = otherDishNutritionalList;
    }

    public List<NNutrientBean> getThreeDishNutritionalList() {
        return threeDishNutritionalList;
    }

    public void setThreeDishNutritionalList(List<NNutrientBean> threeDishNutritionalList) {
        this.threeDishNutritionalList = threeDishNutritionalList;
    }
}
