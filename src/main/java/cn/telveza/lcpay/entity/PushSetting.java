/*
 * Holds push-notification settings: a device token, two int flags for push and voice, and a begin
 * and end time kept as strings. The setters return nothing, so unlike PhoneBind they cannot be
 * chained.
 */
package cn.telveza.lcpay.entity;

public class PushSetting {

    private String devicetoken;
    /**
     * The ints default to 0 when never set. This class does not define or check which values mean
     * on or off.
     */
    private int ispush;
    private int isvoice;
    private String begintime;
    private String endtime;

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public int getIspush() {
        return ispush;
    }

    public void setIspush(int ispush) {
        this.ispush = ispush;
    }

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
