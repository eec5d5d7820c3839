package com.elrinia.sfsparents.bean.nutrition;

/**
 * A tag shown on a dish, pack, recipe or ingredient.
 */
public class NTagBean {
    private String tagsName;

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }
}
