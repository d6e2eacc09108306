package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 返回公共参数
 */
public class BaseRe {
	private String return_code;//通信结果 01成功 02失败
	private String return_msg;
	private String result_code;//业务结果 01成功 02失败 03支付中

	/**
	 * Getters only; a code missing from the response stays null.
	 */
	public String getReturn_code() {
		return return_code;
	}

	public String getReturn_msg() {
		return return_msg;
	}

	public String getResult_code() {
		return result_code;
	}
}
