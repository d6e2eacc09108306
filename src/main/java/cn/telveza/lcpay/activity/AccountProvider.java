/*
 * Declares a source that returns an Account for a given type string.
 */
package cn.telveza.lcpay.activity;

import cn.telveza.lcpay.activity.base.Account;

/**
 * 帐号提供者
 */
public interface AccountProvider {

    Account provideAccount(String type);

}
