package com.elrinia.sfsparents.utils.notch.core;

/**
 * What a screen tells about its notch: whether it has one, its height, and how far content must
 * stay from the top.
 */
public class NotchProperty {
    private boolean notch;
    private int notchHeight;
    private int marginTop;

    public boolean isNotch() {
        return notch;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }
}
