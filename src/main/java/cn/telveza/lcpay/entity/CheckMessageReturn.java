/*
 * Extends CommonReturn with three string fields, trace_no, key_sign and inst_no. Each field is
 * public and can also be reached through a plain getter and setter.
 */
package cn.telveza.lcpay.entity;

public class CheckMessageReturn extends CommonReturn {

    public String trace_no;
    public String key_sign;
    public String inst_no;

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }

}
