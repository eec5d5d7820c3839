/*
 * Describes one set meal with its picture and list of dish names. It also carries a boolean tick
 * that starts false and changes only through setChecked.
 */
package com.elrinia.sfsparents.bean.analyze;

import java.util.List;

/**
 * A canteen set meal served at a meal time; checked is the local tick.
 */
public class AnalyzeDishesBean {
    private String id;
    private String setMealName;
    private String image;
    /**
     * One String per dish in the meal; the list is stored as passed, so later changes to it show
     * through the getter.
     */
    private List<String> dishName;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getDishName() {
        return dishName;
    }

    public void setDishName(List<String> dishName) {
        this.dishName = dishName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
