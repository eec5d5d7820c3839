/*
 * Describes one raw ingredient of a dish, as listed in DishesBean.pmMaterialInfoList, with its
 * name, brand, category, classification, specification, unit, image and attached files. Every
 * member is a stored field with a matching getter and setter. There is no validation and no
 * derived value, so unset references stay null.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

public class MaterialInfoBean {

    private String id;
    private String materialName;
    private String materialBrandName;
    private String materialCategoryId;
    /**
     * Classification is kept as a code and a display value in two strings, the same pairing
     * DishesBean uses for attribute type and eating method. Setting one does not update the other.
     */
    private String materialClassifyType;
    private String materialClassifyTypeValue;
    private String materialSpecificationModel;
    /**
     * A single unit string held beside materialUnitList; no code here keeps the two consistent.
     */
    private String materialUnit;
    /**
     * A single image string beside the file list below; neither is derived from the other here.
     */
    private String materialImg;
    /**
     * Same field name and element type as the file list in DishesBean, but the DishesOrPackBean
     * constructor reads only the dish and package lists, never this one.
     */
    private List<FileBean> dishFileInfoDtoList;
    private String materialCategoryName;
    private List<RelationUnitBean> materialUnitList;
    /**
     * Nullable Integer, so an absent value stays null. Its getter is getIsNutritional, which gives
     * the JavaBeans property name isNutritional rather than nutritional.
     */
    private Integer isNutritional;

    /**
     * Returns null when unset; unboxing that into an int throws NullPointerException.
     */
    public Integer getIsNutritional() {
        return isNutritional;
    }

    public void setIsNutritional(Integer isNutritional) {
        this.isNutritional = isNutritional;
    }

    public List<RelationUnitBean> getMaterialUnitList() {
        return materialUnitList;
    }

    public void setMaterialUnitList(List<RelationUnitBean> materialUnitList) {
        this.materialUnitList = materialUnitList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialBrandName() {
        return materialBrandName;
    }

    public void setMaterialBrandName(String materialBrandName) {
        this.materialBrandName = materialBrandName;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialClassifyType() {
        return materialClassifyType;
    }

    public void setMaterialClassifyType(String materialClassifyType) {
        this.materialClassifyType = materialClassifyType;
    }

    public String getMaterialClassifyTypeValue() {
        return materialClassifyTypeValue;
    }

    public void setMaterialClassifyTypeValue(String materialClassifyTypeValue) {
        this.materialClassifyTypeValue = materialClassifyTypeValue;
    }

    public String getMaterialSpecificationModel() {
        return materialSpecificationModel;
    }

    public void setMaterialSpecificationModel(String materialSpecificationModel) {
        this.materialSpecificationModel = materialSpecificationModel;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public void setMaterialUnit(String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public String getMaterialImg() {
        return materialImg;
    }

    public void setMaterialImg(String materialImg) {
        this.materialImg = materialImg;
    }

    public List<FileBean> getDishFileInfoDtoList() {
        return dishFileInfoDtoList;
    }

    public void setDishFileInfoDtoList(List<FileBean> dishFileInfoDtoList) {
        this.dishFileInfoDtoList = dishFileInfoDtoList;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }
}
