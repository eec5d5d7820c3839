package com.elrinia.sfsparents.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Small helpers: a list of the given values, and a one-line text that scrolls when too long.
 */
public class XUtils {
    @SafeVarargs
    public static <T> List<T> asList(T... values) {
        return Arrays.asList(values);
    }

    public static void setTextMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}
