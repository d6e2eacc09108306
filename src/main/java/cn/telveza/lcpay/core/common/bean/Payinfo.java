/*
 * Serializable, so a filled instance can be put into an Intent extra and read back as a copy on
 * the receiving side. return_code, return_msg and terminal_time can be set but have no getters, so
 * code reading an instance sees only the other ten fields.
 */
package cn.telveza.lcpay.core.common.bean;

import java.io.Serializable;

/**
 * 支付结果，传给交易详情页面
 */
public class Payinfo implements Serializable {
	/**
	 * No serialVersionUID is declared, so the default one is derived from the class shape; adding,
	 * removing or renaming any field changes it, and previously serialized copies then no longer
	 * read back.
	 */
	private String return_code;
	private String return_msg;
	private String result_code;
	private String pay_type;
	private String merchant_name;
	private String merchant_no;
	private String terminal_id;
	private String terminal_trace;
	private String terminal_time;
	/**
	 * Kept as the string it was given with no unit conversion, so a value such as "100" is shown
	 * or passed on exactly as received.
	 */
	private String total_fee;
	private String out_trade_no;
	private String end_time;
	/**
	 * The name stays spelled as operaterid; renaming it changes both the serialized form and any
	 * reflection-based mapping that looks the field up by name.
	 */
	private String operaterid;

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public void setReturn_msg(String return_msg) {
		this.return_msg = return_msg;
	}

	public String getResult_code() {
		return result_code;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getMerchant_name() {
		return merchant_name;
	}

	public void setMerchant_name(String merchant_name) {
		this.merchant_name = merchant_name;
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

	public void setTerminal_time(String terminal_time) {
		this.terminal_time = terminal_time;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getOperaterid() {
		return operaterid;
	}

	public void setOperaterid(String operaterid) {
		this.operaterid = operaterid;
	}
}
