/*
 * Maps a withdraw apply reply onto three strings plus the fields of T0BaseReturn, and ignores
 * unknown JSON keys. Unlike the sibling beans, it has no @Parcel annotation.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawApplyReturn extends T0BaseReturn {

    /**
     * Strings, as the same keys are in WithdrawQueryFeeReturn and T0_Apply_Return.
     */
    @JsonProperty("key_sign")
    public String key_sign;

    @JsonProperty("merchant_no")
    public String merchant_no;

    @JsonProperty("trace_no")
    public String trace_no;


}
