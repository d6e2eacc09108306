/*
 * Empty public class with no fields or methods, declaring only the type.
 */
package cn.telveza.lcpay.feature;

public class InitLoginPresenter {
}
