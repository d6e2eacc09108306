/*
 * Holds one entry of an activity poster list as plain public fields, which Jackson fills from the
 * JSON keys named in @JsonProperty and which Popuactive_all_list$$Parcelable copies field by field
 * into and out of Android Parcels.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Extra keys in the JSON are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Popuactive_all_list {
    @JsonProperty("posterimg")
   public String posterimg;//海报

    @JsonProperty("headcontent")
    public String headcontent;

    @JsonProperty("headimg")
    public String headimg;

    @JsonProperty("endtime")
    public String endtime;//活动结束时间

    @JsonProperty("title1")
    public String title1;//标签一

    /**
     * A key absent from the JSON leaves this at 0, just as the booleans stay false and the strings
     * stay null.
     */
    @JsonProperty("activeid")
    public int activeid;//活动ID

    @JsonProperty("begintime")
    public String begintime;//活动开始时间

    @JsonProperty("title2")
    public String title2;//标签二

    @JsonProperty("title3")
    public String title3;//标签三

    @JsonProperty("title4")
    public String title4;//标签四

    @JsonProperty("title5")
    public String title5;//标签五

    @JsonProperty("content5")
    public String content5;//内容五

    @JsonProperty("content4")
    public String content4;//内容四

    @JsonProperty("content3")
    public String content3;//内容三

    @JsonProperty("content2")
    public String content2;//内容二

    @JsonProperty("content1")
    public String content1;//内容一

    @JsonProperty("activeurl")
    public String activeurl;//活动链接

    /**
     * Bound to the JSON key isFirst, and the next field to isLast, not to the field names.
     */
    @JsonProperty("isFirst")
    public boolean isFirstActived;//海报是否为第一个

    @JsonProperty("isLast")
    public boolean isLastActived;//海报是否为最后一个

    @JsonProperty("status")
    public int status;


}
