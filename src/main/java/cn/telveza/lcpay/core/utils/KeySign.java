package cn.telveza.lcpay.core.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 签名校验
 */
public class KeySign {
	public static String prefix_key = "&access_token=";

	/**
	 * 加签
	 * @return
	 */
	public static String signMD5(String mysign) {
		return MD5.MD5Encode(mysign);
	}

	/**
	 * 加签
	 * @param mysign
	 * @param key
	 * @return
	 */
	public static String signMD5(String mysign, String key) {
		// Hashes mysign, then "&access_token=", then key: "a=1" with key "k" hashes
		// "a=1&access_token=k".
		return MD5.MD5Encode(mysign + prefix_key + key);
	}

	/**
	 * 校验
	 * @param mysign
	 * @param retsign
	 * @return
	 */
	public static boolean verifyMD5(String mysign, String retsign) {
		String retmysign = MD5.MD5Encode(mysign);
		return signEquals(retmysign, retsign);
	}
	/**
	 * 校验
	 * @param mysign
	 * @param retsign
	 * @param key
	 * @return
	 */
	public static boolean verifyMD5(String mysign, String retsign,String key) {		
		String retmysign = MD5.MD5Encode(mysign + prefix_key + key);
		return signEquals(retmysign, retsign);
	}

	private static boolean signEquals(String expected, String actual) {
		if (actual == null) {
			return false;
		}
		Charset utf8 = Charset.forName("UTF-8");
		// Comparison is byte-exact, so hex case must match. A null actual is a mismatch, while
		// expected must be non-null.
		return MessageDigest.isEqual(expected.getBytes(utf8), actual.getBytes(utf8));
	}
}
