/*
 * Extends Timelystatus_query with a settlement query type and a page id, bound to JSON and
 * Parceler alike.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)

@Parcel

public class Settlementrecordslist extends Timelystatus_query {

    /**
     * Both ints read as 0 when their key is missing.
     */
    @JsonProperty("query_settlement_type")
    public int query_settlement_type ;

    @JsonProperty("pageid")
    public int pageid ;
}
