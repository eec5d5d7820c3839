// Stand-in for jaaksi pickerview's IPickerDialog: the dialog a picker's view is shown in.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {

    /**
     * Called once when the picker is created; puts picker.view() into the dialog.
     */
    void onCreate(BasePicker picker);

    void showDialog();
}
