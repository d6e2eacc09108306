/*
 * User profile that is filled from JSON and carried in a Parcel by UserInfo$$Parcelable. Unknown
 * JSON keys are ignored, and unannotated fields such as gender and description-style names use
 * their own names as keys. Equality and hashing rest on userId alone.
 */
package cn.telveza.lcpay.activity.base.listinterface;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo extends Entity {


    @JsonProperty("agent_en_name")
    public String agentEnName;
    @JsonProperty("suncity_number")
    public String suncityNumber;
    public int gender;
    @JsonProperty("mother_language_id")
    public int motherLanguageId;
    @JsonProperty("avatar_url")
    public String avatarUrl;
    @JsonProperty("agent_code")
    public String agentCode;
    @JsonProperty("account_type_name")
    public String accountTypeName;
    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("used_currency_id")
    public int usedCurrencyId;
    @JsonProperty("points")
    public int points;
    @JsonProperty("real_name")
    public String realName;
    @JsonProperty("old_agent_code")
    public String oldAgentCode;
    @JsonProperty("agent_cn_name")
    public String agentCnName;
    @JsonProperty("nickname")
    public String nickname;
    @JsonProperty("suncity_old_number")
    public String suncityOldNumber;
    @JsonProperty("agent_code_in")
    public String agentCodeIn;

    /**
     * Two instances are equal when their userId values match, whatever their other fields hold.
     * For example, two objects with the same userId and 10 and 20 points still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        return userId.equals(userInfo.userId);

    }

    /**
     * Hashes userId only, which keeps it consistent with equals for hash sets and maps.
     */
    @Override
    public int hashCode() {
        return userId.hashCode();
    }
}
