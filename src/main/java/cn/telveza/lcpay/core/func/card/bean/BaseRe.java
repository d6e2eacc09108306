/*
 * Adds merchant, terminal, pay type and time fields to the common return codes of the lcpay BaseRe
 * it extends, which is named by its full package because the two share a simple name; PayRe and
 * QueryRe inherit all of these.
 */
package cn.telveza.lcpay.core.func.card.bean;

/**
 * 卡券返回公共参数
 */
public class BaseRe extends cn.telveza.lcpay.core.lcpay.bean.BaseRe {
	private String pay_type;
	private String merchant_name;
	private String merchant_no;
	private String terminal_id;
	private String terminal_time;

	public String getPay_type() {
		return pay_type;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public String getTerminal_id() {
		return terminal_id;
	}

	public String getTerminal_time() {
		return terminal_time;
	}
}
