package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 查询返回参数，同支付返回
 */
public class QueryRe extends PayRe {
}
