/*
 * Holds one accompany-dinner record as plain data: the accompanying person, others present, the
 * post, the meal, text fields for amount, quality and hygiene, an opinion, and picture files. It
 * only stores and returns values, with no checks or defaults, so every field is null until it is
 * set.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * An accompany-dinner (陪餐) record with its pictures.
 */
public class AccMealBean {
    private String id;
    /**
     * AccMealAdapter shows this as the row's name.
     */
    private String accPeopleName;
    /**
     * AccMealAdapter shows this in the row's post view.
     */
    private String postName;
    private String otherPeopleName;
    /**
     * AccMealAdapter shows this as the row's meal label.
     */
    private String separationName;
    /**
     * Kept as text, like quality and hygiene; nothing here parses it as a number.
     */
    private String amount;
    private String quality;
    private String hygiene;
    private String opinion;
    /**
     * Null until set; nothing here replaces it with an empty list, and the setter stores the given
     * list object itself.
     */
    private List<FileBean> lfileRelationList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccPeopleName() {
        return accPeopleName;
    }

    public void setAccPeopleName(String accPeopleName) {
        this.accPeopleName = accPeopleName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getOtherPeopleName() {
        return otherPeopleName;
    }

    public void setOtherPeopleName(String otherPeopleName) {
        this.otherPeopleName = otherPeopleName;
    }

    public String getSeparationName() {
        return separationName;
    }

    public void setSeparationName(String separationName) {
        this.separationName = separationName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getHygiene() {
        return hygiene;
    }

    public void setHygiene(String hygiene) {
        this.hygiene = hygiene;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public List<FileBean> getLfileRelationList() {
        return lfileRelationList;
    }

    public void setLfileRelationList(List<FileBean> lfileRelationList) {
        this.lfileRelationList = lfileRelationList;
    }
}
