/*
 * Supplies ButterKnife with a binder for Search_FragDetail_Activity_origin. Each bind call builds
 * a new Search_FragDetail_Activity_origin_ViewBinding, which does the lookups and is returned as
 * the Unbinder.
 */
package cn.telveza.lcpay.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Search_FragDetail_Activity_origin_ViewBinder implements ViewBinder<Search_FragDetail_Activity_origin> {
  @Override
  public Unbinder bind(Finder finder, Search_FragDetail_Activity_origin target, Object source) {
    return new Search_FragDetail_Activity_origin_ViewBinding<>(target, finder, source);
  }
}
