/*
 * Holds one meal time with the dishes planned for it, plus a boolean opened flag that is false
 * until set.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * A meal time (餐次) with the dishes planned for it.
 */
public class CanciBean {
    private String id;
    private String timesName;
    /**
     * Null until set; the setter stores the given list object itself, not a copy.
     */
    private List<RecipeDishBean> recipesRelationDtoList;
    private boolean opened;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimesName() {
        return timesName;
    }

    public void setTimesName(String timesName) {
        this.timesName = timesName;
    }

    public List<RecipeDishBean> getRecipesRelationDtoList() {
        return recipesRelationDtoList;
    }

    public void setRecipesRelationDtoList(List<RecipeDishBean> recipesRelationDtoList) {
        this.recipesRelationDtoList = recipesRelationDtoList;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
