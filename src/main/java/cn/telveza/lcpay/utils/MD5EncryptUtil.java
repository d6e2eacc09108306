/*
 * Hashes text by delegating unchanged to the core MD5 helper.
 */
package cn.telveza.lcpay.utils;

import cn.telveza.lcpay.core.utils.MD5;

public class MD5EncryptUtil {

    public static String MD5Encode(String text) {
        return MD5.MD5Encode(text);
    }
}
