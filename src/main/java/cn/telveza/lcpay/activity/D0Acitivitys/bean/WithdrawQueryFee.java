/*
 * Carries the amount for a withdraw fee query as a long on top of Timelystatus_query's fields. It
 * is used by Jackson and by WithdrawQueryFee$$Parcelable.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawQueryFee extends Timelystatus_query {

    public WithdrawQueryFee() {
    }

    /**
     * This amt is a long, unlike the String amt in WithdrawApply, so it stays 0 when the JSON
     * omits it.
     */
    @JsonProperty("amt")
    public long amt;//提现金额
}
