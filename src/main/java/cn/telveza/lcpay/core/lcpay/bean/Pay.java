/*
 * Adds the customer's code as auth_no, which LcpaySign.getPay places first in the signed text.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 刷卡(付款码)支付请求参数
 */
public class Pay extends Prepay {
	private String auth_no;//顾客付款码

	public String getAuth_no() {
		return auth_no;
	}

	public void setAuth_no(String auth_no) {
		this.auth_no = auth_no;
	}
}
