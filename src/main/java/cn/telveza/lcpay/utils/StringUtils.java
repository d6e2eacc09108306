/*
 * Thin string helpers: contains needs both arguments non-null, while equals accepts nulls and
 * treats two nulls as equal.
 */
package cn.telveza.lcpay.utils;

import java.util.Objects;

public class StringUtils {
    public static boolean contains(String str1,String str2){
        return str1.contains(str2);
    }
    public static boolean equals(String str1,String str2){
        return Objects.equals(str1, str2);
    }
}
