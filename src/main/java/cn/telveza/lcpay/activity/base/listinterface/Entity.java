/*
 * Base for JSON models, mapping the JSON key id to identifier.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Entity {

    @JsonProperty("id")
    public String identifier;
}
