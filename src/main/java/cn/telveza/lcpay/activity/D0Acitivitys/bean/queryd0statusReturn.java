/*
 * Holds the reply to a D0 status query: bank card and account holder details, review outcome, and
 * three int codes. Jackson fills it from JSON and skips unknown keys, and
 * queryd0statusReturn$$Parcelable moves it across a Parcel in the same field order as declared
 * here.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class queryd0statusReturn {


    @JsonProperty("cardunionbankno")
    public String cardunionbankno;//定正联行号


    @JsonProperty("reviewedreason")
    public String reviewedreason;//审核失败原因


    @JsonProperty("cardbank")
    public String cardbank;//开户行


    /**
     * As a primitive int, accounttype reads as 0 when the JSON omits it, the same value as the
     * first listed type.
     */
    @JsonProperty("accounttype")
    public int accounttype;//账户类型 0-对公，1-对私


    @JsonProperty("cardbankprovince")
    public String cardbankprovince;//开户行省份


    @JsonProperty("result_msg")
    public String result_msg;//返回信息描述


    @JsonProperty("cardquickbankno")
    public String cardquickbankno;//快捷银联号


    @JsonProperty("cardnum")
    public String cardnum;//银行卡号


    @JsonProperty("img_holding_card")
    public String img_holding_card;//手持身份证照片


    @JsonProperty("cardname")
    public String cardname;//持卡人姓名


    @JsonProperty("cardbankcity")
    public String cardbankcity;//开户行城市


    @JsonProperty("cardbankparent")
    public String cardbankparent;//开户支行


    @JsonProperty("accountphone")
    public String accountphone;//开户预留手机号


    /**
     * result_code is an int here while WithdrawQueryFeeReturn declares it as a String, so the two
     * replies do not share a type for this key.
     */
    @JsonProperty("result_code")
    public int result_code;//返回码


    @JsonProperty("idnum")
    public String idnum;//开户人身份证号码


    /**
     * A missing status in the JSON leaves 0, which is the same value as the first listed state, so
     * an absent status cannot be told apart from that state.
     */
    @JsonProperty("status")
    public int status;//认证状态 0未认证，1信息已提交未审核，2已审核，3审核失败


}
