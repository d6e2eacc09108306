/*
 * Adds nothing to UpdatePwd; it gives the same three fields another type name.
 */
package cn.telveza.lcpay.entity;

import cn.telveza.lcpay.core.mobi.bean.UpdatePwd;

public class New_Update_Pas extends UpdatePwd {
}
