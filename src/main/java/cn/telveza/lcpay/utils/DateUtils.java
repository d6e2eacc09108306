package cn.telveza.lcpay.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** The date moved by the given number of days. */
    public static Date btoEDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries over month and year ends, and negative days move back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String dateToStringMMdd(Date date) {
        return new SimpleDateFormat("MM-dd").format(date);
    }

    /** yyyyMMddHHmmss to yyyy-MM-dd HH:mm:ss; text in another form is returned as it is. */
    public static String timeStringChange(String time) {
        try {
            // Parsing is lenient, so an out-of-range field such as month 13 rolls over instead of
            // returning the input. A null time throws NullPointerException, which this catch does
            // not take.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyyMMddHHmmss").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
