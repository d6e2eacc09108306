/*
 * Subtracts through BigDecimal built from each double's shortest text, so 0.3 minus 0.1 gives 0.2
 * rather than 0.19999999999999998.
 */
package cn.telveza.lcpay.utils;

import java.math.BigDecimal;

public class Arith {

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
