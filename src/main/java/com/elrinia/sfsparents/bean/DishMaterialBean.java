package com.elrinia.sfsparents.bean;

/**
 * One material of a dish (main, side or seasoning) with its weight and unit.
 */
public class DishMaterialBean {
    private String materialName;
    private double weight;
    private String weightUnit;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
