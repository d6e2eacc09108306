/*
 * Request body of merchant number, terminal number and pay code, with setters only; UpdatePaycode
 * extends it with the old code.
 */
package cn.telveza.lcpay.core.common.bean;

public class ValidatePayCode {
    private String merchantno;
    private String terminalno;
    private String payCode;

    public void setMerchantno(String merchantno) {
        this.merchantno = merchantno;
    }

    public void setTerminalno(String terminalno) {
        this.terminalno = terminalno;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
