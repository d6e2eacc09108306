/*
 * Sign-out request with merchant_no, terminal_id, macid and device_token as set-only Strings. The
 * first two match LoginRe's getter names and the last two Login's setters, so a session's values
 * carry straight over.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class Logoff {
    private String merchant_no;
    private String terminal_id;
    private String macid;
    private String device_token;

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
