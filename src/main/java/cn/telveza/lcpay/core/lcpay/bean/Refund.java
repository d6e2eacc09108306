/*
 * Refund request that adds refund_fee, which LcpaySign includes in the signed text, and auth_code,
 * which has only a setter and is left out of that text.
 */
package cn.telveza.lcpay.core.lcpay.bean;

public class Refund extends Query {
    private String refund_fee;
    private String auth_code;

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }
}
