/*
 * Reports whether the device is one of the three supported POS terminals.
 */
package cn.telveza.lcpay.device.util;

import android.annotation.SuppressLint;
import android.os.Build;

/***
 * 判断终端型号
 */
@SuppressLint("NewApi")
public class DeviceMain {
	/**
	 * 判断设备是否是支持的pos机型
	 * 
	 * @return
	 */

	public static boolean isPos() {
		// Model and manufacturer must both match one pair; a matching model from another
		// manufacturer gives false.
		if (("P8000".equals(Build.MODEL) && "basewin"
				.equals(Build.MANUFACTURER))
				|| ("P2000".equals(Build.MODEL) && "basewin"
						.equals(Build.MANUFACTURER))
				|| ("sanstar82_cwet_kk".equals(Build.MODEL) && "alps"
						.equals(Build.MANUFACTURER))) {
			return true;
		}
		return false;
	}
	
}
