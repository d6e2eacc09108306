/*
 * Carries six public String fields of a status query, mapped to JSON keys with the same names with
 * unknown keys ignored. Timelystatus_query$$Parcelable parcels these fields one by one in a fixed
 * order.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Timelystatus_query {
    //        #商户号
    @JsonProperty("merchant_no")
    public String merchant_no;

    //        #签名
    @JsonProperty("key_sign")
    public String key_sign;

    //        #终端号
    @JsonProperty("terminal_no")
    public String terminal_no;

    //        #机构号
    @JsonProperty("inst_no")
    public String inst_no;

    //        #用户号
    @JsonProperty("user_id")
    public String user_id;

    //        #原交易流水号
    @JsonProperty("trace_no")
    public String trace_no;

}
