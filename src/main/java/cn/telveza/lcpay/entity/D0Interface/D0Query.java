/*
 * Carries a single public string field, the merchant customer number, and no behaviour.
 */
package cn.telveza.lcpay.entity.D0Interface;

public class D0Query {
    public String merchangtno;//商户客户号
}
