/*
 * ButterKnife entry point: bind builds a WeixinInfo_Activity_ViewBinding, which fills the
 * activity's view fields and is returned for later unbinding.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeixinInfo_Activity_ViewBinder implements ViewBinder<WeixinInfo_Activity> {
  @Override public Unbinder bind(Finder finder, WeixinInfo_Activity target, Object source) {
    return new WeixinInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
