/*
 * Login response that carries just the inherited result code and message.
 */
package cn.telveza.lcpay.core.common.bean;

public class LoginparamsRe extends BaseResult {
}
