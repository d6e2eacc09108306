/*
 * Builds the ButterKnife binding for T0_trade_list_activity_advance from the finder and source,
 * and returns it as the activity's Unbinder.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_trade_list_activity_advance_ViewBinder implements ViewBinder<T0_trade_list_activity_advance> {
  @Override
  public Unbinder bind(Finder finder, T0_trade_list_activity_advance target, Object source) {
    return new T0_trade_list_activity_advance_ViewBinding<>(target, finder, source);
  }
}
