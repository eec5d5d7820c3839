package com.elrinia.sfsparents.utils.notch;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;
import com.elrinia.sfsparents.utils.notch.core.NotchProperty;
import com.elrinia.sfsparents.utils.notch.core.OnNotchCallBack;

/**
 * Full-screen helpers for phones without a notch: the content is laid out under a transparent
 * status bar, which stays shown.
 */
public class NotchTools {
    private static final NotchTools FULL_SCREEN_TOOLS = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return FULL_SCREEN_TOOLS;
    }

    public void fullScreenUseStatusForActivityOnCreate(Activity activity, OnNotchCallBack callBack) {
        BarUtils.transparentStatusBar(activity);
        // No notch: content only has to stay clear of the status bar.
        NotchProperty property = new NotchProperty();
        property.setMarginTop(BarUtils.getStatusBarHeight());
        callBack.onNotchPropertyCallback(property);
    }
}
