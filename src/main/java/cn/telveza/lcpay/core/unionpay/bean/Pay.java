package cn.telveza.lcpay.core.unionpay.bean;

/***
 * 银联支付参数
 */
public class Pay {
	public String cardNo;//卡号，可从二磁道提取或者直接扫描卡获取
	public String price;//支付金额
	public String CardExpirationDate;//有效期 yyMM
	public String TWO_TARCK;//获取二磁道信息
	public String PASSWORD_PIN;//支付密码密文
	/**
	 * Only field kept as raw bytes; all others are strings.
	 */
	public byte[] f55;//IC卡二进制数据
	public String f22;//应用数据返回的应答信息
	public String f23;//应用序列号
	public String f63;//终端支持脚本传输标示  应用信息返回ff14,标示为 1A
 }
