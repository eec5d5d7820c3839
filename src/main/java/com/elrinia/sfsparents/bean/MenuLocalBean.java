package com.elrinia.sfsparents.bean;

/**
 * A home menu entry built in the app: its label and icon.
 */
public class MenuLocalBean {
    private String name;
    private int img;

    public MenuLocalBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
