/*
 * Adds merchant_no, key_sign and trace_no to the three status strings inherited from T0BaseReturn.
 * Jackson fills matching keys and skips unknown ones, and Parceler moves the object between
 * components.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class T0_Apply_Return extends T0BaseReturn {

    @JsonProperty("merchant_no")
    public String merchant_no;

    @JsonProperty("key_sign")
    public String key_sign;

    @JsonProperty("trace_no")
    public String trace_no;
}
