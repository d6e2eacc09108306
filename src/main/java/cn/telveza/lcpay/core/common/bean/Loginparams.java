/*
 * Write-only login request: six setters and no getters, so its values are visible only to
 * reflection-based serialization. type is an int, so an unset type stays 0 while unset strings
 * stay null.
 */
package cn.telveza.lcpay.core.common.bean;

public class Loginparams {
    private String username;
    private String merchant_no;
    private String terminal_id;
    private String password;
    private String operator_id;
    private int type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
