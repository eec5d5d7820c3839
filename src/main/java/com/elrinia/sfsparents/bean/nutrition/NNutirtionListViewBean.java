/*
 * Holds one recommended-intake table for an age group and sex in three layers: energy as text per
 * meal and in total, the meal split as float points, and protein, fat and carbohydrate per meal as
 * boxed Floats. A list of extra nutrients, each an NviewLinksBean with name, amount and unit,
 * follows the weight and intake totals. Everything is stored as given with no sums or checks, so
 * the bean does not keep the meal energies adding up to the total.
 */
package com.elrinia.sfsparents.bean.nutrition;

import java.util.List;

/**
 * The recommended intake for one age group and sex: energy per meal (the points size the pie),
 * protein, fat and carbohydrate per meal in grams, the normal weight and other nutrients.
 */
public class NNutirtionListViewBean {
    /**
     * Text, not a number, so parse it before any arithmetic.
     */
    private String totalEnergy;
    /**
     * Points are primitive floats that default to 0. A slice's share is its point over the sum of
     * the three, so 30, 40 and 30 give 30%, 40% and 30%.
     */
    private float breakfastPoint;
    private float lunchPoint;
    private float dinnerPoint;
    private String breakfastEnergy;
    private String lunchEnergy;
    private String dinnerEnergy;
    /**
     * Macronutrient fields are boxed Floats, so null marks a missing value, and unboxing a null
     * one into a float throws.
     */
    private Float breakfastProtein;
    private Float lunchProtein;
    private Float dinnerProtein;
    private Float breakfastFat;
    private Float lunchFat;
    private Float dinnerFat;
    private Float breakfastCarbohydrate;
    private Float lunchCarbohydrate;
    private Float dinnerCarbohydrate;
    /**
     * Kept as text, with no unit stored beside it.
     */
    private String normalWeight;
    /**
     * Two intake totals as text; nothing here computes them or relates one to the other.
     */
    private String totalIntake;
    private String totalIntakeLike;
    /**
     * Extra nutrients beyond the three macronutrients. The list is kept by reference, so later
     * edits to it show through the getter, and it is null when never set.
     */
    private List<NviewLinksBean> nviewLinks;

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(String totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public float getBreakfastPoint() {
        return breakfastPoint;
    }

    public void setBreakfastPoint(float breakfastPoint) {
        this.breakfastPoint = breakfastPoint;
    }

    public float getLunchPoint() {
        return lunchPoint;
    }

    public void setLunchPoint(float lunchPoint) {
        this.lunchPoint = lunchPoint;
    }

    public float getDinnerPoint() {
        return dinnerPoint;
    }

    public void setDinnerPoint(float dinnerPoint) {
        this.dinnerPoint = dinnerPoint;
    }

    public String getBreakfastEnergy() {
        return breakfastEnergy;
    }

    public void setBreakfastEnergy(String breakfastEnergy) {
        this.breakfastEnergy = breakfastEnergy;
    }

    public String getLunchEnergy() {
        return lunchEnergy;
    }

    public void setLunchEnergy(String lunchEnergy) {
        this.lunchEnergy = lunchEnergy;
    }

    public String getDinnerEnergy() {
        return dinnerEnergy;
    }

    public void setDinnerEnergy(String dinnerEnergy) {
        this.dinnerEnergy = dinnerEnergy;
    }

    public Float getBreakfastProtein() {
        return breakfastProtein;
    }

    public void setBreakfastProtein(Float breakfastProtein) {
        this.breakfastProtein = breakfastProtein;
    }

    public Float getLunchProtein() {
        return lunchProtein;
    }

    public void setLunchProtein(Float lunchProtein) {
        this.lunchProtein = lunchProtein;
    }

    public Float getDinnerProtein() {
        return dinnerProtein;
    }

    public void setDinnerProtein(Float dinnerProtein) {
        this.dinnerProtein = dinnerProtein;
    }

    public Float getBreakfastFat() {
        return breakfastFat;
    }

    public void setBreakfastFat(Float breakfastFat) {
        this.breakfastFat = breakfastFat;
    }

    public Float getLunchFat() {
        return lunchFat;
    }

    public void setLunchFat(Float lunchFat) {
        this.lunchFat = lunchFat;
    }

    public Float getDinnerFat() {
        return dinnerFat;
    }

    public void setDinnerFat(Float dinnerFat) {
        this.dinnerFat = dinnerFat;
    }

    public Float getBreakfastCarbohydrate() {
        return breakfastCarbohydrate;
    }

    public void setBreakfastCarbohydrate(Float breakfastCarbohydrate) {
        this.breakfastCarbohydrate = breakfastCarbohydrate;
    }

    public Float getLunchCarbohydrate() {
        return lunchCarbohydrate;
    }

    public void setLunchCarbohydrate(Float lunchCarbohydrate) {
        this.lunchCarbohydrate = lunchCarbohydrate;
    }

    public Float getDinnerCarbohydrate() {
        return dinnerCarbohydrate;
    }

    public void setDinnerCarbohydrate(Float dinnerCarbohydrate) {
        this.dinnerCarbohydrate = dinnerCarbohydrate;
    }

    public String getNormalWeight() {
        return normalWeight;
    }

    public void setNormalWeight(String normalWeight) {
        this.normalWeight = normalWeight;
    }

    public String getTotalIntake() {
        return totalIntake;
    }

    public void setTotalIntake(String totalIntake) {
        this.totalIntake = totalIntake;
    }

    public String getTotalIntakeLike() {
        return totalIntakeLike;
    }

    public void setTotalIntakeLike(String totalIntakeLike) {
        this.totalIntakeLike = totalIntakeLike;
    }

    public List<NviewLinksBean> getNviewLinks() {
        return nviewLinks;
    }

    public void setNviewLinks(List<NviewLinksBean> nviewLinks) {
        this.nviewLinks = nviewLinks;
    }

    /**
     * One more recommended nutrient: its name and amount, the amount's unit kept apart.
     */
    public static class NviewLinksBean {
        private String nutritionalName;
        /**
         * Amount as text without its unit; for example, content "12" with unit "mg" reads 12 mg.
         */
        private String content;
        /**
         * Applies only to the content of the same row.
         */
        private String unit;

        public String getNutritionalName() {
            return nutritionalName;
        }

        public void setNutritionalName(String nutritionalName) {
            this.nutritionalName = nutritionalName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
