/*
 * Payment response fields layered on the merchant and common return fields; QueryRe reuses it
 * unchanged, so query and payment replies share one shape.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 支付返回参数
 */
public class PayRe extends cn.telveza.lcpay.core.func.card.bean.BaseRe {
	private String terminal_trace;
	private String total_fee;//分
	private String out_trade_no;
	private String end_time;

	public String getTerminal_trace() {
		return terminal_trace;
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
