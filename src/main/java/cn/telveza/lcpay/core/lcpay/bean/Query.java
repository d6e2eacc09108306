/*
 * Adds out_trade_no to the prepay fields; Cancel and Refund build on this class.
 */
package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 支付查询请求参数
 */
public class Query extends Prepay {
	private String out_trade_no;

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
}
