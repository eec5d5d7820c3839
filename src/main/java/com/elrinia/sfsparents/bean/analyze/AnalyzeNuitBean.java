package com.elrinia.sfsparents.bean.analyze;

/**
 * One nutrient of an intake analysis or report: the recommended value, the amount taken and the
 * unit. A report tip uses only name and value.
 */
public class AnalyzeNuitBean {
    private String name;
    private String value;
    private String curValue;
    private String unit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurValue() {
        return curValue;
    }

    public void setCurValue(String curValue) {
        this.curValue = curValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
