/*
 * Carries one analysis result as plain getter and setter pairs with no logic. Both maps are kept
 * by reference, so entries put into a returned map change this object, and each map stays null
 * until it is set. Every other value, including weight, is a string, so any arithmetic needs
 * parsing first. The date is not checked against any format.
 */
package com.elrinia.sfsparents.bean.analyze;

import java.util.Map;

public class AnalyzeHealtgInfoBean {
    private Map<String,String> bmiMap;
    private Map<String,String> lines;
    private String weight;
    private String deal;
    private String idea;
    private String tipValue;
    private String date;

    public Map<String, String> getBmiMap() {
        return bmiMap;
    }

    public void setBmiMap(Map<String, String> bmiMap) {
        this.bmiMap = bmiMap;
    }

    public Map<String, String> getLines() {
        return lines;
    }

    public void setLines(Map<String, String> lines) {
        this.lines = lines;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getTipValue() {
        return tipValue;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
