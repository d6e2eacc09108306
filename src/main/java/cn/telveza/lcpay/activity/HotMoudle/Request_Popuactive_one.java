/*
 * Carries the fields of a popuactive_one request, each mapped to a JSON key of the same name;
 * unknown keys are skipped when parsing, and @Parcel lets Parceler move it through a Parcel.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Request_Popuactive_one {
    @JsonProperty("merchant_no") public String merchant_no;
    @JsonProperty("key_sign") public String key_sign;
    @JsonProperty("terminal_no") public String terminal_no;
    /**
     * Because active_id is a primitive int, it reads as 0 when it was never set.
     */
    @JsonProperty("active_id") public int active_id;
    @JsonProperty("inst_no") public String inst_no;
    @JsonProperty("user_id") public String user_id;
    @JsonProperty("trace_no") public String trace_no;
    @JsonProperty("wx_code") public String wx_code;
}
