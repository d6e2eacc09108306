/*
 * Reads and writes Strings in one private preferences file named "BaseSharedPreferences".
 */
package cn.telveza.lcpay.utils;

import android.content.Context;

public class BaseSharedPreferences {
    private static final String PREFS_NAME = "BaseSharedPreferences";

    /** The stored text, or "" when the key was never set. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        // commit writes synchronously and blocks the caller until the file is saved.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
