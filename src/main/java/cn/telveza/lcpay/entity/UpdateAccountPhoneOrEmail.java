/*
 * Adds new_account to Refund_Check_Message, so it also carries auth_code and every
 * Refund_Send_Message field.
 */
package cn.telveza.lcpay.entity;

public class UpdateAccountPhoneOrEmail extends Refund_Check_Message {
    private String new_account;

    public String getNew_account() {
        return new_account;
    }

    public void setNew_account(String new_account) {
        this.new_account = new_account;
    }
}
