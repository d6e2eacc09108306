/*
 * ButterKnife view binder for Clouds_Fagment: bind passes target, finder and source to a new
 * Clouds_Fagment_ViewBinding and returns it as the Unbinder.
 */
package cn.telveza.lcpay.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Clouds_Fagment_ViewBinder implements ViewBinder<Clouds_Fagment> {
  @Override public Unbinder bind(Finder finder, Clouds_Fagment target, Object source) {
    return new Clouds_Fagment_ViewBinding<>(target, finder, source);
  }
}
