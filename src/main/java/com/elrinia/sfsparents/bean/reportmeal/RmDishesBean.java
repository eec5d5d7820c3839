/*
 * Groups what is known about one dish: a single dish description, its ingredient entries and its
 * nutrient entries. The outer class only holds these three parts, while the two nested static
 * classes hold the fields of the dish and of each ingredient. Nothing is computed here; values
 * read back exactly as set, and each setter stores the given list reference itself, so later
 * changes to that list show through the getters.
 */
package com.elrinia.sfsparents.bean.reportmeal;

import com.elrinia.sfsparents.bean.NutBean;

import java.util.List;

public class RmDishesBean {


    // 配餐详情 菜品
    private DishDetailDtoBean dishDetailDto;

    // 配餐详情 食材
    private List<MaterialListBean> materialList;

    // 配餐详情 营养值
    private List<NutBean> nutList;

    public DishDetailDtoBean getDishDetailDto() {
        return dishDetailDto;
    }

    public void setDishDetailDto(DishDetailDtoBean dishDetailDto) {
        this.dishDetailDto = dishDetailDto;
    }

    /**
     * Each of the three parts stays null until its setter is called, so readers should check
     * before iterating.
     */
    public List<NutBean> getNutList() {
        return nutList;
    }

    public void setNutList(List<NutBean> nutList) {
        this.nutList = nutList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Describes one dish: name, image, weight, oil and salt amounts, a list of tip strings and a
     * class name. The numeric amounts are doubles that default to 0.0 when never set, so a zero
     * cannot be told apart from a missing value.
     */
    public static class DishDetailDtoBean {
        private String dishName;
        private String dishImage;
        /**
         * Weight, oil and salt carry no unit of their own; each must be read together with its
         * matching unit string field.
         */
        private double dishWeight;
        private String dishWeightUnit;
        private double oil;
        private String oilUnit;
        private double salt;
        private String saltUnit;
        /**
         * Stays null until setTips is called; an empty list and a missing list are different
         * states.
         */
        private List<String> tips;
        private String dishClassName;

        public String getDishName() {
            return dishName;
        }

        public void setDishName(String dishName) {
            this.dishName = dishName;
        }

        public String getDishImage() {
            return dishImage;
        }

        public void setDishImage(String dishImage) {
            this.dishImage = dishImage;
        }

        public double getDishWeight() {
            return dishWeight;
        }

        public void setDishWeight(double dishWeight) {
            this.dishWeight = dishWeight;
        }

        public String getDishWeightUnit() {
            return dishWeightUnit;
        }

        public void setDishWeightUnit(String dishWeightUnit) {
            this.dishWeightUnit = dishWeightUnit;
        }

        public String getDishClassName() {
            return dishClassName;
        }

        public void setDishClassName(String dishClassName) {
            this.dishClassName = dishClassName;
        }

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }

        public String getOilUnit() {
            return oilUnit;
        }

        public void setOilUnit(String oilUnit) {
            this.oilUnit = oilUnit;
        }

        public double getSalt() {
            return salt;
        }

        public void setSalt(double salt) {
            this.salt = salt;
        }

        public String getSaltUnit() {
            return saltUnit;
        }

        public void setSaltUnit(String saltUnit) {
            this.saltUnit = saltUnit;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }
    }

    /**
     * Describes one ingredient with a name, an image, a numeric weight and its unit. The fields
     * ch2o, danbaizhi, nengliang and zhifang are kept as Strings, so any arithmetic on them needs
     * parsing first, and they are null when not set.
     */
    public static class MaterialListBean {
        private String ch2o;
        private String danbaizhi;
        private String materialImage;
        private String materialName;
        /**
         * Defaults to 0.0 when never set; pair it with materialWeightUnit when showing it.
         */
        private double materialWeight;
        private String materialWeightUnit;
        private String nengliang;
        private String zhifang;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getMaterialImage() {
            return materialImage;
        }

        public void setMaterialImage(String materialImage) {
            this.materialImage = materialImage;
        }

        public double getMaterialWeight() {
            return materialWeight;
        }

        public void setMaterialWeight(double materialWeight) {
            this.materialWeight = materialWeight;
        }

        public String getMaterialWeightUnit() {
            return materialWeightUnit;
        }

        public void setMaterialWeightUnit(String materialWeightUnit) {
            this.materialWeightUnit = materialWeightUnit;
        }

        public String getNengliang() {
            return nengliang;
        }

        public void setNengliang(String nengliang) {
            this.nengliang = nengliang;
        }

        public String getZhifang() {
            return zhifang;
        }

        public void setZhifang(String zhifang) {
            this.zhifang = zhifang;
        }

        public String getDanbaizhi() {
            return danbaizhi;
        }

        public void setDanbaizhi(String danbaizhi) {
            this.danbaizhi = danbaizhi;
        }

        public String getCh2o() {
            return ch2o;
        }

        public void setCh2o(String ch2o) {
            this.ch2o = ch2o;
        }
    }
}
