/*
 * Holds one record's fields as mutable properties with paired getters and setters, plus nested
 * lists of tag, nutrient and dish beans, and serves as a banner item through the SimpleBannerInfo
 * base class. No method computes anything: each getter returns its field exactly as last set.
 * Lists are stored and returned by reference, so a caller who mutates a returned list changes this
 * object's state. The only link between members is that the banner URL hook reads backImg, so
 * setBackImg also decides the banner image. Unset fields keep Java defaults: null for strings and
 * lists, 0 for status, 0.0f for hasStars.
 */
package com.elrinia.sfsparents.bean.nutrition;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Extending SimpleBannerInfo lets instances be passed where the banner library expects its entity
 * type; the base class supplies the URL hook that is overridden further down.
 */
public class NPackBean extends SimpleBannerInfo {

    /**
     * The only int field: unlike the string fields it can never be null and reads 0 when never
     * set, so an explicit 0 cannot be told apart from an absent value.
     */
    private int status;
    private String nutritionistId;
    private String nutritionistName;
    private String id;
    private String energyEquivalent;
    private String setmealName;
    private String tuiType;
    private String createTime;
    private String backImg;
    private String thumbnail;
    private String setmealIntroduction;
    private String releaseDate;
    private String starState;
    private String followState;
    private String headImg;
    private String itemId;
    private String itemName;
    private String used;
    private String see;
    private String star;
    /**
     * hasStars is a float while star just above it is a String; they are independent fields, and
     * nothing here converts one into the other or keeps them in step.
     */
    private float hasStars;
    private String itemJj;
    private String itemImg;
    /**
     * Every list field is null until its setter runs, so callers iterating one must check for null
     * first; an empty list passed to a setter is stored as given.
     */
    private List<NTagBean> ntagsLinks;
    /**
     * otherDishNutritionalList and threeDishNutritionalList share the element type but are
     * separate lists; setting one leaves the other untouched.
     */
    private List<NNutrientBean> otherDishNutritionalList;
    private List<NNutrientBean> threeDishNutritionalList;
    private List<NDishesBean> dishDtoList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTuiType() {
        return tuiType;
    }

    public void setTuiType(String tuiType) {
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

    public String getEnergyEquivalent() {
        return energyEquivalent;
    }

    public void setEnergyEquivalent(String energyEquivalent) {
        this.energyEquivalent = energyEquivalent;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getStarState() {
        return starState;
    }

    public void setStarState(String starState) {
        this.starState = starState;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public List<NTagBean> getNtagsLinks() {
        return ntagsLinks;
    }

    public void setNtagsLinks(List<NTagBean> ntagsLinks) {
        this.ntagsLinks = ntagsLinks;
    }

    /**
     * Returns backImg as the banner image source, typed Object as the base class requires;
     * thumbnail, itemImg and headImg play no part here, and a null backImg is returned as null.
     */
    @Override
    public Object getXBannerUrl() {
        return backImg;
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

    /**
     * Returns the stored list itself, not a copy, so items a caller adds show up in later calls
     * and in anything else holding this object.
     */
    public List<NDishesBean> getDishDtoList() {
        return dishDtoList;
    }

    public void setDishDtoList(List<NDishesBean> dishDtoList) {
        this.dishDtoList = dishDtoList;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSetmealIntroduction() {
        return setmealIntroduction;
    }

    public void setSetmealIntroduction(String setmealIntroduction) {
        this.setmealIntroduction = setmealIntroduction;
    }

    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores status with no range check, so any int, including negatives, is accepted.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
