/*
 * Converts money between yuan strings and whole fen with BigDecimal, so no binary floating-point
 * rounding is involved.
 */
package cn.telveza.lcpay.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FenAndYuan {

    public static String yuan2fen(String yuan) {
        if (yuan == null || yuan.trim().equals("")) {
            return "";
        }
        // The decimal point moves two places and the result is rounded HALF_UP. For example, "
        // 12.345" gives "1235". A non-number throws NumberFormatException.
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toString();
    }

    public static String fen2yuan(long fen) {
        // Scale 2 places the point, so 1234 gives "12.34" and 5 gives "0.05".
        return BigDecimal.valueOf(fen, 2).toString();
    }
}
