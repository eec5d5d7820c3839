/*
 * Holds one record's fields as mutable properties with paired getters and setters, including three
 * separately stored lists of content beans plus tag and nutrient lists. Unlike NPackBean it has no
 * base class and no banner hook. It carries recommendName and keeps dish content in the three
 * ndishConnects lists rather than one dish list. Every getter returns its field unchanged, and
 * lists are kept by reference, so mutating a returned list alters this object. Fields never set
 * stay null, except hasStars, which reads 0.0f.
 */
package com.elrinia.sfsparents.bean.nutrition;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field at its
 * default and is filled entirely through setters.
 */
public class NRecipeBean {

    private String nutritionistId;
    private String nutritionistName;
    private String createTime;
    private String used;
    private String see;
    private String itemJj;
    private String releaseDate;
    private String headImg;
    private String itemName;
    private String id;
    private String backImg;
    private String starState;
    private String itemId;
    private String followState;
    /**
     * recommendName has no counterpart in NPackBean, which instead carries setmealName and
     * setmealIntroduction; code moving data between the two classes must handle these fields
     * separately.
     */
    private String recommendName;
    private String itemImg;
    private String energyEquivalent;
    private String star;
    /**
     * The only numeric field; see, used and star are all strings, so any arithmetic on them needs
     * parsing by the caller, which fails on null or non-numeric text.
     */
    private float hasStars;
    private String tuiType;
    /**
     * The three ndishConnects lists share the element type NContentBean but are independent; each
     * stays null until its own setter runs, and setting one never fills the others.
     */
    private List<NContentBean> ndishConnectsZaoCan;
    private List<NContentBean> ndishConnectsWuCan;
    private List<NContentBean> ndishConnectsWanCan;
    private List<NTagBean> ntagsLinks;
    private List<NNutrientBean> otherDishNutritionalList;
    private List<NNutrientBean> threeDishNutritionalList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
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

    /**
     * Returns the stored list reference with no null-to-empty conversion, so a never-set list
     * comes back as null.
     */
    public List<NContentBean> getNdishConnectsZaoCan() {
        return ndishConnectsZaoCan;
    }

    public void setNdishConnectsZaoCan(List<NContentBean> ndishConnectsZaoCan) {
        this.ndishConnectsZaoCan = ndishConnectsZaoCan;
    }

    public List<NContentBean> getNdishConnectsWuCan() {
        return ndishConnectsWuCan;
    }

    public void setNdishConnectsWuCan(List<NContentBean> ndishConnectsWuCan) {
        this.ndishConnectsWuCan = ndishConnectsWuCan;
    }

    public List<NContentBean> getNdishConnectsWanCan() {
        return ndishConnectsWanCan;
    }

    public void setNdishConnectsWanCan(List<NContentBean> ndishConnectsWanCan) {
        this.ndishConnectsWanCan = ndishConnectsWanCan;
    }

    /**
     * The tag list uses NTagBean, the same element type as in NPackBean and NStuffBean, so
     * tag-handling code can take lists from any of the three.
     */
    public List<NTagBean> getNtagsLinks() {
        return ntagsLinks;
    }

    public void setNtagsLinks(List<NTagBean> ntagsLinks) {
        this.ntagsLinks = ntagsLinks;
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

    /**
     * Same reference behaviour as the other list getters: the caller receives the very list object
     * held here.
     */
    public List<NNutrientBean> getThreeDishNutritionalList() {
        return threeDishNutritionalList;
    }

    public void setThreeDishNutritionalList(List<NNutrientBean> threeDishNutritionalList) {
        this.threeDishNutritionalList = threeDishNutritionalList;
    }
}
