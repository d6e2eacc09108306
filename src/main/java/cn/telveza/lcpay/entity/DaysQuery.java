package cn.telveza.lcpay.entity;

public class DaysQuery {
    private String merchant_no;
    private String terminal_id;
    private String operator_id;
    private String store_id;
    private String search_type;
    private String terminal_time;
    private String total_date;
    private String total_days;
    private String key_sign;

    public String getMerchant_no() { return merchant_no; }
    public void setMerchant_no(String merchant_no) { this.merchant_no = merchant_no; }
    public String getTerminal_id() { return terminal_id; }
    public void setTerminal_id(String terminal_id) { this.terminal_id = terminal_id; }
    public String getOperator_id() { return operator_id; }
    public void setOperator_id(String operator_id) { this.operator_id = operator_id; }
    public void setStore_id(String store_id) { this.store_id = store_id; }
    public String getSearch_type() { return search_type; }
    public void setSearch_type(String search_type) { this.search_type = search_type; }
    public String getTerminal_time() { return terminal_time; }
    public void setTerminal_time(String terminal_time) { this.terminal_time = terminal_time; }
    public void setTotal_date(String total_date) { this.total_date = total_date; }
    public void setTotal_days(String total_days) { this.total_days = total_days; }
    public void setKey_sign(String key_sign) { this.key_sign = key_sign; }
}
