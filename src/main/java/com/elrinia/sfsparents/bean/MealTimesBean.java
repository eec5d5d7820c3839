package com.elrinia.sfsparents.bean;

/**
 * A meal time of a dining-plan day; only the day's list type names it.
 */
public class MealTimesBean {
}
