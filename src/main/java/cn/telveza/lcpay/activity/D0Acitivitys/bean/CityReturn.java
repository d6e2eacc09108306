/*
 * Holds one city entry parsed from JSON, with unknown keys ignored. It is made parcelable through
 * Parceler by copying code, name and id.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)//json解析忽略不存在的
@Parcel
public class CityReturn {
     @JsonProperty("code")
     public String code;
     @JsonProperty("name")
     public String name;
     @JsonProperty("id")
     public int id;

}
