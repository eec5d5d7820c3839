/*
 * Holds one record's fields as mutable properties with paired getters and setters, mixing
 * descriptive strings, creation and update strings (createdBy, createdTime, updatedBy,
 * updatedTime), a numeric energy value and nested lists. Two lists use NStuffCollocationBean and
 * are set separately as goodFoods and noGoodFoods. The nutrient lists use the same NNutrientBean
 * type as the other beans here. Nothing is derived: each getter returns its field as stored, lists
 * by reference, and unset fields are null except energy, which reads 0.0.
 */
package com.elrinia.sfsparents.bean.nutrition;

import java.util.List;

/**
 * No base class and no constructor beyond the implicit one, so all state arrives through setters
 * in whatever order the caller uses.
 */
public class NStuffBean {

    /**
     * Stringroduction and introduction are two separate fields with their own accessor pairs;
     * writing one never changes what the other returns.
     */
    private String Stringroduction;
    private String categoryId;
    private String categoryName;
    private String createdBy;
    private String createdTime;
    /**
     * energy is a double while energyEquivalent beside it is a String; no code here keeps the two
     * consistent, so each must be set on its own.
     */
    private double energy;
    private String energyEquivalent;
    private String id;
    private String ingredientsImg;
    private String ingredientsName;
    private String introduction;
    /**
     * isAllergen and isDeleted are strings rather than booleans, so callers compare text and must
     * allow for null when they were never set.
     */
    private String isAllergen;
    private String isDeleted;
    private String mark;
    private String starState;
    private String tenantId;
    /**
     * untitled and untitled1 are stored and returned as-is; no other member of this class reads
     * them.
     */
    private String untitled;
    private String untitled1;
    private String updatedBy;
    private String updatedTime;
    private String see;
    private String dishId;
    private String dishName;
    private String ingredientsId;
    /**
     * useAmount and useUnit are separate strings; nothing here combines them or checks that an
     * amount comes with a unit.
     */
    private String useAmount;
    private String useUnit;
    /**
     * goodFoods and noGoodFoods share NStuffCollocationBean but are distinct lists, and no check
     * stops the same element from appearing in both.
     */
    private List<NStuffCollocationBean> goodFoods;
    private List<NNutrientBean> nnutritionalCompositions;
    private List<NNutrientBean> otherDishNutritionalList;
    private List<NNutrientBean> threeDishNutritionalList;
    private List<NStuffCollocationBean> noGoodFoods;
    private List<NTagBean> ntagsLinks;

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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the primitive energy; an unset value reads 0.0 and cannot be told apart from a real
     * zero.
     */
    public double getEnergy() {
        return energy;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public String getEnergyEquivalent() {
        return energyEquivalent;
    }

    public void setEnergyEquivalent(String energyEquivalent) {
        this.energyEquivalent = energyEquivalent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIngredientsImg() {
        return ingredientsImg;
    }

    public void setIngredientsImg(String ingredientsImg) {
        this.ingredientsImg = ingredientsImg;
    }

    public String getIngredientsName() {
        return ingredientsName;
    }

    public void setIngredientsName(String ingredientsName) {
        this.ingredientsName = ingredientsName;
    }

    /**
     * Reads Stringroduction, not introduction; getIntroduction further down returns the other
     * field.
     */
    public String getStringroduction() {
        return Stringroduction;
    }

    public void setStringroduction(String Stringroduction) {
        this.Stringroduction = Stringroduction;
    }

    public String getIsAllergen() {
        return isAllergen;
    }

    public void setIsAllergen(String isAllergen) {
        this.isAllergen = isAllergen;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getStarState() {
        return starState;
    }

    public void setStarState(String starState) {
        this.starState = starState;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUntitled() {
        return untitled;
    }

    public void setUntitled(String untitled) {
        this.untitled = untitled;
    }

    public String getUntitled1() {
        return untitled1;
    }

    public void setUntitled1(String untitled1) {
        this.untitled1 = untitled1;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public List<NStuffCollocationBean> getGoodFoods() {
        return goodFoods;
    }

    public void setGoodFoods(List<NStuffCollocationBean> goodFoods) {
        this.goodFoods = goodFoods;
    }

    /**
     * nnutritionalCompositions is a third NNutrientBean list beside the other and three lists;
     * each is returned by reference and set independently.
     */
    public List<NNutrientBean> getNnutritionalCompositions() {
        return nnutritionalCompositions;
    }

    public void setNnutritionalCompositions(List<NNutrientBean> nnutritionalCompositions) {
        this.nnutritionalCompositions = nnutritionalCompositions;
    }

    public List<NStuffCollocationBean> getNoGoodFoods() {
        return noGoodFoods;
    }

    public void setNoGoodFoods(List<NStuffCollocationBean> noGoodFoods) {
        this.noGoodFoods = noGoodFoods;
    }

    public List<NTagBean> getNtagsLinks() {
        return ntagsLinks;
    }

    public void setNtagsLinks(List<NTagBean> ntagsLinks) {
        this.ntagsLinks = ntagsLinks;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSee() {
        return see;
    }

    public void setSee(String see) {
        this.see = see;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * dishId, ingredientsId and id are three separate strings; none is filled from another, so
     * each must be set explicitly.
     */
    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getIngredientsId() {
        return ingredientsId;
    }

    public void setIngredientsId(String ingredientsId) {
        this.ingredientsId = ingredientsId;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getUseUnit() {
        return useUnit;
    }

    /**
     * Stores useUnit unchecked, so null or empty text is accepted.
     */
    public void setUseUnit(String useUnit) {
        this.useUnit = useUnit;
    }
}
