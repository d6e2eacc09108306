/*
 * Holds one activity record with its poster, heading, time range, five title and content pairs,
 * link and status, plus paging and trace values, all as public fields. Jackson maps them from the
 * JSON keys in @JsonProperty, and Popuactive_one$$Parcelable copies them, together with the fields
 * inherited from T0BaseReturn, into and out of Android Parcels.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0BaseReturn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are skipped rather than aborting the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Popuactive_one extends T0BaseReturn {
    @JsonProperty("posterimg")
    public String posterimg;//海报

    @JsonProperty("key_sign")
    public String key_sign;//签名

    @JsonProperty("headcontent")
    public String headcontent;

    @JsonProperty("headimg")
    public String headimg;

    /**
     * A long, so the parcel wrapper must keep using writeLong and readLong for it.
     */
    @JsonProperty("total_size")
    public long total_size;//总条数


    @JsonProperty("current_pageid")
    public int current_pageid;//当前页码

    @JsonProperty("endtime")
    public String endtime;//活动结束时间

    @JsonProperty("title1")
    public String title1;//标签一

    @JsonProperty("activeid")
    public int activeid;//活动ID

    @JsonProperty("begintime")
    public String begintime;//活动开始时间

    @JsonProperty("title2")
    public String title2;//标签二

    @JsonProperty("title3")
    public String title3;//标签三

    @JsonProperty("trace_no")
    public String trace_no;//流水号

    @JsonProperty("title4")
    public String title4;//标签四

    @JsonProperty("title5")
    public String title5;//标签五

    @JsonProperty("content5")
    public String content5;//内容五

    /**
     * An int here but a String in Request_Popuactive_all, so a value passed between the two needs
     * converting.
     */
    @JsonProperty("inst_no")
    public int inst_no;

    @JsonProperty("content4")
    public String content4;//内容四

    @JsonProperty("content3")
    public String content3;//内容三

    @JsonProperty("content2")
    public String content2;//内容二

    @JsonProperty("content1")
    public String content1;//内容一

    @JsonProperty("total_page")
    public int total_page;//总页数

    @JsonProperty("activeurl")
    public String activeurl;//活动链接

    @JsonProperty("status")
    public int status;
}
