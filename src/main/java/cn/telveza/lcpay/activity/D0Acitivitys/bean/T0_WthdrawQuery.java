/*
 * Holds settled_amt, not_settle_amt and trace_no as strings from JSON, with no status fields since
 * it does not extend T0BaseReturn. Unknown keys are ignored and absent ones stay null.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class T0_WthdrawQuery {

    @JsonProperty("settled_amt")
    public String settled_amt;
    @JsonProperty("trace_no")
    public String trace_no;
    @JsonProperty("not_settle_amt")
    public String not_settle_amt;
}
