/*
 * Pay-code change request: the inherited merchant, terminal and new code, plus the old code.
 */
package cn.telveza.lcpay.core.common.bean;

public class UpdatePaycode extends ValidatePayCode {
    private String oldpayCode;

    public void setOldpayCode(String oldpayCode) {
        this.oldpayCode = oldpayCode;
    }
}
