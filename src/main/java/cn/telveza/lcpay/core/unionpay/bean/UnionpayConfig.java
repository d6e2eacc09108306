/*
 * Holds merchant_no, terminal_id and auth_code with an ip and port, each through a plain getter
 * and setter.
 */
package cn.telveza.lcpay.core.unionpay.bean;

/**
 * 银联终端配置
 */
public class UnionpayConfig {
	private String merchant_no;
	private String terminal_id;
	private String auth_code;
	private String ip;
	/**
	 * Reads 0 until set; setPort stores any int, so values outside 0 to 65535 pass through
	 * unchanged.
	 */
	private int port;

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

	public String getAuth_code() {
		return auth_code;
	}

	public void setAuth_code(String auth_code) {
		this.auth_code = auth_code;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
