package com.elrinia.sfsparents.utils.notch.core;

/**
 * Receives the screen's notch facts once the window has been set up.
 */
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty property);
}
