/*
 * Public profile of one nutritionist: id, name, title, head and background pictures, introduction
 * and star rating, plus whether the parent follows them and three counts. Every field is a String,
 * including the counts and stars, so none is parsed or range-checked here.
 */
package com.elrinia.sfsparents.bean.nutrition;

/**
 * A registered nutritionist; followState "1" when the parent follows them, and the counts of their recommended recipes (cp), packs (tc) and dishes (cy).
 */
public class NutritionistBean {
    private String id;
    private String name;
    private String title;
    private String headImg;
    private String backImg;
    private String introduction;
    /**
     * Compared as text; any value other than "1", null included, is not a follow.
     */
    private String followState;
    /**
     * Rating as text; parse it before comparing or summing.
     */
    private String stars;
    /**
     * Counts are Strings, so "10" sorts before "9" as text. Convert them with Integer.parseInt
     * before ordering, which throws on null or non-digits.
     */
    private String cpCount;
    private String tcCount;
    private String cyCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getCpCount() {
        return cpCount;
    }

    public void setCpCount(String cpCount) {
        this.cpCount = cpCount;
    }

    public String getTcCount() {
        return tcCount;
    }

    public void setTcCount(String tcCount) {
        this.tcCount = tcCount;
    }

    public String getCyCount() {
        return cyCount;
    }

    public void setCyCount(String cyCount) {
        this.cyCount = cyCount;
    }
}
