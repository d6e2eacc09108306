package cn.telveza.lcpay.core.mobi.bean;

public class BindEmail {
    private String merchant_no;
    private String terminal_id;
    private String macid;
    private String imei;
    private String operator_id;
    private String email;

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
