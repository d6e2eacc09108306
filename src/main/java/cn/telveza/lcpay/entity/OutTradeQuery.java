/*
 * Request bean that carries the merchant, terminal, operator, terminal time, out_trade_no and
 * key_sign as strings. Every setter returns this, so a query can be built in one chained
 * expression. The fields are also public and can be written directly.
 */
package cn.telveza.lcpay.entity;

public class OutTradeQuery {

    public String merchant_no;
    public String terminal_id;
    public String operator_id;
    public String terminal_time;
    public String out_trade_no;
    public String key_sign;

    public String getMerchant_no() {
        return merchant_no;
    }

    /**
     * Returns this rather than void, so calls such as new
     * OutTradeQuery().setMerchant_no(a).setTerminal_id(b) can be chained.
     */
    public OutTradeQuery setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
        return this;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public OutTradeQuery setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
        return this;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public OutTradeQuery setOperator_id(String operator_id) {
        this.operator_id = operator_id;
        return this;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public OutTradeQuery setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
        return this;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public OutTradeQuery setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
        return this;
    }

    public String getKey_sign() {
        return key_sign;
    }

    /**
     * key_sign is only stored here; nothing in this class derives it from the other fields.
     */
    public OutTradeQuery setKey_sign(String key_sign) {
        this.key_sign = key_sign;
        return this;
    }
}
