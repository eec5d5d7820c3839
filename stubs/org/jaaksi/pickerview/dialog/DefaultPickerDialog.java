// Stand-in for jaaksi pickerview's DefaultPickerDialog: the picker's view with cancel and confirm, used when no creator is set.
package org.jaaksi.pickerview.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.jaaksi.pickerview.picker.BasePicker;

/**
 * OK calls picker.onConfirm directly, skipping the OnPickerChooseListener veto that the library's
 * dialog applies before confirming.
 */
public class DefaultPickerDialog implements IPickerDialog {
    private AlertDialog dialog;

    @Override
    public void onCreate(final BasePicker picker) {
        dialog = new AlertDialog.Builder(picker.view().getContext())
                .setView(picker.view())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        picker.onConfirm();
                    }
                })
                .create();
    }

    @Override
    public void showDialog() {
        dialog.show();
    }
}
