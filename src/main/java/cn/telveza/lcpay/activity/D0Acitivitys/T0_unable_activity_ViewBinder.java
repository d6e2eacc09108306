/*
 * Returns a new T0_unable_activity_ViewBinding for the target, finder and source, which serves as
 * the activity's Unbinder.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_unable_activity_ViewBinder implements ViewBinder<T0_unable_activity> {
  @Override
  public Unbinder bind(Finder finder, T0_unable_activity target, Object source) {
    return new T0_unable_activity_ViewBinding<>(target, finder, source);
  }
}
