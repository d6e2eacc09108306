/*
 * Holds the request that sends a refund notice by SMS or email. It names the institution, trace
 * number, channel, target account, signature, merchant, outlet and user. Each setter returns this,
 * so a request can be built in one chained expression.
 */
package cn.telveza.lcpay.entity;

public class Refund_Send_Message {

    /**
     * 受理商编号
     */
    public String inst_no;

    /**
     * 业务流水号
     */
    public String trace_no;

    /**
     * 0：短信  1：邮件
     */
    public int type;

    /**
     * 接收账号(手机号或邮箱)
     */
    public String account;

    /**
     * 加密签名
     */
    public String key_sign;

    /**
     * 商户编号
     */
    public String merchant_no;

    /**
     * 营业网点编号
     */
    public String terminal_no;
    /**
     * 用户ID
     */
    public String user_id;

    /**
     * The fields are public too, so code may bypass these setters. Both paths write the same
     * field.
     */
    public String getMerchant_no() {
        return merchant_no;
    }

    public Refund_Send_Message setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
        return this;
    }

    public String getTerminal_no() {
        return terminal_no;
    }

    public Refund_Send_Message setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public Refund_Send_Message setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getInst_no() {
        return inst_no;
    }

    public Refund_Send_Message setInst_no(String inst_no) {
        this.inst_no = inst_no;
        return this;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public Refund_Send_Message setTrace_no(String trace_no) {
        this.trace_no = trace_no;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * Per the field's note, 0 is SMS and 1 is email. The setter stores any int without checking
     * that range.
     */
    public Refund_Send_Message setType(int type) {
        this.type = type;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public Refund_Send_Message setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getKey_sign() {
        return key_sign;
    }

    /**
     * key_sign is stored as given. Nothing here computes or checks the signature.
     */
    public Refund_Send_Message setKey_sign(String key_sign) {
        this.key_sign = key_sign;
        return this;
    }


}
