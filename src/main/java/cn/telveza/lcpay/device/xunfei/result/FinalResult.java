/*
 * Result subclass carrying a return code and total score, labelled in toString.
 */
package cn.telveza.lcpay.device.xunfei.result;

/**
 * 讯飞语音
 */
public class FinalResult extends Result {
	public int ret;
	public float total_score;

	@Override
	public String toString() {
		return "返回值：" + this.ret + "，总分：" + this.total_score;
	}

}
