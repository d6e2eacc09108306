package cn.telveza.lcpay.core.lcpay.bean;

public class Refund {
    private String pay_type;
    private String refund_fee;
    private String out_trade_no;
    private String merchant_no;
    private String terminal_id;
    private String terminal_trace;
    private String operator_id;
    private String terminal_time;
    private String key_sign;
    private String auth_code;

    public String getPay_type() { return pay_type; }
    public void setPay_type(String pay_type) { this.pay_type = pay_type; }
    public String getRefund_fee() { return refund_fee; }
    public void setRefund_fee(String refund_fee) { this.refund_fee = refund_fee; }
    public String getOut_trade_no() { return out_trade_no; }
    public void setOut_trade_no(String out_trade_no) { this.out_trade_no = out_trade_no; }
    public String getMerchant_no() { return merchant_no; }
    public void setMerchant_no(String merchant_no) { this.merchant_no = merchant_no; }
    public String getTerminal_id() { return terminal_id; }
    public void setTerminal_id(String terminal_id) { this.terminal_id = terminal_id; }
    public String getTerminal_trace() { return terminal_trace; }
    public void setTerminal_trace(String terminal_trace) { this.terminal_trace = terminal_trace; }
    public String getOperator_id() { return operator_id; }
    public void setOperator_id(String operator_id) { this.operator_id = operator_id; }
    public String getTerminal_time() { return terminal_time; }
    public void setTerminal_time(String terminal_time) { this.terminal_time = terminal_time; }
    public void setKey_sign(String key_sign) { this.key_sign = key_sign; }
    public void setAuth_code(String auth_code) { this.auth_code = auth_code; }
}
