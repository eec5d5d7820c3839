/*
 * Plain mutable record of the parent's profile and the student they have switched to. Every field
 * is a String that setters store as given and getters return unchanged, with null for anything
 * never set.
 */
package com.elrinia.sfsparents.bean;

/**
 * The signed-in parent: head picture, name, phone, signature, birthday, and the student currently
 * switched to.
 */
public class ParentBean {
    /**
     * Name of the switched-to student, kept next to its id; nothing here keeps the two in step.
     */
    private String switchName;
    private String switchStudentId;
    private String parentHead;
    private String name;
    private String phone;
    /**
     * Signature text, stored as given.
     */
    private String autograph;
    /**
     * Birthday is held as text, and no date format is checked here.
     */
    private String birthday;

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

    public String getParentHead() {
        return parentHead;
    }

    public void setParentHead(String parentHead) {
        this.parentHead = parentHead;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
