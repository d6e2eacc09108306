/*
 * Holds the reply to a withdraw fee query as seven strings and a long fee_amt. Jackson fills it
 * from JSON and ignores unknown keys, and WithdrawQueryFeeReturn$$Parcelable carries it across a
 * Parcel.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawQueryFeeReturn {
    @JsonProperty("result_msg")
    public String result_msg;//交易信息

    @JsonProperty("merchant_no")
    public String merchant_no;//商户号

    @JsonProperty("key_sign")
    public String key_sign;//签名

    @JsonProperty("return_msg")
    public String return_msg;//返回信息

    @JsonProperty("result_code")
    public String result_code;//交易结果

    @JsonProperty("trace_no")
    public String trace_no;//流水号

    @JsonProperty("return_code")
    public String return_code;//返回码

    /**
     * As a primitive long, fee_amt stays 0 when the JSON omits it, so a missing fee cannot be told
     * apart from a zero fee.
     */
    @JsonProperty("fee_amt")
    public long fee_amt;//扣除手续费金额



}
