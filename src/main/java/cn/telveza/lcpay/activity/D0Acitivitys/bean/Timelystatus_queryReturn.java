/*
 * Adds key_sign, inst_no and trace_no to the fields inherited from T0BaseReturn, with unknown JSON
 * keys ignored. Its Parcelable wrapper writes both these fields and three inherited ones.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Timelystatus_queryReturn extends T0BaseReturn {
    //        #签名
    @JsonProperty("key_sign")
    public String key_sign;

    //        #机构号
    @JsonProperty("inst_no")
    public String inst_no;

    //        #原交易流水号
    @JsonProperty("trace_no")
    public String trace_no;

}
