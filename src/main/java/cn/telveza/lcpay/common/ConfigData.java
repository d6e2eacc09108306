/*
 * Caches the little-page config in memory and loads it from ConfigPrefs on the first read. Setting
 * it updates both the cache and the stored preferences.
 */
package cn.telveza.lcpay.common;

import cn.telveza.lcpay.entity.Little_Page_config;

public class ConfigData {
	public static Little_Page_config littlePageConfig;

	public static Little_Page_config getLittlePageConfig() {
		if (littlePageConfig == null) {
			littlePageConfig = ConfigPrefs.getLittlePageConfig();
		}
		return littlePageConfig;
	}

	public static void setLittlePageConfig(Little_Page_config littlePageConfig) {
		ConfigData.littlePageConfig = littlePageConfig;
		ConfigPrefs.SetLittlePageInfo(littlePageConfig);
	}

}
