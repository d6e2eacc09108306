/*
 * Gives ButterKnife the binder for PushSettingActivity: bind builds a
 * PushSettingActivity_ViewBinding that fills the activity's view fields from source.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushSettingActivity_ViewBinder implements ViewBinder<PushSettingActivity> {
  @Override public Unbinder bind(Finder finder, PushSettingActivity target, Object source) {
    return new PushSettingActivity_ViewBinding<>(target, finder, source);
  }
}
