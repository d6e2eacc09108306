/*
 * Adds the original payment's trace and time to a query request; LcpaySign.getCancel appends both
 * after the query fields.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 撤销请求参数
 */
public class Cancel extends Query {
	private String pay_trace;
	private String pay_time;

	public String getPay_trace() {
		return pay_trace;
	}

	public void setPay_trace(String pay_trace) {
		this.pay_trace = pay_trace;
	}

	public String getPay_time() {
		return pay_time;
	}

	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
}
