// Stand-in for jaaksi pickerview's IGlobalDialogCreator: makes the dialog of every picker created afterwards.
package org.jaaksi.pickerview.dialog;

import android.content.Context;

public interface IGlobalDialogCreator {

    IPickerDialog create(Context context);
}
