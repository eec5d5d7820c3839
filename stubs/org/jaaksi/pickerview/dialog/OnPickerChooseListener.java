// Stand-in for jaaksi pickerview's OnPickerChooseListener: told about the dialog's confirm and cancel.
package org.jaaksi.pickerview.dialog;

public interface OnPickerChooseListener {

    /**
     * Returns false to keep the dialog open and skip the selection.
     */
    boolean onConfirm();

    void onCancel();
}
