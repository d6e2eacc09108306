/*
 * Looks up a drawable id by name in the app's own package through Resources.getIdentifier.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;

/**
 * 按名称取drawable资源id，没有时为0
 */
public class GetIdbyResouse {

	public static int resourseid(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
