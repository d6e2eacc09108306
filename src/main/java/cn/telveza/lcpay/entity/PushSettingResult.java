/*
 * Reply holding result_code and return_msg, readable through getters only; both stay null until
 * filled reflectively.
 */
package cn.telveza.lcpay.entity;

public class PushSettingResult {
    private String result_code;
    private String return_msg;

    public String getResult_code() {
        return result_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
