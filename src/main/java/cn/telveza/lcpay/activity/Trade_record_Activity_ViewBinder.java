/*
 * Butter Knife's entry point for Trade_record_Activity: bind returns a new
 * Trade_record_Activity_ViewBinding that fills the activity's view fields from source.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Trade_record_Activity_ViewBinder implements ViewBinder<Trade_record_Activity> {
  @Override public Unbinder bind(Finder finder, Trade_record_Activity target, Object source) {
    return new Trade_record_Activity_ViewBinding<>(target, finder, source);
  }
}
