/*
 * Bridges Butter Knife's bind call to Trade_settlement_Activity_ViewBinding, which it creates for
 * the given target and view source and returns as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class Trade_settlement_Activity_ViewBinder
    implements ViewBinder<Trade_settlement_Activity> {
  @Override public Unbinder bind(Finder finder, Trade_settlement_Activity target, Object source) {
    return new Trade_settlement_Activity_ViewBinding<>(target, finder, source);
  }
}
