/*
 * Permission record that is filled from JSON and carried in a Parcel by Permission$$Parcelable.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission extends Entity {


    /**
     * Read from the JSON key display_name.
     */
    @JsonProperty("display_name")
    public String displayName;
    public String name;
    public String description;
}
