/*
 * Application base that only inherits multidex support and adds nothing of its own.
 */
package cn.telveza.lcpay.activity.base;

import android.support.multidex.MultiDexApplication;

public class RxStarterApp extends MultiDexApplication {
}
