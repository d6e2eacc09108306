/*
 * Lets ButterKnife bind an AccountMessage_Activity by creating the matching ViewBinding, which
 * fills its views and is returned as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountMessage_Activity_ViewBinder implements ViewBinder<AccountMessage_Activity> {
  @Override
  public Unbinder bind(Finder finder, AccountMessage_Activity target, Object source) {
    return new AccountMessage_Activity_ViewBinding<>(target, finder, source);
  }
}
