/*
 * Process-wide mutable state shared through static fields: device identifiers, the list of
 * logged-in operators, a login flag, an outtrade string and the current function label, with no
 * synchronization around any of them.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.telveza.lcpay.core.common.bean.Operator;

import java.util.ArrayList;
import java.util.List;

public class StaticValues {
    public static String androidDeviceInfo;
    public static String imei;
    public static String device_token;
    public static List<Operator> logininfoList = new ArrayList<Operator>();

    /**
     * Reads the device ID from TelephonyManager only on a call that finds imei null. Later calls
     * keep the cached value, whatever context they pass.
     */
    public static void getIMEI(Context context) {
        if (imei == null) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }
    }

    public static boolean loginstatu = false;
    private static String func;
    public static String outtrade;

    public static String getFunc() {
        return func;
    }

    public static void setFunc(String func) {
        StaticValues.func = func;
    }
}
