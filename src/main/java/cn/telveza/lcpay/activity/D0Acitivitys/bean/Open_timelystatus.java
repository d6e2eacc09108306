/*
 * JSON and Parceler data bean that extends Timelystatus_query with one integer timely_status
 * field.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)

@Parcel

public class Open_timelystatus extends Timelystatus_query  {

    @JsonProperty("timely_status")
    public int timely_status ;


}
