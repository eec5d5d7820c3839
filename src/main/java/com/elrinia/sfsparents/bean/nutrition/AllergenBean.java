/*
 * Keeps one allergen entry as three Strings: an id, a display name and a free-text introduction,
 * set and read without checks.
 */
package com.elrinia.sfsparents.bean.nutrition;

/**
 * A common allergen and its introduction.
 */
public class AllergenBean {
    /**
     * Identifier string, null until set.
     */
    private String id;
    private String name;
    private String introduction;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
