/*
 * Carries a set meal in two shapes that share one class: the list shape uses id, image,
 * setMealName, report and dishName, while the detail shape fills setMeal, nutList and dishList, so
 * a bean filled from either source leaves the other shape's fields null. Nothing here links or
 * checks the two shapes, and every field is set and read only through its plain accessor.
 */
package com.elrinia.sfsparents.bean.reportmeal;

import com.elrinia.sfsparents.bean.DishesBean;
import com.elrinia.sfsparents.bean.NutBean;

import java.util.List;

/**
 * A canteen set meal: as a day's menu lists it (id, image, name, dish names, meal standard), or
 * as its detail (setMeal, nutrients and dishes).
 */
public class RmSetmealBean {
    private String id;
    private String image;
    private String setMealName;
    private String report;
    /**
     * Dish names as bare strings for the list shape; the full dish objects of the detail shape sit
     * in dishList instead.
     */
    private List<String> dishName;
    /**
     * Nested header of the detail shape; its fields are separate from, and never synced with,
     * image and setMealName above.
     */
    private SetMealBean setMeal;
    private List<NutBean> nutList;
    private List<DishesBean> dishList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSetMealName() {
        return setMealName;
    }

    public void setSetMealName(String setMealName) {
        this.setMealName = setMealName;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it show up in this
     * bean.
     */
    public List<String> getDishName() {
        return dishName;
    }

    public void setDishName(List<String> dishName) {
        this.dishName = dishName;
    }

    public SetMealBean getSetMeal() {
        return setMeal;
    }

    public void setSetMeal(SetMealBean setMeal) {
        this.setMeal = setMeal;
    }

    public List<NutBean> getNutList() {
        return nutList;
    }

    public void setNutList(List<NutBean> nutList) {
        this.nutList = nutList;
    }

    public List<DishesBean> getDishList() {
        return dishList;
    }

    public void setDishList(List<DishesBean> dishList) {
        this.dishList = dishList;
    }

    /**
     * Detail header of the set meal, every field kept as text with no parsing or validation.
     */
    public static class SetMealBean {
        private String mealImage;
        private String mealName;
        private String tips;
        private String diningTime;
        /**
         * Both diningTime and time are stored as raw strings; nothing here parses or orders them.
         */
        private String time;
        private String reportName;
        /**
         * Weight amount and its unit are kept in two fields, so a display must join them, e.g.
         * mealWeight followed by mealWeightUnit; salt and saltUnit are split the same way.
         */
        private String mealWeight;
        private String mealWeightUnit;
        private String salt;
        private String saltUnit;

        public String getMealImage() {
            return mealImage;
        }

        public void setMealImage(String mealImage) {
            this.mealImage = mealImage;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getDiningTime() {
            return diningTime;
        }

        public void setDiningTime(String diningTime) {
            this.diningTime = diningTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getMealWeight() {
            return mealWeight;
        }

        public void setMealWeight(String mealWeight) {
            this.mealWeight = mealWeight;
        }

        public String getMealWeightUnit() {
            return mealWeightUnit;
        }

        public void setMealWeightUnit(String mealWeightUnit) {
            this.mealWeightUnit = mealWeightUnit;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getSaltUnit() {
            return saltUnit;
        }

        public void setSaltUnit(String saltUnit) {
            this.saltUnit = saltUnit;
        }
    }
}
