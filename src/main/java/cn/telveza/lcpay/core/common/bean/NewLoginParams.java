/*
 * Login request of operator id, password and device mac id; it has setters only, and any field
 * left unset stays null.
 */
package cn.telveza.lcpay.core.common.bean;

public class NewLoginParams {
    private String operator_id;
    private String password;
    private String macid;

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }
}
