/*
 * Factory that ButterKnife calls to bind a Mine_InfoActivity: it returns a new binding that does
 * the lookups and serves as the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mine_InfoActivity_ViewBinder implements ViewBinder<Mine_InfoActivity> {
  @Override public Unbinder bind(Finder finder, Mine_InfoActivity target, Object source) {
    return new Mine_InfoActivity_ViewBinding<>(target, finder, source);
  }
}
