/*
 * Has only a constructor, which takes an Activity and keeps nothing.
 */
package cn.telveza.lcpay.device.xunfei.speech.util;

import android.app.Activity;

/**
 * 语记(本地语音服务)安装助手；云端合成不需要安装，所以不做任何事
 */
public class ApkInstaller {

	public ApkInstaller(Activity activity) {
	}
}
