package cn.telveza.lcpay.core.lcpay.bean;

/**
 * 撤销返回参数
 */
public class CancelRe extends BaseRe {
}
