/*
 * Serializable record of one order and its refund state, with public String fields read and
 * written directly. No serialVersionUID is declared, so Java derives one from the class shape, and
 * changing the fields changes it.
 */
package cn.telveza.lcpay.entity;

import java.io.Serializable;

public class ContentInfo implements Serializable {
    public String total_fee;
    public String type;
    public String end_time;
    public String merchant_no;
    public String out_trade_no;
    public String terminal_id;
    public String merchant_name;
    public String terminal_trace;
    public String operator_id;
    public String pay_status;
    public String order_body;
    public String returnmsg;
    public String pay_status_msg;
    public String refund_status;
    public String refund_status_msg;
    public String storeid;
}
