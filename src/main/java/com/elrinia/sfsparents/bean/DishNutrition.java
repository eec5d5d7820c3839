package com.elrinia.sfsparents.bean;

/**
 * Holds nutrition figures as pairs of content and unit strings, plus a separate key and value
 * pair, with only getters and setters. Every figure is text, so arithmetic needs parsing first.
 */
public class DishNutrition {
    /**
     * Content is text, not a number. A value such as "12.5" must be parsed, and a non-numeric or
     * null value will make the parse fail.
     */
    private String energyContent;
    /**
     * Each content field has its own unit field that is not checked against it, so mixed units are
     * possible.
     */
    private String energyUnit;
    private String fatContent;
    private String fatUnit;
    private String saltContent;
    private String saltUnit;
    private String naContent;
    private String naUnit;
    /**
     * The key and value pair is independent of the named nutrients and is not filled from them by
     * anything here.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEnergyContent() {
        return energyContent;
    }

    public void setEnergyContent(String energyContent) {
        this.energyContent = energyContent;
    }

    public String getEnergyUnit() {
        return energyUnit;
    }

    public void setEnergyUnit(String energyUnit) {
        this.energyUnit = energyUnit;
    }

    public String getFatContent() {
        return fatContent;
    }

    public void setFatContent(String fatContent) {
        this.fatContent = fatContent;
    }

    public String getFatUnit() {
        return fatUnit;
    }

    public void setFatUnit(String fatUnit) {
        this.fatUnit = fatUnit;
    }

    public String getSaltContent() {
        return saltContent;
    }

    public void setSaltContent(String saltContent) {
        this.saltContent = saltContent;
    }

    public String getSaltUnit() {
        return saltUnit;
    }

    public void setSaltUnit(String saltUnit) {
        this.saltUnit = saltUnit;
    }

    public String getNaContent() {
        return naContent;
    }

    public void setNaContent(String naContent) {
        this.naContent = naContent;
    }

    public String getNaUnit() {
        return naUnit;
    }

    public void setNaUnit(String naUnit) {
        this.naUnit = naUnit;
    }
}
