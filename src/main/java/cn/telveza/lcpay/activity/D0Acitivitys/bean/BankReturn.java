/*
 * Holds one bank entry parsed from JSON by Jackson, with unknown keys skipped. It is marked for
 * Parceler so its three public string fields can be copied into a Parcel.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)//json解析忽略不存在的
@Parcel
public class BankReturn {
     @JsonProperty("quickUnionBankNo")
     public String quickUnionBankNo;//银行代号
     @JsonProperty("bankName")
     public String bankName;//银行名称
     @JsonProperty("unionBankNo")//银行联行行号
     public String unionBankNo;//银行联行行号
}
