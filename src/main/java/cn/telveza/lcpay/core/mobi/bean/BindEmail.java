/*
 * Extends the phone binding request with an email value that can only be set.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class BindEmail extends BindPhone {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
