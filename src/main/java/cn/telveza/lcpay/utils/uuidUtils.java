package cn.telveza.lcpay.utils;

import java.util.UUID;

public class uuidUtils {

    /** A random UUID without dashes. */
    public static String getRandomUUID() {
        // Always 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
