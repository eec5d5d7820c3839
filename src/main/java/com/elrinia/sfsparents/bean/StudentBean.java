/*
 * Mutable record of one student bound to the parent, mixing identity (id, names), placement
 * (tenant, school, class, teacher), a head picture and body measures. Setters store values
 * unchecked. The boxed fields (id, weight, stature) stay null until set, while sex, being a
 * primitive int, reads 0 when unset.
 */
package com.elrinia.sfsparents.bean;

/**
 * A student bound to the parent: school, class, head picture, and body measures (sex 1 is a girl).
 */
public class StudentBean {
    /**
     * Long rather than long, so a missing id is null instead of 0.
     */
    private Long id;
    private String name;
    private String switchName;
    /**
     * 1 marks a girl; an unset value reads 0, which is therefore not a girl.
     */
    private int sex;
    private String tenantName;
    private String schoolName;
    private String gradeClassName;
    private String teacherName;
    private String studentHead;
    /**
     * Boxed Double, so null means no measure, and unboxing an unset one into a double throws.
     */
    private Double weight;
    private Double stature;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getStature() {
        return stature;
    }

    public void setStature(Double stature) {
        this.stature = stature;
    }
}
