/*
 * Adds an imei field, settable but not readable, to the PhoneBind request it extends.
 */
package cn.telveza.lcpay.core.mobi.bean;

import cn.telveza.lcpay.entity.PhoneBind;

public class BindPhone extends PhoneBind {
    private String imei;

    public void setImei(String imei) {
        this.imei = imei;
    }
}
