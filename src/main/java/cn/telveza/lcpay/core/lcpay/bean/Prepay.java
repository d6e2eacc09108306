/*
 * Base request bean: Pay and Query extend it, and Cancel and Refund extend Query, so its fields
 * appear in all of them. Every field has a getter except order_body and key_sign, which are set
 * only; LcpaySign reads the seven gettable fields.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 预下单(二维码)请求参数
 */
public class Prepay {
	private String pay_type;//010微信 020支付宝 060QQ钱包 080京东
	private String merchant_no;
	private String terminal_id;
	private String terminal_trace;//终端流水号
	private String terminal_time;//yyyyMMddHHmmss
	private String operator_id;
	/**
	 * A string rather than a number, so it is sent exactly as given; in the unit noted here, an
	 * amount of 12.50 is written as "1250".
	 */
	private String total_fee;//分
	private String order_body;//商品描述
	private String key_sign;

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
	}

	public String getTerminal_id() {
		return terminal_id;
	}

	public void setTerminal_id(String terminal_id) {
		this.terminal_id = terminal_id;
	}

	public String getTerminal_trace() {
		return terminal_trace;
	}

	public void setTerminal_trace(String terminal_trace) {
		this.terminal_trace = terminal_trace;
	}

	public String getTerminal_time() {
		return terminal_time;
	}

	public void setTerminal_time(String terminal_time) {
		this.terminal_time = terminal_time;
	}

	public String getOperator_id() {
		return operator_id;
	}

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public void setOrder_body(String order_body) {
		this.order_body = order_body;
	}

	public void setKey_sign(String key_sign) {
		this.key_sign = key_sign;
	}
}
