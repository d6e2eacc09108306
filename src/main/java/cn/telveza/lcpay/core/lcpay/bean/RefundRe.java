/*
 * Refund response with only the inherited communication and business result codes.
 */
package cn.telveza.lcpay.core.lcpay.bean;

public class RefundRe extends BaseRe {
}
