/*
 * Holds the analysis for one entry as a plain data holder, with no logic linking its fields. The
 * have flag is a primitive, so it reads false until set, unlike the nullable fields. Total is a
 * string that the code never computes from the ingredient list.
 */
package com.elrinia.sfsparents.bean.analyze;

import java.util.List;

public class AnalyzeTimesBean {
    private boolean have;
    private String needErr;
    private String time;
    private List<AnalyzeStuffBean> ingredient;
    private String total;

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public String getNeedErr() {
        return needErr;
    }

    public void setNeedErr(String needErr) {
        this.needErr = needErr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AnalyzeStuffBean> getIngredient() {
        return ingredient;
    }

    public void setIngredient(List<AnalyzeStuffBean> ingredient) {
        this.ingredient = ingredient;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
