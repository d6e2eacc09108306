/*
 * Carries the merchant number, terminal, operator, device id and phone number for a phone binding.
 * Each setter returns this so calls can be chained, for example new
 * PhoneBind().setMerchant_no(m).setPhone(p).
 */
package cn.telveza.lcpay.entity;

public class PhoneBind {
    public String merchant_no;
    public String terminal_id;
    public String operator_id;
    /**
     * The fields are public, so direct assignment works the same as the setters.
     */
    public String macid;
    public String phone;

    public String getMacid() {
        return macid;
    }

    public PhoneBind setMacid(String macid) {
        this.macid = macid;
        return this;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public PhoneBind setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
        return this;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public PhoneBind setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
        return this;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public PhoneBind setOperator_id(String operator_id) {
        this.operator_id = operator_id;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public PhoneBind setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
