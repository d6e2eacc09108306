/*
 * Holds four string fields of a withdraw apply request on top of Timelystatus_query's fields. It
 * is mapped by Jackson and parcelled by WithdrawApply$$Parcelable.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawApply extends Timelystatus_query {

    /**
     * Jackson and WithdrawApply$$Parcelable.read both need this public no-argument constructor to
     * create the empty instance.
     */
    public WithdrawApply() {
    }

    @JsonProperty("amt")
    public String amt;//提现金额


    @JsonProperty("fee_amt")
    public String fee_amt;


    @JsonProperty("apply_type")
    public String apply_type;

    @JsonProperty("auth_code")
    public String auth_code;//授权码
}
