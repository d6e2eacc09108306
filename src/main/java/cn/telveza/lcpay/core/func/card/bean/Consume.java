/*
 * pay_ver and service_id start with fixed values and have only getters, so every instance sends
 * them unchanged. The caller supplies type, code, merchant, terminal, operator, time and key_sign,
 * and operator_id and key_sign have setters but no getters.
 */
package cn.telveza.lcpay.core.func.card.bean;

/**
 * 卡券核销请求参数
 */
public class Consume {
	/**
	 * The field initializer is the only place this value is set; with no setter, changing it means
	 * editing this line.
	 */
	private String pay_ver = "100";//版本号
	private String pay_type;//卡券类型 010微信 020支付宝
	private String service_id = "030";//卡券核销
	private String code;//卡券码
	private String merchant_no;
	private String terminal_id;
	private String operator_id;
	private String terminal_time;
	private String key_sign;

	public String getPay_ver() {
		return pay_ver;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getService_id() {
		return service_id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getTerminal_time() {
		return terminal_time;
	}

	public void setTerminal_time(String terminal_time) {
		this.terminal_time = terminal_time;
	}

	public void setKey_sign(String key_sign) {
		this.key_sign = key_sign;
	}
}
