/*
 * Builds a bottom-anchored dialog that wraps a picker view between cancel and confirm buttons and
 * routes their clicks. onCreate inflates the custom layout, inserts the picker's own layout into
 * it and creates the Dialog, so it must run before showDialog, onClick or onCancel, which all use
 * the fields it sets. The listener can veto a confirm click, while a cancel click goes through
 * onCancel before the listener is told.
 */
package com.elrinia.sfsparents.widget.pick;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinia.sfsparents.R;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;

public class PickerDialog implements IPickerDialog, View.OnClickListener {
    /**
     * 点击外部是否关闭dialog
     */
    public static boolean sDefaultCanceledOnTouchOutside = true;

    private Dialog dialog;

    private BasePicker picker;

    private TextView mBtnCancel;

    private TextView mBtnConfirm;

    private TextView mTvTitle;


    protected OnPickerChooseListener mOnPickerChooseListener;

    public void setOnPickerChooseListener(OnPickerChooseListener onPickerChooseListener) {
        mOnPickerChooseListener = onPickerChooseListener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onCreate(BasePicker picker) {
        this.picker = picker;
        LinearLayout pickerLayout = picker.view();
        Context context = pickerLayout.getContext();

        LinearLayout customPickerDialog = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_pickerview_custom, null);
        mBtnCancel = (TextView) customPickerDialog.findViewById(R.id.btn_cancel);
        mBtnConfirm = (TextView) customPickerDialog.findViewById(R.id.btn_confirm);
        mTvTitle = (TextView) customPickerDialog.findViewById(R.id.tv_title);

        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        // Inserting at index 2 needs the inflated layout to have at least two children already;
        // the picker becomes the third.
        customPickerDialog.addView(pickerLayout, 2);

        dialog = new Dialog(context, R.style.dialog_pickerview) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Dialog.onCreate runs only when the dialog is first created on show, so the outer
                // dialog field is assigned by then; the window is made full width and content
                // height and is anchored to the bottom.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.picker_dialog_anim);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        dialog.setCanceledOnTouchOutside(sDefaultCanceledOnTouchOutside);
        dialog.setContentView(customPickerDialog);
    }

    @Override
    public void showDialog() {
        dialog.show();
    }

    /**
     * 如果 {@link OnPickerChooseListener#onConfirm()} 返回true，关闭PickerDialog。
     */
    @Override
    @CallSuper
    public void onClick(View v) {
        // While the picker reports it cannot select, both buttons are ignored and the dialog stays
        // open.
        if (!picker.canSelected()) {
            return;
        }
        if (v == getBtnConfirm()) {
            // With no listener the confirm goes ahead; the dialog is dismissed before the picker
            // is told to confirm.
            if (mOnPickerChooseListener == null || mOnPickerChooseListener.onConfirm()) {
                dialog.dismiss();
                picker.onConfirm();
            }
        } else if (v == getBtnCancel()) {
            // onCancel is public and can be overridden; it runs before the listener's onCancel.
            onCancel();
            if (mOnPickerChooseListener != null) {
                mOnPickerChooseListener.onCancel();
            }
        }
    }

    public View getBtnCancel() {
        return mBtnCancel;
    }

    public View getBtnConfirm() {
        return mBtnConfirm;
    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public void onCancel() {
        dialog.dismiss();
    }
}
