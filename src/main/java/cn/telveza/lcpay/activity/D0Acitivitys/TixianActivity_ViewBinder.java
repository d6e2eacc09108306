/*
 * Returns a new TixianActivity_ViewBinding, which fills the target's view fields, as the
 * activity's Unbinder.
 */
package cn.telveza.lcpay.activity.D0Acitivitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TixianActivity_ViewBinder implements ViewBinder<TixianActivity> {
  @Override
  public Unbinder bind(Finder finder, TixianActivity target, Object source) {
    return new TixianActivity_ViewBinding<>(target, finder, source);
  }
}
