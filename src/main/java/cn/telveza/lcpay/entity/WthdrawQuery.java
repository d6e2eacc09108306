/*
 * Holds merchant_no, inst_no, trace_no, amt and key_sign. merchant_no and key_sign are set-only,
 * while the other three can also be read.
 */
package cn.telveza.lcpay.entity;

/**
 * 提现手续费查询请求
 */
public class WthdrawQuery {
    private String merchant_no;
    private String inst_no;
    private String trace_no;
    /**
     * Kept as text and stored unchecked, so any format or sign passes through.
     */
    private String amt;
    private String key_sign;

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }
}
