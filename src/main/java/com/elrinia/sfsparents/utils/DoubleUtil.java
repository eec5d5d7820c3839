/*
 * Double helpers. add, sub, mul and div route values through BigDecimal built from Double.toString
 * to avoid binary rounding artefacts. The format methods render fixed decimal places with
 * DecimalFormat and restore a missing leading zero through leadingZero. String inputs that cannot
 * be parsed fall back to zero instead of throwing.
 */
package com.elrinia.sfsparents.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DoubleUtil {


    public static double add(double m, double n) {
        // Building from Double.toString keeps the decimal form, so 0.1 + 0.2 gives 0.3 here
        // instead of 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(m));
        BigDecimal bd2 = new BigDecimal(Double.toString(n));
        return bd1.add(bd2).doubleValue();
    }

    public static double sub(double m, double n) {
        BigDecimal bd1 = new BigDecimal(Double.toString(m));
        BigDecimal bd2 = new BigDecimal(Double.toString(n));
        return bd1.subtract(bd2).doubleValue();
    }

    public static double mul(double m, double n) {
        BigDecimal bd1 = new BigDecimal(Double.toString(m));
        BigDecimal bd2 = new BigDecimal(Double.toString(n));
        return bd1.multiply(bd2).doubleValue();
    }

    public static double div(double m, double n) {
        BigDecimal bd1 = new BigDecimal(Double.toString(m));
        BigDecimal bd2 = new BigDecimal(Double.toString(n));
        // Rounds the quotient half-up to three places, so 2 / 3 gives 0.667; a zero divisor throws
        // ArithmeticException.
        return bd1.divide(bd2, 3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double getTwoDecimal(double x) {
        // US symbols keep '.' as the separator so Double.valueOf can read the text back.
        // DecimalFormat's default half-even rounding applies, so 0.125 becomes 0.12.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(x));
    }

    /**
     * The "#" patterns print no digit before the point for values below one, so a 0 goes there,
     * after a minus sign if there is one.
     */
    private static String leadingZero(String s) {
        // For example, "-.5" gives index 1, finds '.', and becomes "-0.5".
        int i = s.startsWith("-") ? 1 : 0;
        if (!Character.isDigit(s.charAt(i))) {
            s = s.substring(0, i) + "0" + s.substring(i);
        }
        return s;
    }

    public static String getOneString(double x) {
        // The zero check also sends negative zero to "0.0" rather than "-0.0"; half-even rounding
        // makes 0.25 give "0.2".
        if (x == 0) {
            return "0.0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String s = decimalFormat.format(x);

        return leadingZero(s);
    }

    //格式化小数点
    public static String getTwoString(double x) {
        if (x == 0) {
            return "0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String s = decimalFormat.format(x);

        return leadingZero(s);
    }

    //格式化小数点
    public static String getTwoString(String str) {
        double x = 0.0;
        try {
            // Null or unparsable text leaves x at 0, so the method returns "0.00".
            x = Double.valueOf(str);
        } catch (Exception e) {
        }

        if (x == 0) {
            return "0.00";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String s = decimalFormat.format(x);

        return leadingZero(s);
    }

    //格式化小数点
    public static String getThreeString(double x) {
        if (x == 0) {
            return "0.000";
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.000");
        String s = decimalFormat.format(x);

        return leadingZero(s);
    }

    //string转double
    public static double getDouble(String str) {
        double x = 0.0;
        try {
            x = Double.valueOf(str);
        } catch (Exception e) {
        }
        return x;
    }

    public static String getShow(double x) {
        if (isInteger(x)) {
            // Whole values drop the fractional part, so 3.0 shows as "3" while 2.5 stays "2.5".
            return String.valueOf((long) x);
        } else {
            return String.valueOf(x);
        }
    }


    public static String getShow(String str) {
        double x = 0.0;
        try {
            x = Double.valueOf(str);
            return getShow(x);
        } catch (Exception e) {
        }
        // Reached only when parsing fails, including for null input.
        return "0";
    }

    public static boolean isInteger(double num) {
        if (num % 1 == 0) {
            return true;
        } else {
            return false;
        }
    }
}
