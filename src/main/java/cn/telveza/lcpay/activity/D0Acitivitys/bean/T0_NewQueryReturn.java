package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Description:查询的返回参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class T0_NewQueryReturn extends T0BaseReturn {

    @JsonProperty("key_sign")
    public String key_sign;

    @JsonProperty("inst_no")
    public String inst_no;

    @JsonProperty("trace_no")
    public String trace_no;
}
