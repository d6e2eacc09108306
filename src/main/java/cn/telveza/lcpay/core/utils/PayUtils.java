/*
 * Turns a pay status code and a refund status code into Chinese display text.
 */
package cn.telveza.lcpay.core.utils;

/***
 * 交易状态 转换
 */
public class PayUtils {

    public static String GetPayStatus(String pay_status,String refund_status){
        String status_msg="";
        // The refund status is checked only when the pay status is "01".
        if ("01".equals(pay_status)){
            if ("01".equals(refund_status)){
                status_msg="已退款";
            }else {
                status_msg="支付成功";
            }
        }else if ("02".equals(pay_status)){
            status_msg="支付失败";
        }else if ("03".equals(pay_status) || "04".equals(pay_status)){
            status_msg="未支付";
        }else if ("05".equals(pay_status)){
            status_msg="已撤销";
        }
        // Any other or null pay status gives an empty string.
        return status_msg;
    }
}
