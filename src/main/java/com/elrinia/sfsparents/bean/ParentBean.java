package com.elrinia.sfsparents.bean;

/**
 * The signed-in parent, with the student currently switched to.
 */
public class ParentBean {
    private String switchName;
    private String switchStudentId;

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public String getSwitchStudentId() {
        return switchStudentId;
    }

    public void setSwitchStudentId(String switchStudentId) {
        this.switchStudentId = switchStudentId;
    }
}
