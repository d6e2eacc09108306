/*
 * Extends BaseRe with one auth_code string; its setter returns this, so calls can be chained.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.lcpay.bean.BaseRe;

public class MessageReturn extends BaseRe{

    public String auth_code;

    public String getAuth_code() {
        return auth_code;
    }

    public MessageReturn setAuth_code(String auth_code) {
        this.auth_code = auth_code;
        return this;
    }

}
