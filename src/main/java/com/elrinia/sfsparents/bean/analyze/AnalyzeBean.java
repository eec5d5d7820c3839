package com.elrinia.sfsparents.bean.analyze;

import java.util.List;
import java.util.Map;

/**
 * The day's summary for one person: the recommended amounts (standard), what was eaten (top), both
 * keyed nengliang, zhifang, danbaizhi, salt (+Unit), and the meals.
 */
public class AnalyzeBean {
    private Map<String, String> standard;
    private Map<String, String> top;
    private List<AnalyzeTimesBean> table;
    private String studentId;

    public Map<String, String> getStandard() {
        return standard;
    }

    public void setStandard(Map<String, String> standard) {
        this.standard = standard;
    }

    public Map<String, String> getTop() {
        return top;
    }

    public void setTop(Map<String, String> top) {
        this.top = top;
    }

    public List<AnalyzeTimesBean> getTable() {
        return table;
    }

    public void setTable(List<AnalyzeTimesBean> table) {
        this.table = table;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
