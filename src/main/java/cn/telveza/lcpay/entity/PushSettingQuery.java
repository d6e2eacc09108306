/*
 * Request carrying only a device token, which is set here but not read back.
 */
package cn.telveza.lcpay.entity;

public class PushSettingQuery {
    private String devicetoken;

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }
}
