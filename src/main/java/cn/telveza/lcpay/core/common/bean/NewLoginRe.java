/*
 * Empty response type; it declares no fields to hold any reply data.
 */
package cn.telveza.lcpay.core.common.bean;

public class NewLoginRe {
}
