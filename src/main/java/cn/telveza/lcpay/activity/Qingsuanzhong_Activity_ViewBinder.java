/*
 * Gives ButterKnife the binder for Qingsuanzhong_Activity: bind builds a
 * Qingsuanzhong_Activity_ViewBinding from the target, finder and source it receives.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Qingsuanzhong_Activity_ViewBinder implements ViewBinder<Qingsuanzhong_Activity> {
  @Override public Unbinder bind(Finder finder, Qingsuanzhong_Activity target, Object source) {
    return new Qingsuanzhong_Activity_ViewBinding<>(target, finder, source);
  }
}
