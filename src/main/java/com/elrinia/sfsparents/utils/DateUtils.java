/*
 * Date helpers built on SimpleDateFormat and Calendar, mostly for "yyyy-MM-dd" strings: text is
 * parsed to Date, worked on with Calendar and formatted back. Each call creates its own formatter,
 * so no formatter state is shared between calls. Parse failures are printed and yield null instead
 * of throwing.
 */
package com.elrinia.sfsparents.utils;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 日期相关工具类
 *
 */

public class DateUtils {

    //获取两个日期之间的所有日期
    public static List<Date> getDatesBetweenDates(Date startDate, Date endDate) {
        List<Date> datesArr = new ArrayList<Date>();
        Calendar startDay = new GregorianCalendar();
        startDay.setTime(startDate);
        // Steps one day at a time while still before endDate, then always appends endDate. A start
        // at midnight of day D and an end at midnight of D+2 give D, D+1 and D+2; a start equal to
        // or after the end gives only endDate.
        while (startDay.getTime().before(endDate)) {
            datesArr.add(startDay.getTime());
            startDay.add(Calendar.DATE, 1);
        }
        datesArr.add(endDate);
        return datesArr;
    }

    /**
     * 日期转换时间
     *
     * @param date
     * @return
     */
    private static String getDays(Date date) {
        String str = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        str = format.format(date);
        return str;
    }

    /**
     * 时间转换日期
     *
     * @param days 表示日期格式
     * @return
     */
    private static Date getDate(String days) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(days);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    //两个日期之间所有日期,每天一个
    public static List<String> getDaysBetweenDays(String startDay, String endDay) {
        // Both ends are parsed as yyyy-MM-dd, so the returned strings use that form and include
        // the end day.
        List<Date> datesBetweenDates = getDatesBetweenDates(getDate(startDay), getDate(endDay));
        List<String> daysList = new ArrayList<>();
        for (Date day : datesBetweenDates) {
            daysList.add(getDays(day));
        }
        return daysList;
    }


    //获取标签名称，返回 04/25
    public static String getTag(String yyy_MM_dd) {
        // Null or empty input gives "-/-" instead of being parsed.
        if (StringUtils.isEmpty(yyy_MM_dd)) {
            return "-/-";
        } else {
            Date date = getDate(yyy_MM_dd);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd");
            return format.format(date);
        }
    }


    /**
     * 字符串到日期
     **/
    public static Date str2date(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date time = null;
        try {
            time = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 日期到字符串
     **/
    public static String date2str(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * 毫秒到字符串
     **/
    public static String sec2str(long sec, String pattern) {
        // The value goes straight into Date, so it is read as milliseconds since the epoch, not
        // seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(sec);
        return dateFormat.format(date);
    }


    public static int getWeekOfDate(String dateString) {
        Date date = str2date(dateString, "yyyy-MM-dd");
        return getWeekOfDate(date);
    }


    /**
     * 获取日期是星期几，周日~周六返回0~6
     *
     * @param date
     * @return
     */
    public static int getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one gives 0 to 6; the
        // clamp keeps the result from going below zero.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return intWeek;
    }


    public static int getDaysOfMonth(String dateString) {
        Date date = str2date(dateString, "yyyy-MM-dd");
        return getDaysOfMonth(date);
    }


    /**
     * 取得月天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfMonth(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum accounts for month length and leap years, giving 28 or 29 for February.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    public static String getYmdStr(int year, int month) {
        return getYmdStr(year, month, 1);
    }

    // 返回年月日字符串 yyyy-mm-dd
    public static String getYmdStr(int year, int month, int day) {
        String tmp = "";
        tmp = tmp + year;
        // Month and day are zero-padded and written as passed, so month must already be 1-based:
        // getYmdStr(y, 3, 7) gives y followed by "-03-07".
        if (month > 9) {
            tmp = tmp + "-" + month;
        } else {
            tmp = tmp + "-0" + month;
        }
        if (day > 9) {
            tmp = tmp + "-" + day;
        } else {
            tmp = tmp + "-0" + day;
        }
        return tmp;
    }


    //yyyy-MM-dd转为int，返回yyyyMMdd
    public static int str2int(String yyyy_MM_dd) {
        // Packs the parts as year*10000 + month*100 + day, so parts Y, 04 and 25 give Y*10000 +
        // 425, and such numbers sort in calendar order. Non-numeric parts throw
        // NumberFormatException, and fewer than three parts throw ArrayIndexOutOfBoundsException.
        return Integer.valueOf(yyyy_MM_dd.split("-")[0]) * 10000
                + Integer.valueOf(yyyy_MM_dd.split("-")[1]) * 100
                + Integer.valueOf(yyyy_MM_dd.split("-")[2]);
    }

    //yyyy-MM-dd得到星期几
    public static String getWeekCn(String yyyy_MM_dd) {
        // Values 1 to 6 map to the characters for Monday to Saturday; 0 and any other value give
        // the character for Sunday.
        switch (getWeekOfDate(yyyy_MM_dd)) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 0:
            default:
                return "日";
        }
    }

    /**
     * 秒转时分秒格式
     */
    public static String s2t(int time) {
        String hour = "";
        String minute = "";
        String second = "";
        // Each field is padded to two digits, so 3725 gives "01:02:05". Hours are not capped, so
        // 360000 gives "100:00:00".
        hour = time / 3600 < 10 ? "" + 0 + time / 3600 + ":" : time / 3600 + ":";
        minute = (time % 3600) / 60 < 10 ? hour + "0" + (time % 3600) / 60 + ":" : hour + (time % 3600) / 60 + ":";
        second = time % 60 < 10 ? minute + "0" + time % 60 : minute + time % 60;
        return second;
    }
}
