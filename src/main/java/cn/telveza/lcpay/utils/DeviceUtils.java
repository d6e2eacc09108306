/*
 * Reads the app's own version name and version code from the package info that PackageUtil
 * returns.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;

public class DeviceUtils {

    /** The app's versionName. */
    public static String getVersionNo(Context context) {
        return PackageUtil.getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return PackageUtil.getPackageInfo(context).versionCode;
    }
}
