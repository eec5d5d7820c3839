/*
 * Describes one ingredient row, whether a catalogue entry or one logged against a meal, with
 * names, picture, category, unit and quantity. Both kinds of row share the class and are told
 * apart only by flag.
 */
package com.elrinia.sfsparents.bean.analyze;

/**
 * An ingredient, from the catalogue or logged for a meal; amount is in unit, flag 1 means logged.
 */
public class AnalyzeStuffBean {
    private String id;
    private String ingredientId;
    private String ingredientName;
    private String unit;
    private String ingredientsImg;
    private String categoryName;
    /**
     * Primitive double, so an unset amount reads 0.0; for example, 150 with unit "g" means 150 of
     * that unit.
     */
    private double amount;
    /**
     * Any value other than 1, including the default 0 of an unset field, counts as not logged.
     */
    private int flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIngredientsImg() {
        return ingredientsImg;
    }

    public void setIngredientsImg(String ingredientsImg) {
        this.ingredientsImg = ingredientsImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
