/*
 * Card consume reply: the shared reply fields from BaseRe plus the transaction end time.
 */
package cn.telveza.lcpay.core.func.card.bean;

public class ConsumeRe extends BaseRe{
	
	private String end_time;   //交易结束时间

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

}
