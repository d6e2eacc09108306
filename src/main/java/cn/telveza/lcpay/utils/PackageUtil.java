/*
 * Returns the package info of the app's own package.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtil {

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed whenever this code runs, so the checked exception
            // is rethrown unchecked rather than passed on to callers.
            throw new IllegalStateException(e);
        }
    }
}
