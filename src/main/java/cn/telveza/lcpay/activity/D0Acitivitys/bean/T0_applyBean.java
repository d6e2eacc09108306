/*
 * Holds the fields of a request that Jackson maps to and from JSON keys with the same names,
 * skipping unknown keys, and that T0_applyBean$$Parcelable parcels field by field. The fields are
 * public because the wrapper reads and assigns them directly rather than through accessors.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class T0_applyBean {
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
    //        #商户系统用户号
    @JsonProperty("user_id")
    public String user_id;
    //        #订单金额
    @JsonProperty("amt")
    public long amt;
    //        #原交易流水号
    @JsonProperty("trace_no")
    public String trace_no;
    //        #手续费
    @JsonProperty("fee_amt")
    public long fee_amt;

    //        #商户提交动态授权码
    @JsonProperty("auth_code")
    public String auth_code;

    /**
     * If apply_type is left unset it keeps Java's default of 0, and the wrapper parcels that value
     * as it is.
     */
    @JsonProperty("apply_type")
    public int apply_type;
}
