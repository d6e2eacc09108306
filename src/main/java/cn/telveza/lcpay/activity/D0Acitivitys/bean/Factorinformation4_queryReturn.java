/*
 * Holds the JSON reply of a query carrying bank-card, location, merchant and fee data. Jackson
 * fills the public fields by key, ignoring unknown keys. Parceler uses the same fields, plus those
 * inherited from T0BaseReturn, to pass the object between Android components.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)//json解析忽略不存在的
@Parcel
public class Factorinformation4_queryReturn  extends T0BaseReturn {
    @JsonProperty("inst_no")
    public  String inst_no;
    @JsonProperty("merchant_id_type")
    public        int merchant_id_type;
    @JsonProperty("img_idcard_holding")
    public       String img_idcard_holding;
    @JsonProperty("timely_fee")
    public  int timely_fee;
    @JsonProperty("bank_parent_code")
    public   String bank_parent_code;
    @JsonProperty("account_no")
    public   String account_no;
    @JsonProperty("bank_no")
    public   String bank_no;
    @JsonProperty("trace_no")
    public   String trace_no;
    @JsonProperty("bank_parent_name")
    public  String bank_parent_name;
    @JsonProperty("card_bank_province_code")
    public  String card_bank_province_code;
    @JsonProperty("account_phone")
    public  String account_phone;
    @JsonProperty("card_bank_province_name")
    public  String card_bank_province_name;
    @JsonProperty("key_sign")
    public  String key_sign;
    @JsonProperty("timely_rate")
    public  int timely_rate;
    @JsonProperty("account_name")
    public  String account_name;
    @JsonProperty("bank_parent_no")
    public  String bank_parent_no;
    @JsonProperty("card_bank_city_code")
    public  String card_bank_city_code;
    @JsonProperty("account_type")
    public  String account_type;
    @JsonProperty("bank_name")
    public  String bank_name;
    @JsonProperty("merchant_id_no")
    public  String merchant_id_no;
    @JsonProperty("card_bank_city_name")
    public  String card_bank_city_name;

}
