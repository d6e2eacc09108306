/*
 * Holds merchant, terminal, user, paging and trace values as public fields that Jackson maps to
 * the JSON keys named in @JsonProperty and that Request_Popuactive_all$$Parcelable copies into and
 * out of Android Parcels.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are skipped rather than treated as errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Request_Popuactive_all {
    @JsonProperty("merchant_no")
    public String merchant_no;//商户号

    @JsonProperty("key_sign")
    public String key_sign;//签名

    @JsonProperty("terminal_no")
    public String terminal_no;//终端编号

    @JsonProperty("inst_no")
    public String inst_no;

    @JsonProperty("user_id")
    public String user_id;//用户ID

    @JsonProperty("current_pageid")
    public int current_pageid;//当前页码

    @JsonProperty("trace_no")
    public String trace_no;//机器流水

    @JsonProperty("wx_code")
    public String wx_code;//微信Code
}
