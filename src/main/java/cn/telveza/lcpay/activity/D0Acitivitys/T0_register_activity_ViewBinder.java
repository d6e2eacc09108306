/*
 * Lets ButterKnife bind the register activity by building its ViewBinding from the given finder
 * and source.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_register_activity_ViewBinder implements ViewBinder<T0_register_activity> {
  @Override
  public Unbinder bind(Finder finder, T0_register_activity target, Object source) {
    return new T0_register_activity_ViewBinding<>(target, finder, source);
  }
}
