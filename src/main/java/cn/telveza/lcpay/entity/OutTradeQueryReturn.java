/*
 * Holds the reply to a trade query: a result code and message plus one nested TradeSerial with the
 * trade's details. Jackson fills it from JSON, skipping unknown keys, and the @Parcel marking lets
 * the Parceler wrappers above copy it into Android Parcels. Those wrappers assign the public
 * fields directly and create objects with the no-argument constructor, so fields must stay public
 * and non-final. A new field has to be added to both wrapper methods as well.
 */
package cn.telveza.lcpay.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * descri : 查询接口
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel()
public class OutTradeQueryReturn {

    public String result_code;
    public String result_msg;
    /**
     * Stays null when the JSON has no tradeSerial object.
     */
    public TradeSerial tradeSerial;

    /**
     * Unknown JSON keys are skipped rather than failing the whole parse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel()
    public static class TradeSerial {

        /**
         * id is an int, so an absent id reads as 0.
         */
        @JsonProperty("id")
        public int id;
        @JsonProperty("store_id")
        public String store_id;
        @JsonProperty("store_name")
        public String store_name;
        @JsonProperty("merchant_no")
        public String merchant_no;
        /**
         * 创建时间
         */
        @JsonProperty("createdate")
        public String createdate;
        @JsonProperty("createtime")
        public String createtime;
        @JsonProperty("out_trade_no")
        public String out_trade_no;
        @JsonProperty("operator_id")
        public String operator_id;
        @JsonProperty("terminal_id")
        public String terminal_id;
        @JsonProperty("terminal_trace")
        public String terminal_trace;
        @JsonProperty("terminal_time")
        public String terminal_time;
        @JsonProperty("order_body")
        public String order_body;
        /**
         * 交易类型
         */
        @JsonProperty("pay_mode")
        public int pay_mode;
        /**
         * 支付渠道
         */
        @JsonProperty("pay_channel")
        public int pay_channel;
        @JsonProperty("pay_status")
        public String pay_status;
        @JsonProperty("pay_status_msg")
        public String pay_status_msg;
        /**
         * payStatusMsg and pay_status_msg are separate JSON keys and separate fields. Each keeps
         * only the value sent under its own key.
         */
        @JsonProperty("payStatusMsg")
        public String payStatusMsg;
        /**
         * 金额
         */
        @JsonProperty("total_fee")
        public String total_fee;
        @JsonProperty("poundage")
        public String poundage;
        /**
         * 退款金额
         */
        @JsonProperty("refund_fee")
        public String refund_fee;
        @JsonProperty("out_refund_no")
        public String out_refund_no;
        @JsonProperty("refund_time")
        public String refund_time;
        @JsonProperty("refund_operator_id")
        public String refund_operator_id;
        /**
         * 退款状态
         */
        @JsonProperty("refund_status")
        public String refund_status;
        @JsonProperty("refund_status_msg")
        public String refund_status_msg;
        @JsonProperty("end_time")
        public String end_time;
        @JsonProperty("merchant_name")
        public String merchant_name;
        /**
         * storename and storeid are distinct from store_name and store_id. storeid is an int while
         * store_id is a String.
         */
        @JsonProperty("storename")
        public String storename;
        @JsonProperty("storeid")
        public int storeid;
        @JsonProperty("type")
        public int type;
    }
}
