/*
 * Extends BaseRe with only a public trace number.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.lcpay.bean.BaseRe;

public class WithdrawpayRe extends BaseRe {

    public String trace_no;

}
