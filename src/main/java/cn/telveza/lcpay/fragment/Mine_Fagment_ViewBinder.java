/*
 * Creates a Mine_Fagment_ViewBinding for the given fragment and view source and returns it as the
 * Unbinder that clears those bindings.
 */
package cn.telveza.lcpay.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mine_Fagment_ViewBinder implements ViewBinder<Mine_Fagment> {
  @Override
  public Unbinder bind(Finder finder, Mine_Fagment target, Object source) {
    return new Mine_Fagment_ViewBinding<>(target, finder, source);
  }
}
