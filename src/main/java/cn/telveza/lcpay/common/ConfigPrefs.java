/*
 * Persists the little-page print config in a private preferences file under five fixed keys. When
 * it reads the config back, any key that was never saved gets a default value.
 */
package cn.telveza.lcpay.common;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telveza.lcpay.application.MyApplication;
import cn.telveza.lcpay.entity.Little_Page_config;

public class ConfigPrefs {
	private static final String PREFS_NAME = "ConfigPrefs";

	/**
	 * Removes every key in the file. ConfigData keeps its cached object, so its getter returns the
	 * old values until a new config is set.
	 */
	public static void clear() {
		SharedPreferences settings = MyApplication.getContext()
				.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.clear();
		editor.commit();
	}

	/**
	 * Builds a new object on each call. Keys that were never saved fall back to card count "2", wx
	 * count "1", an empty url, a stock thank-you line and a false QR flag.
	 */
	public static Little_Page_config getLittlePageConfig() {
		SharedPreferences settings = MyApplication.getContext().getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		Little_Page_config myConfig = new Little_Page_config();
		myConfig.setCardprintnum(settings.getString(
				"littlepagecardnum", "2"));
		myConfig.setErweimaurl(settings.getString("erweimaurl", ""));
		myConfig.setGuanggaoyucontent(settings.getString(
				"guanggaoyucontent", "感谢您的支持，欢迎下次惠顾！"));
		myConfig.setPrinterweimaornot(settings.getBoolean(
				"haveerweimaurlornot", false));
		myConfig.setWxpagenum(settings.getString(
				"littlepagewxnum", "1"));
		return myConfig;
	}

	/**
	 * Keys here must match those read in getLittlePageConfig. The argument must be non-null.
	 */
	public static void SetLittlePageInfo(
			Little_Page_config littlePageConfig) {
		SharedPreferences settings = MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

		// 存入数据
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("littlepagecardnum",
				littlePageConfig.getCardprintnum());
		editor.putString("erweimaurl",
				littlePageConfig.getErweimaurl());
		editor.putString("guanggaoyucontent",
				littlePageConfig.getGuanggaoyucontent());
		editor.putBoolean("haveerweimaurlornot",
				littlePageConfig.isPrinterweimaornot());
		editor.putString("littlepagewxnum",
				littlePageConfig.getWxpagenum());

		// 提交
		editor.commit();
	}


}
