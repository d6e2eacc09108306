/*
 * Wraps a device token passed to the constructor; the class has a getter but no setter.
 */
package cn.telveza.lcpay.entity;

public class DeviceRisterRe {

    public DeviceRisterRe(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    String devicetoken;


    public String getDevicetoken() {
        return devicetoken;
    }
}
