/*
 * Butter Knife's entry point for Trade_record_Recycleview_Activity: bind returns a new
 * Trade_record_Recycleview_Activity_ViewBinding built from the target activity, the finder and the
 * source.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Trade_record_Recycleview_Activity_ViewBinder implements ViewBinder<Trade_record_Recycleview_Activity> {
  @Override public Unbinder bind(Finder finder, Trade_record_Recycleview_Activity target, Object source) {
    return new Trade_record_Recycleview_Activity_ViewBinding<>(target, finder, source);
  }
}
