/*
 * Holds one content item as a plain mutable holder with getter and setter pairs and no logic. It
 * refers to other records only by id strings, such as itemId, relationId, recipesId and
 * recipesRelationId, alongside display fields like connImg and connName. Its only nested data is a
 * list of NTagBean entries. Amounts and units are strings, and every field is null until it is
 * set.
 */
package com.elrinia.sfsparents.bean.nutrition;

import java.util.List;

public class NContentBean {
    private String id;
    private String itemType;
    private String connImg;
    private String connName;
    private String itemId;
    private String itemName;
    /**
     * mealTimes and mealTimesType are independent strings. Setting one never updates the other, so
     * a caller must fill both.
     */
    private String mealTimes;
    private String mealTimesType;
    /**
     * relationType and relationId are set separately. Nothing here ties them together or checks
     * that both are present.
     */
    private String relationType;
    private String relationId;
    private String useUnit;
    /**
     * The amount is text stored apart from useUnit. For example, an amount "150" with unit "g"
     * stays two separate strings, so summing over several items needs the caller to parse the
     * amounts and match the units.
     */
    private String useAmount;
    /**
     * Status is a String here, while NDishesBean stores its status as a nullable Integer.
     */
    private String status;
    private String recipesId;
    private String recipesRelationId;
    /**
     * The tag list is stored and returned by reference, so edits through the getter's result
     * change this item. It is null until it is set.
     */
    private List<NTagBean> ntagsLinks;

    public String getRecipesRelationId() {
        return recipesRelationId;
    }

    public void setRecipesRelationId(String recipesRelationId) {
        this.recipesRelationId = recipesRelationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getConnImg() {
        return connImg;
    }

    public void setConnImg(String connImg) {
        this.connImg = connImg;
    }

    public String getUseUnit() {
        return useUnit;
    }

    public void setUseUnit(String useUnit) {
        this.useUnit = useUnit;
    }

    public String getConnName() {
        return connName;
    }

    public void setConnName(String connName) {
        this.connName = connName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMealTimes() {
        return mealTimes;
    }

    public void setMealTimes(String mealTimes) {
        this.mealTimes = mealTimes;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public List<NTagBean> getNtagsLinks() {
        return ntagsLinks;
    }

    public void setNtagsLinks(List<NTagBean> ntagsLinks) {
        this.ntagsLinks = ntagsLinks;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getMealTimesType() {
        return mealTimesType;
    }

    public void setMealTimesType(String mealTimesType) {
        this.mealTimesType = mealTimesType;
    }

    public String getRecipesId() {
        return recipesId;
    }

    public void setRecipesId(String recipesId) {
        this.recipesId = recipesId;
    }
}
