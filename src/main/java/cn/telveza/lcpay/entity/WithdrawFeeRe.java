/*
 * Extends BaseRe with a trace number, the amount not yet settled and the fee for a settlement
 * query. Amounts are strings as received, so they must be parsed before any arithmetic.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.lcpay.bean.BaseRe;

/**
 * @description: 账户结算查询
 */

public class WithdrawFeeRe extends BaseRe {

    private String trace_no;
    /**
     * Private with getters and setters, unlike the public fields in OutTradeQueryReturn.
     */
    private String not_settle_amt;
    private String fee_amt;

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    public String getNot_settle_amt() {
        return not_settle_amt;
    }

    public void setNot_settle_amt(String not_settle_amt) {
        this.not_settle_amt = not_settle_amt;
    }

    public String getFee_amt() {
        return fee_amt;
    }

    public void setFee_amt(String fee_amt) {
        this.fee_amt = fee_amt;
    }
}
