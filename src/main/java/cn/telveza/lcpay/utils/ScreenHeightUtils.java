/*
 * Reads the screen height, the status bar height and the display density, all from the context's
 * resources.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;

/**
 * 屏幕高度、状态栏高度(像素)和屏幕密度
 */
public class ScreenHeightUtils {

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getStateHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// Looks up the platform dimen status_bar_height and returns 0 when that resource isn't
		// found.
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	public static int getDenisty(Context context) {
		// The cast truncates, so a density of 2.75 gives 2.
		return (int) context.getResources().getDisplayMetrics().density;
	}
}
