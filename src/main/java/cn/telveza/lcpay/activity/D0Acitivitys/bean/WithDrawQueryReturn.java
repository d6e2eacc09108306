/*
 * Extends T0BaseReturn with merchant_no, key_sign, trace_no and two long amounts, all mapped to
 * JSON keys with the same names, with unknown keys ignored.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class WithDrawQueryReturn extends T0BaseReturn{
    //        #商户号
    @JsonProperty("merchant_no")
    public String merchant_no;

    //        #签名
    @JsonProperty("key_sign")
    public String key_sign;

    /**
     * not_settle_amt and settled_amt are primitive longs, so they stay 0 when the JSON leaves them
     * out.
     */
    @JsonProperty("not_settle_amt")
    public long not_settle_amt;
    @JsonProperty("settled_amt")
    public long settled_amt;
    //        #原交易流水号
    @JsonProperty("trace_no")
    public String trace_no;
}
