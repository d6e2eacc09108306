/*
 * Jackson-mapped response holding paging counters, key_sign, trace_no and the active_page list of
 * Popuactive_all_list entries. Popuactive_all$$Parcelable copies exactly these public fields plus
 * the inherited ones, creating the object through its no-argument constructor.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import cn.telveza.lcpay.activity.D0Acitivitys.bean.T0BaseReturn;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * Keys in the JSON with no matching field are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Popuactive_all extends T0BaseReturn {
  @JsonProperty("key_sign")
  public String key_sign;

  @JsonProperty("inst_no")
  public int inst_no;

  @JsonProperty("total_size")
  public long total_size;

  @JsonProperty("total_page")
  public int total_page;

  @JsonProperty("current_pageid")
  public int current_pageid;

  /**
   * Stays null when the JSON lacks this key; the parcel wrapper keeps null and empty apart.
   */
  @JsonProperty("active_page")
  public List<Popuactive_all_list> active_page;

  @JsonProperty("trace_no")
  public String trace_no;
}
