/*
 * Describes a paged settlement-record response that Jackson fills from JSON and Parceler moves
 * between components. It inherits return_code, result_code and return_msg from T0BaseReturn, and
 * unknown JSON keys are skipped.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class SettlementrecordslistReturn extends T0BaseReturn{
    @JsonProperty("key_sign")
    public String key_sign;

    @JsonProperty("inst_no")
    public String inst_no;

    /**
     * Jackson sets only the keys present, so a missing key leaves numeric fields at 0 and
     * reference fields at null.
     */
    @JsonProperty("total_size")
    public long total_size;

    @JsonProperty("total_page")
    public  int total_page;

    @JsonProperty("current_pageid")
    public  int current_pageid;

    @JsonProperty("trace_no")
    public String trace_no;

    @JsonProperty("list")
    public ArrayList<Settlementrecordslist> list;

    /**
     * One entry of the list; amount and trade_time are held as strings, not parsed into numbers or
     * dates.
     */
    public static class Settlementrecordslist{

        @JsonProperty("settlement_type")
        public int settlement_type;

        @JsonProperty("query_settlement_type")
        public int query_settlement_type;

        @JsonProperty("amount")
        public String amount;

        @JsonProperty("trade_time")
        public String trade_time;
    }
}
