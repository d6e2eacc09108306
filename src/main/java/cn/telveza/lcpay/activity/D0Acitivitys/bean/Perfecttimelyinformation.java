/*
 * Flat JSON and Parceler data bean holding merchant, terminal, account, bank and ID fields, each
 * bound to a snake_case JSON key of the same name; it has no logic of its own.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are skipped on reading instead of raising an error, so extra response fields
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@Parcel

public class Perfecttimelyinformation {

    @JsonProperty("merchant_no")
    public String merchant_no;

    /**
     * The int fields such as account_type read as 0 when their key is absent, while String fields
     * stay null.
     */
    @JsonProperty("account_type")
    public int account_type ;

    @JsonProperty("key_sign")
    public String key_sign;

    @JsonProperty("terminal_no")
    public String terminal_no ;

    @JsonProperty("account_phone")
    public String account_phone;

    /**
     * Codes and numbers are kept as strings, so any leading zeros survive.
     */
    @JsonProperty("card_bank_province_code")
    public String card_bank_province_code;

    @JsonProperty("trace_no")
    public String trace_no;

    @JsonProperty("bank_no")
    public String bank_no;

    @JsonProperty("account_no")
    public String account_no;

    @JsonProperty("bank_parent_code")
    public String bank_parent_code;

    @JsonProperty("img_idcard_holding")
    public String img_idcard_holding;

    @JsonProperty("bank_parent_no")
    public String bank_parent_no;

    @JsonProperty("inst_no")
    public String inst_no;

    @JsonProperty("merchant_id_type")
    public int merchant_id_type ;

    @JsonProperty("user_id")
    public String user_id;

    @JsonProperty("card_bank_city_code")
    public String card_bank_city_code;

    @JsonProperty("merchant_id_no")
    public String merchant_id_no;

    @JsonProperty("timely_status")
    public int timely_status ;

    @JsonProperty("account_name")
    public String account_name;

    @JsonProperty("bank_name")
    public String bank_name;

}
