/*
 * Factory ButterKnife calls to bind a Password_Activity; it returns a new
 * Password_Activity_ViewBinding, built from the target, finder and source, as that activity's
 * Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Password_Activity_ViewBinder implements ViewBinder<Password_Activity> {
  @Override public Unbinder bind(Finder finder, Password_Activity target, Object source) {
    return new Password_Activity_ViewBinding<>(target, finder, source);
  }
}
