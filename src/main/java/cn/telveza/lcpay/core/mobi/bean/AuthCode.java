/*
 * Declares no fields or methods, so an instance carries no data.
 */
package cn.telveza.lcpay.core.mobi.bean;

public class AuthCode {
}
