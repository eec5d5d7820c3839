/*
 * Holds one cookbook menu entry as plain data. The type flag tells a dish from a set meal, and the
 * entry carries its date, meal-time name, picture and three nutrient values kept as text.
 */
package com.elrinia.sfsparents.bean;

/**
 * A dish (type 1) or set meal of a cookbook menu on a date and meal time, with its nutrient texts.
 */
public class CookbookBean {
    /**
     * A primitive int, so it defaults to 0 when never set, which is not the dish value 1.
     */
    private int type;
    private String id;
    /**
     * Kept as text; nothing here parses the date.
     */
    private String date;
    private String name;
    private String mealTimesName;
    private String picture;
    /**
     * Energy, fat and protein are stored as strings as received; nothing here parses them or does
     * arithmetic on them.
     */
    private String energy;
    private String fat;
    private String protein;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMealTimesName() {
        return mealTimesName;
    }

    public void setMealTimesName(String mealTimesName) {
        this.mealTimesName = mealTimesName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }
}
