// Stand-in for Android-PickerView's TimePickerView: a date picker dialog whose OK hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    /**
     * Shows the platform DatePicker in an AlertDialog, unlike the library's wheel picker; only
     * year, month and day can be picked.
     */
    public TimePickerView(Context context, final OnTimeSelectListener listener) {
        final DatePicker picker = new DatePicker(context);
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.onTimeSelect(calendar.getTime(), picker);
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
