/*
 * Hands the finder, target fragment and view source to a new Statistics_Fragment_ViewBinding,
 * whose unbind later clears those fields.
 */
package cn.telveza.lcpay.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Statistics_Fragment_ViewBinder implements ViewBinder<Statistics_Fragment> {
  @Override public Unbinder bind(Finder finder, Statistics_Fragment target, Object source) {
    return new Statistics_Fragment_ViewBinding<>(target, finder, source);
  }
}
