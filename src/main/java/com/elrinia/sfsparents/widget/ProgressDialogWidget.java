/*
 * A dialog that shows the dialog_progress layout with a message that can be changed, 正在加载中... when
 * none is given.
 */
package com.elrinia.sfsparents.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elrinia.sfsparents.R;

/**
 * A small loading dialog: a spinner above a message.
 */
public class ProgressDialogWidget extends Dialog {
    private final TextView tvMessage;

    public ProgressDialogWidget(Context context) {
        this(context, "正在加载中...");
    }

    public ProgressDialogWidget(Context context, String message) {
        super(context);
        // setContentView must come first, or the findViewById below would not find tv_message.
        setContentView(R.layout.dialog_progress);
        // Back presses and outside taps leave the dialog open, so code must dismiss it.
        setCancelable(false);
        tvMessage = findViewById(R.id.tv_message);
        setMessage(message);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
