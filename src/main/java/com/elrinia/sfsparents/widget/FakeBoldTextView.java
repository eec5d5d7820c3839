package com.elrinia.sfsparents.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn in a lighter bold than textStyle="bold" (the paint's fake bold).
 */
public class FakeBoldTextView extends TextView {
    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
