/*
 * Request fields for a trade query, all Strings and null until set; DaysQuery and TotalQuery
 * extend it.
 */
package cn.telveza.lcpay.entity;

public class Trade_Query_Request {
    private String merchant_no;
    private String search_type;
    private String store_id;
    private String operator_id;
    private String terminal_id;
    private String terminal_time;
    private String pay_status;
    private String pay_type;
    private String begin_time;
    private String end_time;
    private String key_sign;

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    /**
     * store_id, pay_status, pay_type, begin_time, end_time and key_sign have setters only. Code
     * reading the request back through this class sees just merchant_no, search_type, operator_id,
     * terminal_id and terminal_time.
     */
    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public void setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Stored as given. Nothing here computes key_sign or checks it against the other fields, and
     * setting another field afterwards leaves it unchanged.
     */
    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }
}
