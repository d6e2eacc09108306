/*
 * Holds one type string, which can be set but not read back here.
 */
package cn.telveza.lcpay.core.unionpay.bean;

/**
 * 读卡器配置
 */
public class CardReaderConfig {
	private String type;

	public void setType(String type) {
		this.type = type;
	}
}
