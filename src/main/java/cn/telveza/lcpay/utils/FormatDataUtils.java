/*
 * Maps payment-type codes to display names and turns fen amounts into yuan text with a ￥ sign.
 */
package cn.telveza.lcpay.utils;

/**
 * 支付方式和金额的显示格式
 */
public class FormatDataUtils {

	public static String getMyPay_type(String pay_type) {
		// An unknown code gives an empty string; a null code throws NullPointerException, as any
		// switch on a String does.
		switch (pay_type) {
			case "010":
				return "微信";
			case "020":
				return "支付宝";
			case "060":
				return "QQ钱包";
			case "080":
				return "京东";
			default:
				return "";
		}
	}

	/**
	 * 分转元，如"1234"显示为"￥12.34"
	 */
	public static String getMyTotal_fee(String total_fee) {
		// Empty or non-numeric input throws NumberFormatException.
		return "￥" + FenAndYuan.fen2yuan(Long.parseLong(total_fee));
	}
}
