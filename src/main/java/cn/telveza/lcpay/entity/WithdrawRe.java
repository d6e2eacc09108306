/*
 * Extends BaseRe with a trace number plus the settled and not-yet-settled amounts from a
 * withdrawal. Both amounts are strings and need parsing before arithmetic.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.lcpay.bean.BaseRe;

public class WithdrawRe extends BaseRe {

    private String trace_no;
    /**
     * settled_amt and not_settle_amt come as separate values. Neither is derived from the other
     * here.
     */
    private String settled_amt;
    private String not_settle_amt;


    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    public String getSettled_amt() {
        return settled_amt;
    }

    public void setSettled_amt(String settled_amt) {
        this.settled_amt = settled_amt;
    }

    public String getNot_settle_amt() {
        return not_settle_amt;
    }

    public void setNot_settle_amt(String not_settle_amt) {
        this.not_settle_amt = not_settle_amt;
    }
}
