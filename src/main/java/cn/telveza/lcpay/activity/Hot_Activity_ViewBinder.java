/*
 * Produces a Hot_Activity_ViewBinding for each bind call, and that binding is returned as the
 * Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Hot_Activity_ViewBinder implements ViewBinder<Hot_Activity> {
  @Override public Unbinder bind(Finder finder, Hot_Activity target, Object source) {
    return new Hot_Activity_ViewBinding<>(target, finder, source);
  }
}
