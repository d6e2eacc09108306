/*
 * Null, empty and whitespace-only text all count as blank.
 */
package cn.telveza.lcpay.utils;

public class Strings {

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
