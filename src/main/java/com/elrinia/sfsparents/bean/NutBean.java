/*
 * Holds one nutrient entry as a name, an amount, the amount's unit and a remark, each with a plain
 * getter and setter.
 */
package com.elrinia.sfsparents.bean;

public class NutBean {

    private String nutName;
    /**
     * Primitive double, so an unset amount reads 0.0; its unit lives separately in nutWeightUnit.
     */
    private double nutWeight;
    private String nutWeightUnit;
    private String remark;

    public String getNutName() {
        return nutName;
    }

    public void setNutName(String nutName) {
        this.nutName = nutName;
    }

    public double getNutWeight() {
        return nutWeight;
    }

    public void setNutWeight(double nutWeight) {
        this.nutWeight = nutWeight;
    }

    public String getNutWeightUnit() {
        return nutWeightUnit;
    }

    public void setNutWeightUnit(String nutWeightUnit) {
        this.nutWeightUnit = nutWeightUnit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
