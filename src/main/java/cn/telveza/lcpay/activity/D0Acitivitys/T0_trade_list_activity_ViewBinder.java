/*
 * Butter Knife binder for the settlement list screen; bind hands all the wiring to
 * T0_trade_list_activity_ViewBinding.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_trade_list_activity_ViewBinder implements ViewBinder<T0_trade_list_activity> {
  @Override
  public Unbinder bind(Finder finder, T0_trade_list_activity target, Object source) {
    return new T0_trade_list_activity_ViewBinding<>(target, finder, source);
  }
}
