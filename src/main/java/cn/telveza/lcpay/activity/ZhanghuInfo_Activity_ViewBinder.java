/*
 * Binds a ZhanghuInfo_Activity's views by returning a new ZhanghuInfo_Activity_ViewBinding built
 * from the target, finder and source it receives.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhanghuInfo_Activity_ViewBinder
    implements ViewBinder<ZhanghuInfo_Activity> {
  @Override public Unbinder bind(Finder finder, ZhanghuInfo_Activity target, Object source) {
    return new ZhanghuInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
