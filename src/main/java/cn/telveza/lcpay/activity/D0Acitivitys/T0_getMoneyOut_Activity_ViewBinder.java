/*
 * Creates a T0_getMoneyOut_Activity_ViewBinding for the activity and returns it as the Unbinder
 * that later clears those bindings.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_getMoneyOut_Activity_ViewBinder
    implements ViewBinder<T0_getMoneyOut_Activity> {
  @Override
  public Unbinder bind(Finder finder, T0_getMoneyOut_Activity target, Object source) {
    return new T0_getMoneyOut_Activity_ViewBinding<>(target, finder, source);
  }
}
