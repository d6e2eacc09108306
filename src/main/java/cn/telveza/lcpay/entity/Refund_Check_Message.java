/*
 * Refund_Send_Message plus an auth_code with a getter and setter; UpdateAccountPhoneOrEmail builds
 * on this.
 */
package cn.telveza.lcpay.entity;

public class Refund_Check_Message extends Refund_Send_Message {
    private String auth_code;

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }
}
