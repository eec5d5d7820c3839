// Stand-in for jaaksi pickerview's TimePicker: wheels for the date and time fields of its type, confirmed as a Date.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * In this stub the year wheel always spans ten years either side of the current year, and the
 * Builder takes only context, type and listener, whereas the library's Builder also accepts a date
 * range and a formatter for the wheel labels.
 */
public class TimePicker extends BasePicker {
    // type is a sum of these fields; 3 is year and month, 31 all five.
    private static final int YEAR = 1;
    private static final int MONTH = 2;
    private static final int DAY = 4;
    private static final int HOUR = 8;
    private static final int MINUTE = 16;
    // Years offered on each side of the current one.
    private static final int YEARS = 10;

    private final OnTimeSelectListener listener;
    private final int firstYear;
    private PickerView year;
    private PickerView month;
    private PickerView day;
    private PickerView hour;
    private PickerView minute;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        firstYear = Calendar.getInstance().get(Calendar.YEAR) - YEARS;
        if ((type & YEAR) != 0) {
            year = wheel(context, firstYear, firstYear + 2 * YEARS, "%d年");
            year.setOnSelectedListener(new PickerView.OnSelectedListener() {
                @Override
                public void onSelected(PickerView view, int position) {
                    fillDays();
                }
            });
        }
        if ((type & MONTH) != 0) {
            month = wheel(context, 1, 12, "%d月");
            month.setOnSelectedListener(new PickerView.OnSelectedListener() {
                @Override
                public void onSelected(PickerView view, int position) {
                    fillDays();
                }
            });
        }
        if ((type & DAY) != 0) {
            day = wheel(context, 1, 31, "%d日");
        }
        if ((type & HOUR) != 0) {
            hour = wheel(context, 0, 23, "%02d时");
        }
        if ((type & MINUTE) != 0) {
            minute = wheel(context, 0, 59, "%02d分");
        }
        setSelectedDate(System.currentTimeMillis());
        createDialog();
    }

    private PickerView wheel(Context context, int from, int to, String format) {
        PickerView pickerView = new PickerView(context);
        pickerView.setItems(items(from, to, format));
        addPicker(pickerView);
        return pickerView;
    }

    private static List<String> items(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(format, i));
        }
        return items;
    }

    /**
     * Gives the day wheel as many days as the chosen month has, keeping the day where it fits.
     */
    private void fillDays() {
        if (day == null) {
            return;
        }
        int days = calendar(1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = Math.min(day.getSelectedPosition(), days - 1);
        day.setItems(items(1, days, "%d日"));
        day.setSelectedPosition(selected);
    }

    private Calendar calendar(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year == null ? firstYear + YEARS : firstYear + year.getSelectedPosition(),
                month == null ? 0 : month.getSelectedPosition(), dayOfMonth,
                hour == null ? 0 : hour.getSelectedPosition(), minute == null ? 0 : minute.getSelectedPosition());
        return calendar;
    }

    /**
     * Turns the wheels to the given time; years outside the wheel go to its nearest end.
     */
    public void setSelectedDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (year != null) {
            year.setSelectedPosition(Math.max(0, Math.min(2 * YEARS, calendar.get(Calendar.YEAR) - firstYear)));
        }
        if (month != null) {
            month.setSelectedPosition(calendar.get(Calendar.MONTH));
        }
        if (day != null) {
            fillDays();
            day.setSelectedPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (hour != null) {
            hour.setSelectedPosition(calendar.get(Calendar.HOUR_OF_DAY));
        }
        if (minute != null) {
            minute.setSelectedPosition(calendar.get(Calendar.MINUTE));
        }
    }

    @Override
    public void onConfirm() {
        Date date = calendar(day == null ? 1 : day.getSelectedPosition() + 1).getTime();
        if (listener != null) {
            listener.onTimeSelect(this, date);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public TimePicker create() {
            return new TimePicker(context, type, listener);
        }
    }
}
