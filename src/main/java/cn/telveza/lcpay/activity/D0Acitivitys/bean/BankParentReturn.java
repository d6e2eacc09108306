/*
 * Holds one parent-bank record parsed from JSON by Jackson, with unknown keys ignored. It is also
 * marked for Parceler so the generated wrapper can copy its four public fields into a Parcel.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)//json解析忽略不存在的
@Parcel

public class BankParentReturn {

    @JsonProperty("parentBankNo")
    public String parentBankNo;
    @JsonProperty("id")

    public int id;
    @JsonProperty("unionBankNo")

    public String unionBankNo;
    @JsonProperty("parentBankName")

    public String parentBankName;
}
