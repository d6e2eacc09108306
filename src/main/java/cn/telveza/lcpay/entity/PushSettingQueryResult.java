/*
 * PushSetting plus a result_code that can be read but has no setter.
 */
package cn.telveza.lcpay.entity;

public class PushSettingQueryResult extends PushSetting {
    private String result_code;

    public String getResult_code() {
        return result_code;
    }
}
