/*
 * Small string helpers: emptiness tests and random alphanumeric text.
 */
package cn.telveza.lcpay.core.unionpay.util;

import java.util.Random;

public class StringUtil {

    public static boolean isNull(String s) {
        // Null and "" count as empty; a lone space does not.
        return s == null || s.length() == 0;
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    /**
     * Draws each char from 62 letters and digits; a length of 0 or less gives "".
     */
    public static String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
