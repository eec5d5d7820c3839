// Stand-in for jaaksi pickerview's BasePicker: a row of PickerView wheels shown in an IPickerDialog.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    public static IGlobalDialogCreator sDefaultDialogCreator;

    private final LinearLayout container;
    private IPickerDialog dialog;

    protected BasePicker(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    protected void addPicker(PickerView pickerView) {
        container.addView(pickerView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Makes the dialog, with the global creator when one is set, and hands it this picker.
     */
    protected void createDialog() {
        Context context = container.getContext();
        dialog = sDefaultDialogCreator != null ? sDefaultDialogCreator.create(context) : new DefaultPickerDialog();
        dialog.onCreate(this);
    }

    public LinearLayout view() {
        return container;
    }

    public IPickerDialog dialog() {
        return dialog;
    }

    public void show() {
        dialog.showDialog();
    }

    /**
     * False while a wheel is being dragged.
     */
    public boolean canSelected() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof PickerView && ((PickerView) child).isScrolling()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the current selection to the listener.
     */
    public abstract void onConfirm();
}
