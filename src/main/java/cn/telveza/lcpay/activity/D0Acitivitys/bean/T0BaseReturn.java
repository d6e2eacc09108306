/*
 * Holds the three status strings shared by the T0 response classes that extend it, mapped from
 * JSON keys of the same names. Unknown keys are ignored and absent ones stay null.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Title: 所有T0操作接口基类
 * <p>
 * Description:包含了return_code
 * result_code
 * return_msg
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class T0BaseReturn {

    @JsonProperty("return_code")
    public String return_code;

    @JsonProperty("result_code")
    public String result_code;

    @JsonProperty("return_msg")
    public String return_msg;
}
