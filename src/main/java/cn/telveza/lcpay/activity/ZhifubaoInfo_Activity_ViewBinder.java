/*
 * Butter Knife entry point for ZhifubaoInfo_Activity: each bind call builds a new
 * ZhifubaoInfo_Activity_ViewBinding, which fills the activity's five view fields.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhifubaoInfo_Activity_ViewBinder implements ViewBinder<ZhifubaoInfo_Activity> {
  @Override public Unbinder bind(Finder finder, ZhifubaoInfo_Activity target, Object source) {
    return new ZhifubaoInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
