/*
 * Stores one assessed person's profile as Strings: id and name, sex, age, height, weight, activity
 * level and a linked student id. The two-argument constructor fills only id and name and leaves
 * the rest null until set. Measures are kept as text, so no range or unit is checked here.
 */
package com.elrinia.sfsparents.bean.analyze;

/**
 * The person whose nutrition is assessed, cached for the analyze screens. Gender is 男/女 and
 * activity 轻/中/重, as picked on the person form.
 */
public class AnalyzePersonBean {
    private String id;
    private String name;
    private String gender;
    private String age;
    private String height;
    private String weight;
    private String activity;
    /**
     * Student this person is tied to; it stays null for a person built by either constructor.
     */
    private String studentId;

    /**
     * Empty constructor leaves every field null, for code that fills the bean through setters.
     */
    public AnalyzePersonBean() {
    }

    public AnalyzePersonBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
