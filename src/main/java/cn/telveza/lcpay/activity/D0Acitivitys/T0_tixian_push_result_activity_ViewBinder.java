/*
 * Butter Knife binder for the withdrawal screen; bind only creates a
 * T0_tixian_push_result_activity_ViewBinding, which does all the field and click wiring.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class T0_tixian_push_result_activity_ViewBinder implements ViewBinder<T0_tixian_push_result_activity> {
  @Override
  public Unbinder bind(Finder finder, T0_tixian_push_result_activity target, Object source) {
    return new T0_tixian_push_result_activity_ViewBinding<>(target, finder, source);
  }
}
