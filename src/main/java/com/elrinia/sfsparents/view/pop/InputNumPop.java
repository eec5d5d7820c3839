/*
 * A centered popup that collects one typed value, showing a title, a hint and a unit label, and
 * hands the raw text back through OnInputlistener. The constructor only stores its arguments. The
 * views are looked up and filled in onCreate, after the popup has inflated pop_input_num. Both
 * buttons dismiss the popup; only the confirm button, or the cancel button in delete mode, calls
 * the listener.
 */
package com.elrinia.sfsparents.view.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.DoubleUtil;

/**
 * 输入 金额弹框
 */
public class InputNumPop extends CenterPopupView {
    private String title = "";

    private String hint = "";
    /**
     * Prefill value. It is written into the field only when above zero, so 0 or a negative number
     * leaves the hint showing.
     */
    private double num = 0f;
    private String unit = "";

    /**
     * When true, the cancel button is relabelled with the delete label and reports "0" before
     * closing, instead of just closing.
     */
    private boolean isDel = false;

    private TextView tvTitle, btCancel, btOk, tvUnit;
    private EditText edNum;

    private OnInputlistener listener;

    public InputNumPop(@NonNull Context context, String title, String hint, double num, String unit, boolean isDel, OnInputlistener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.num = num;
        this.unit = unit;
        this.isDel = isDel;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        edNum = findViewById(R.id.ed_num);
        tvUnit = findViewById(R.id.tv_unit);
        btCancel = findViewById(R.id.bt_cancel);
        btOk = findViewById(R.id.bt_ok);

        tvTitle.setText(title);
        edNum.setHint(hint);
        btCancel.setText("取消");
        if (num > 0) {
            edNum.setText(DoubleUtil.getShow(num));
            // Puts the cursor after the prefilled text so typing appends to it.
            edNum.setSelection(edNum.getText().length());
        }
        if (isDel) {
            btCancel.setText("删除");
        }

        tvUnit.setText(unit);

        btCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label decides this path, not isDel directly. It matches only when the isDel
                // branch above replaced the cancel label.
                if ("删除".equals(btCancel.getText())) {
                    listener.onInput("0");
                }
                dismiss();
            }
        });
        btOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text unparsed, so an empty string reaches the listener if
                // nothing was typed.
                listener.onInput(edNum.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow to the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_input_num;
    }

    public interface OnInputlistener {
        void onInput(String input);
    }
}
