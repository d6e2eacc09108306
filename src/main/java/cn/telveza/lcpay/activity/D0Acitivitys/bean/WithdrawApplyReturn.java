package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are ignored, so extra server fields do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawApplyReturn extends T0BaseReturn {

    /**
     * These are numeric here although the same keys are strings in WithdrawQueryFeeReturn; JSON
     * values that do not fit a long fail to parse.
     */
    @JsonProperty("key_sign")
    public long key_sign;

    @JsonProperty("merchant_no")
    public long merchant_no;

    @JsonProperty("trace_no")
    public long trace_no;


}
