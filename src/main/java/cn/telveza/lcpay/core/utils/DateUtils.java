/*
 * Formats the current device time in the default time zone: 14 digits down to seconds, or 8 digits
 * for the day.
 */
package cn.telveza.lcpay.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getCurrTerminaltime() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    public static String getCurrDay() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
