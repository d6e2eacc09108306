package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 支付返回参数
 */
public class PayRe extends BaseRe {
	private String pay_type;
	private String merchant_name;
	private String merchant_no;
	private String terminal_id;
	private String terminal_trace;
	private String terminal_time;
	private String total_fee;//分
	private String out_trade_no;
	private String end_time;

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

	public String getTerminal_trace() {
		return terminal_trace;
	}

	public String getTerminal_time() {
		return terminal_time;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getEnd_time() {
		return end_time;
	}
}
