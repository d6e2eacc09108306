/*
 * Adds the new order number and the QR content to the common return codes, with getters only.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 预下单返回参数
 */
public class PrepayRe extends BaseRe {
	private String out_trade_no;
	private String qr_code;//二维码内容

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getQr_code() {
		return qr_code;
	}
}
