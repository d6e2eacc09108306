/*
 * Trade list response mapped onto public fields: a result code and message, plus a page whose
 * content list holds one ContentInfo for each trade.
 */
package cn.telveza.lcpay.core.lcpay.bean;

import java.io.Serializable;
import java.util.List;

public class TradeListQuery {
    public String result_code;
    public String result_msg;
    public TradePage trade_page;

    public static class TradePage {
        public List<ContentInfo> content;
    }

    /**
     * Serializable, so a single trade entry can be written with Java serialization; the outer
     * TradeListQuery and TradePage classes cannot.
     */
    public static class ContentInfo implements Serializable {
        public String type;
        public String pay_status;
        public String refund_status;
        public String total_fee;
        public String createtime;
        public String merchant_name;
        public String order_body;
        public String merchant_no;
        public String terminal_id;
        public String terminal_trace;
        public String out_trade_no;
        public String operator_id;
    }
}
