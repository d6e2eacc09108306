package cn.telveza.lcpay.utils;

import android.content.Context;
import android.os.PowerManager;

public class Util {
    private static PowerManager.WakeLock wakeLock;

    /** Keeps the screen on (a screen wake lock held by the app) or lets it go off again. */
    public static void keepScreenOn(Context context, boolean on) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "lcpay:screen");
            // Not reference counted, so one release undoes any number of acquires.
            wakeLock.setReferenceCounted(false);
        }
        if (on) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
